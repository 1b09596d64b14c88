// Stand-in for protobuf's ByteString: an immutable run of bytes.
package com.google.protobuf;

public class j_2 {
    final byte[] bytes;

    public j_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
