/*
 * Declares the calls a format writer must provide to emit a document, in the order the readers
 * check. Each scalar kind has its own write method, beginList and endList bracket an object list,
 * and writeMapKey writes a map's key ahead of its value. close ends the output. A byte is not a
 * kind of its own: writeByte widens it to an int value.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.UUID;

/**
 * Writes a document in the order ObjectReader reads it back: beginObject with the class, then for
 * each entry writeIdentifier and one value, then endObject. Object lists and string to object maps
 * are values too.
 */
public abstract class SerialWriter extends SerialOutput {

    public abstract void beginObject(DocumentId classId) throws IOException;

    public abstract void endObject() throws IOException;

    public abstract void writeIdentifier(Identifier identifier) throws IOException;

    public abstract void writeNull() throws IOException;

    public abstract void writeBoolean(boolean value) throws IOException;

    public abstract void writeInt(int value) throws IOException;

    public abstract void writeLong(long value) throws IOException;

    public abstract void writeDouble(double value) throws IOException;

    public abstract void writeString(String value) throws IOException;

    public abstract void writeUUID(UUID value) throws IOException;

    /** Begins an object list; its items are objects or nulls. */
    public abstract void beginList() throws IOException;

    public abstract void endList() throws IOException;

    public abstract void writeMapKey(String key) throws IOException;

    public abstract void close() throws IOException;

    /**
     * The byte comes back only through readInt, sign-extended: byte -1 is written and read as the
     * int -1.
     */
    @Override
    public void writeByte(byte value) throws IOException {
        writeInt(value);
    }
}
