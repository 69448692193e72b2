/*
 * Emits each value as its type byte followed by a fixed-size or length-prefixed payload, through a
 * buffered DataOutputStream, in the layout BinaryReader parses. Containers are a start byte, their
 * contents and END; no item counts are written. Because output is buffered, bytes reach the
 * underlying stream only when the buffer fills or close flushes it.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.ObjectWriter;
import com.drarovan.base.serial.ValueType;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Writes the binary form of a document: every value is a type byte (the ValueType ordinal) and its
 * payload, big-endian. Objects, lists and maps end with the byte END. An object starts with its
 * class and an entry with its identifier, each an INT id or, when the id is 0, a STRING name. A
 * string is an encoding byte (ASCII or UTF-8), a length and its bytes.
 */
public class BinaryWriter extends ObjectWriter {
    /**
     * Lies outside the ordinals 0 to 9, so the reader can tell END from any value's type byte.
     */
    static final int END = 0xFF;
    /**
     * Encoding bytes written after a string's type byte; BinaryReader accepts only these two.
     */
    static final int ASCII = 0;
    static final int UTF8 = 1;

    private final DataOutputStream out;

    public BinaryWriter(OutputStream out) {
        this.out = new DataOutputStream(new BufferedOutputStream(out));
    }

    /**
     * Writes no END; endObject must follow once all the entries are written.
     */
    @Override
    public void beginObject(DocumentId classId) throws IOException {
        out.write(ValueType.OBJECT.ordinal());
        key(classId.getId(), classId.getName());
    }

    @Override
    public void endObject() throws IOException {
        out.write(END);
    }

    @Override
    public void writeIdentifier(Identifier identifier) throws IOException {
        key(identifier.getId(), identifier.getName());
    }

    @Override
    public void writeNull() throws IOException {
        out.write(ValueType.NULL.ordinal());
    }

    @Override
    public void writeBoolean(boolean value) throws IOException {
        out.write(ValueType.BOOLEAN.ordinal());
        out.writeBoolean(value);
    }

    @Override
    public void writeInt(int value) throws IOException {
        out.write(ValueType.INT.ordinal());
        out.writeInt(value);
    }

    @Override
    public void writeLong(long value) throws IOException {
        out.write(ValueType.LONG.ordinal());
        out.writeLong(value);
    }

    @Override
    public void writeDouble(double value) throws IOException {
        out.write(ValueType.DOUBLE.ordinal());
        out.writeDouble(value);
    }

    /**
     * Uses ASCII when every UTF-16 unit is below 0x80, and UTF-8 otherwise; the length counts
     * bytes, not chars. Example: "abc" gives 05 00 00 00 00 03 61 62 63, and "é" gives 05 01 00 00
     * 00 02 C3 A9.
     */
    @Override
    public void writeString(String value) throws IOException {
        out.write(ValueType.STRING.ordinal());
        boolean ascii = value.chars().allMatch(c -> c < 0x80);
        byte[] bytes = value.getBytes(ascii ? StandardCharsets.US_ASCII : StandardCharsets.UTF_8);
        out.write(ascii ? ASCII : UTF8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    @Override
    public void writeUUID(UUID value) throws IOException {
        out.write(ValueType.UUID.ordinal());
        out.writeLong(value.getMostSignificantBits());
        out.writeLong(value.getLeastSignificantBits());
    }

    @Override
    public void beginList() throws IOException {
        out.write(ValueType.OBJECT_LIST.ordinal());
    }

    @Override
    public void endList() throws IOException {
        out.write(END);
    }

    /**
     * A key is written as a plain STRING value, which BinaryReader.readMapKey expects.
     */
    @Override
    public void writeMapKey(String key) throws IOException {
        writeString(key);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    /**
     * An id of 0 means the key has no id, so the name is written instead. BinaryReader reads back
     * only a positive INT id or a non-empty name.
     */
    private void key(int id, String name) throws IOException {
        if (id != 0) {
            writeInt(id);
        } else {
            writeString(name);
        }
    }
}
