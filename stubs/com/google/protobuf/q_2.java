// Stand-in for protobuf's CodedOutputStream: writes fields in the wire format to an OutputStream.
package com.google.protobuf;

import app.util.ValueWrapper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class q_2 {
    public ValueWrapper i;
    private final OutputStream out;

    public q_2(OutputStream out) {
        this.out = out;
    }

    // Tag, an unsigned 32-bit varint; wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group start, 4 group end, 5 fixed32.
    public void x0(int field, int wireType) throws IOException {
        varint((field << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void y0(int field, int value) throws IOException {
        x0(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    // int32: a negative value is sign-extended, so it takes ten bytes.
    public void r0(int field, int value) throws IOException {
        x0(field, 0);
        varint(value);
    }

    public void A0(int field, long value) throws IOException {
        x0(field, 0);
        varint(value);
    }

    public void j0(int field, boolean value) throws IOException {
        x0(field, 0);
        out.write(value ? 1 : 0);
    }

    public void n0(int field, int value) throws IOException {
        x0(field, 5);
        fixed(value, 4);
    }

    public void p0(int field, long value) throws IOException {
        x0(field, 1);
        fixed(value, 8);
    }

    public void l0(int field, j_2 value) throws IOException {
        x0(field, 2);
        varint(value.bytes.length);
        out.write(value.bytes);
    }

    // The message is first written to a buffer to learn its length.
    public void t0(int field, b_2 message, n1_2 schema) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        q_2 inner = new q_2(buffer);
        schema.i(message, new ValueWrapper(inner));
        x0(field, 2);
        varint(buffer.size());
        buffer.writeTo(out);
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void fixed(long value, int bytes) throws IOException {
        for (int k = 0; k < bytes; k++) {
            out.write((int) (value >>> 8 * k));
        }
    }
}
