/*
 * Parses the binary document form one type byte at a time, with one byte of lookahead held in
 * peeked. Every read first peeks the type byte and checks it, then consumes it with tag() before
 * reading the big-endian payload from the DataInputStream. Because of this, peek-only queries such
 * as isAtEnd, readValueType and nextListItemType can be called repeatedly without moving the
 * stream. Objects, lists and maps run until the END byte, which the matching end method consumes.
 * Strings go through string(), which checks the encoding byte, the length and the characters.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.UnexpectedTokenException;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Reads the binary form of a document, as BinaryWriter writes it.
 */
public class BinaryReader extends SerialReader {
    /**
     * Cached once so a type byte can index it directly; its length, 10, bounds the valid type
     * bytes 0 to 9.
     */
    private static final ValueType[] TYPES = ValueType.values();

    private final DataInputStream in;
    /**
     * The type byte read ahead but not yet consumed, or -1 for none; stream bytes run 0 to 255, so
     * -1 never collides with a real byte.
     */
    private int peeked = -1;

    public BinaryReader(InputStream in) {
        this.in = new DataInputStream(new BufferedInputStream(in));
    }

    /**
     * Consumes the OBJECT byte and then the class key, which BinaryWriter writes as an INT id or a
     * STRING name. Only a positive id or a non-empty name is accepted. An empty name falls through
     * to the final throw, which then reports STRING. Example: bytes 07 02 00 00 00 2A give a
     * ClassId with id 42.
     */
    @Override
    public ClassId readClassId() throws InvalidClassIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, UnexpectedTokenException, IOException
    {
        expect(ValueType.OBJECT.ordinal());
        int tag = tag();
        if (tag == ValueType.INT.ordinal()) {
            int id = in.readInt();
            if (id > 0) {
                return new ClassId(id, null);
            }
            throw new InvalidClassIdentifierException("Invalid class id " + id);
        }
        if (tag == ValueType.STRING.ordinal()) {
            String name = string();
            if (!name.isEmpty()) {
                return new ClassId(0, name);
            }
        }
        throw new InvalidClassIdentifierException("Expected a class name or id but found " + describe(tag));
    }

    /**
     * Only peeks, so the END byte is left for endObject to consume.
     */
    @Override
    public boolean isAtEnd() throws IOException {
        return peekTag() == BinaryWriter.END;
    }

    /**
     * Reads an entry's key the same way as the class key, but with no leading OBJECT byte; zero or
     * negative ids and empty names are rejected.
     */
    @Override
    public Identifier readIdentifier() throws InvalidPropertyIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, IOException
    {
        int tag = tag();
        if (tag == ValueType.INT.ordinal()) {
            int id = in.readInt();
            if (id > 0) {
                return new Identifier(id, null);
            }
            throw new InvalidPropertyIdentifierException("Invalid property id " + id);
        }
        if (tag == ValueType.STRING.ordinal()) {
            String name = string();
            if (!name.isEmpty()) {
                return new Identifier(0, name);
            }
        }
        throw new InvalidPropertyIdentifierException("Expected a property name or id but found " + describe(tag));
    }

    /**
     * Peeks without consuming, so the read method the caller picks next still sees the type byte.
     * END, 255, lies past the table and is reported here as an unknown type byte.
     */
    @Override
    public ValueType readValueType() throws UnknownTypeIdentifierException, IOException {
        int tag = peekTag();
        if (tag >= TYPES.length) {
            throw new UnknownTypeIdentifierException("Unknown type byte " + tag);
        }
        return TYPES[tag];
    }

    /**
     * Checks without consuming that the next byte can start an entry key (INT or STRING) or is
     * END.
     */
    @Override
    public void nextEntry() throws UnexpectedTokenException, IOException {
        int tag = peekTag();
        if (tag != BinaryWriter.END && tag != ValueType.INT.ordinal() && tag != ValueType.STRING.ordinal()) {
            throw new UnexpectedTokenException("Expected a property or the end of the object but found "
                + describe(tag));
        }
    }

    /**
     * expect consumes the byte before comparing, so a wrong byte is gone from the stream when the
     * exception is thrown.
     */
    @Override
    public void endObject() throws UnexpectedTokenException, IOException {
        expect(BinaryWriter.END);
    }

    @Override
    public void beginObjectList() throws UnexpectedTokenException, IOException {
        expect(ValueType.OBJECT_LIST.ordinal());
    }

    @Override
    public boolean isObjectListEnd() throws IOException {
        return peekTag() == BinaryWriter.END;
    }

    /**
     * Peeks only, so the item's OBJECT or NULL byte is still there for the read that follows.
     */
    @Override
    public TokenType nextListItemType() throws InvalidItemFoundInObjectListException, IOException {
        int tag = peekTag();
        if (tag == ValueType.OBJECT.ordinal()) {
            return TokenType.OBJECT;
        }
        if (tag == ValueType.NULL.ordinal()) {
            return TokenType.NULL_OBJECT;
        }
        throw new InvalidItemFoundInObjectListException("Expected an object or null in the list but found "
            + describe(tag));
    }

    @Override
    public void endObjectList() throws UnexpectedTokenException, IOException {
        expect(BinaryWriter.END);
    }

    @Override
    public void beginStringToObjectMap() throws UnexpectedTokenException, IOException {
        expect(ValueType.STRING_TO_OBJECT_MAP.ordinal());
    }

    @Override
    public boolean isStringToObjectMapEnd() throws IOException {
        return peekTag() == BinaryWriter.END;
    }

    /**
     * Map keys are plain STRING values, as BinaryWriter.writeMapKey writes them; unlike entry
     * keys, an empty key is accepted here.
     */
    @Override
    public String readMapKey() throws InvalidCharInStringException, UnknownStringEncodingException,
        UnexpectedTokenException, IOException
    {
        expect(ValueType.STRING.ordinal());
        return string();
    }

    @Override
    public void endStringToObjectMap() throws UnexpectedTokenException, IOException {
        expect(BinaryWriter.END);
    }

    /**
     * Reads past one whole value of any kind without building it. Fixed payloads are skipped by
     * size: boolean 1 byte, int 4, long and double 8, UUID 16, NULL none. A string has its
     * encoding byte checked and its length read, then skips that many bytes. Containers recurse:
     * an object skips its class key and then key-value pairs, a map skips key-value pairs, and a
     * list skips single items. Each container stops at END, which the final tag() consumes.
     */
    @Override
    public void skipValue() throws UnexpectedTokenException, UnknownTypeIdentifierException,
        UnknownStringEncodingException, IOException
    {
        // The type byte is checked while only peeked and then consumed by tag(); the payload skips
        // must come after tag() so that peeked is empty and the stream sits at the payload.
        ValueType type = readValueType();
        tag();
        switch (type) {
            case BOOLEAN -> in.skipNBytes(1);
            case INT -> in.skipNBytes(4);
            case LONG, DOUBLE -> in.skipNBytes(8);
            case UUID -> in.skipNBytes(16);
            case STRING -> {
                encoding();
                in.skipNBytes(length());
            }
            case OBJECT, OBJECT_LIST, STRING_TO_OBJECT_MAP -> {
                // an object's class and each entry's key are values, as are a map's keys
                int perItem = type == ValueType.OBJECT_LIST ? 1 : 2;
                // An object's class key comes before its first pair, so it is skipped once here.
                // Example: 07 02 00 00 00 01 FF skips the class id 1, finds END and consumes it.
                if (type == ValueType.OBJECT) {
                    skipValue();
                }
                while (peekTag() != BinaryWriter.END) {
                    for (int i = 0; i < perItem; i++) {
                        skipValue();
                    }
                }
                tag();
            }
            default -> {
            }
        }
    }

    @Override
    public void readNull() throws CannotConvertTypeException, UnknownTypeIdentifierException, IOException {
        value(ValueType.NULL);
    }

    @Override
    public boolean readBoolean() throws CannotConvertTypeException, UnknownTypeIdentifierException, IOException {
        value(ValueType.BOOLEAN);
        return in.readBoolean();
    }

    @Override
    public int readInt() throws CannotConvertTypeException, UnknownTypeIdentifierException, IOException {
        value(ValueType.INT);
        return in.readInt();
    }

    /**
     * Also accepts an INT and widens it; the returned kind decides whether a 4-byte or an 8-byte
     * payload is read.
     */
    @Override
    public long readLong() throws CannotConvertTypeException, UnknownTypeIdentifierException, IOException {
        return value(ValueType.LONG, ValueType.INT) == ValueType.INT ? in.readInt() : in.readLong();
    }

    /**
     * Also accepts INT and LONG and converts their payloads; the kind found picks a 4-byte or an
     * 8-byte read.
     */
    @Override
    public double readDouble() throws CannotConvertTypeException, UnknownTypeIdentifierException, IOException {
        ValueType type = value(ValueType.DOUBLE, ValueType.INT, ValueType.LONG);
        return type == ValueType.INT ? in.readInt() : type == ValueType.LONG ? in.readLong() : in.readDouble();
    }

    @Override
    public String readString() throws CannotConvertTypeException, InvalidCharInStringException,
        UnknownStringEncodingException, UnknownTypeIdentifierException, IOException
    {
        value(ValueType.STRING);
        return string();
    }

    /**
     * The payload is the most significant 64 bits and then the least, the order
     * BinaryWriter.writeUUID uses; Java evaluates the two reads left to right.
     */
    @Override
    public UUID readUUID() throws CannotConvertTypeException, UnknownTypeIdentifierException, IOException {
        value(ValueType.UUID);
        return new UUID(in.readLong(), in.readLong());
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    /**
     * Peeks the type byte and consumes it only when it is one of accepted. On a mismatch the byte
     * stays peeked and the stream position is unchanged. The message names only the first accepted
     * kind. Returns the kind found, so callers can choose the payload width.
     */
    private ValueType value(ValueType... accepted) throws CannotConvertTypeException,
        UnknownTypeIdentifierException, IOException
    {
        ValueType type = readValueType();
        for (ValueType t : accepted) {
            if (t == type) {
                tag();
                return type;
            }
        }
        throw new CannotConvertTypeException("Expected " + accepted[0] + " but found " + type);
    }

    /**
     * Reads the encoding byte, the length and then exactly that many bytes. For ASCII every byte
     * must be below 0x80, which as a signed Java byte means non-negative. UTF-8 uses a fresh
     * decoder, whose default action reports malformed input, so bad bytes raise
     * CharacterCodingException instead of being replaced.
     */
    private String string() throws InvalidCharInStringException, UnknownStringEncodingException, IOException {
        int encoding = encoding();
        byte[] bytes = new byte[length()];
        in.readFully(bytes);
        if (encoding == BinaryWriter.ASCII) {
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] < 0) {
                    throw new InvalidCharInStringException("Byte " + (bytes[i] & 0xFF) + " at " + i
                        + " is not an ASCII character");
                }
            }
            return new String(bytes, StandardCharsets.US_ASCII);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            throw new InvalidCharInStringException("String is not valid UTF-8: " + e.getMessage());
        }
    }

    /**
     * Only the two values BinaryWriter defines, ASCII 0 and UTF-8 1, are known.
     */
    private int encoding() throws UnknownStringEncodingException, IOException {
        int encoding = in.readUnsignedByte();
        if (encoding != BinaryWriter.ASCII && encoding != BinaryWriter.UTF8) {
            throw new UnknownStringEncodingException("Unknown string encoding " + encoding);
        }
        return encoding;
    }

    /**
     * A four-byte big-endian byte count; a negative count cannot be a length and is reported as
     * StreamCorruptedException, which is an IOException.
     */
    private int length() throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new StreamCorruptedException("Negative string length " + length);
        }
        return length;
    }

    /**
     * Unlike value(), the byte is consumed whether or not it matches.
     */
    private void expect(int expected) throws UnexpectedTokenException, IOException {
        int tag = tag();
        if (tag != expected) {
            throw new UnexpectedTokenException("Expected " + describe(expected) + " but found " + describe(tag));
        }
    }

    /**
     * Reads a byte only when none is held. Hitting end of input while a byte is needed always
     * throws EOFException, because no document ends without END.
     */
    private int peekTag() throws IOException {
        if (peeked < 0) {
            peeked = in.read();
            if (peeked < 0) {
                throw new EOFException("Unexpected end of document");
            }
        }
        return peeked;
    }

    /**
     * Returns the held or next byte and clears peeked, so the next peek reads fresh from the
     * stream.
     */
    private int tag() throws IOException {
        int tag = peekTag();
        peeked = -1;
        return tag;
    }

    /**
     * Names END, a known kind, or the raw number for messages. Example: 7 gives OBJECT, 200 gives
     * "type byte 200".
     */
    private static String describe(int tag) {
        return tag == BinaryWriter.END ? "END" : tag < TYPES.length ? TYPES[tag].toString() : "type byte " + tag;
    }
}
