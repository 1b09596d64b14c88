// Stand-in for protobuf's Schema: i writes a message's fields through a field writer.
package com.google.protobuf;

import app.util.ValueWrapper;
import java.io.IOException;

public interface n1_2 {
    void i(Object message, ValueWrapper writer) throws IOException;
}
