// Stand-in for protobuf's AbstractMessageLite: the base of generated messages.
package com.google.protobuf;

public abstract class b_2 {
}
