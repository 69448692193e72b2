/*
 * A pull reader whose callers must follow the stream's structure. An object is read with
 * readClassId, then repeated readIdentifier, value and nextEntry steps while isAtEnd is false,
 * then endObject. Object lists are read with beginObjectList, then a loop on isObjectListEnd that
 * checks nextListItemType for each item, then endObjectList. String-keyed maps follow the same
 * loop with readMapKey and close with endStringToObjectMap. readValueType peeks at the next value
 * so the caller can choose a typed read or skipValue. The non-abstract methods are aliases that
 * forward to the abstract ones, so a format reader implements each step once.
 */
package com.drarovan.base.serial;

import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;

import java.io.IOException;
import java.util.UUID;

/**
 * Reads a serialized document as a stream of objects, entries and values. An object starts with
 * its class id, then holds entries of an identifier and a value, and ends with endObject. Both the
 * JSON and the binary form are read through this interface.
 */
public abstract class ObjectReader {

    /** Begins an object and reads its class. */
    public abstract ClassId readClassId() throws InvalidClassIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        IOException;

    /**
     * Forwards to readClassId, so it returns that method's ClassId.
     */
    public DocumentId readDocumentId() throws InvalidClassIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        IOException
    {
        // Any exception readClassId throws passes through unchanged.
        return readClassId();
    }

    /** True when the current object has no more entries. */
    public abstract boolean isAtEnd() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * An alias for isAtEnd, used as the loop test over an object's entries.
     */
    public boolean isObjectEnd() throws ScannerException, UnexpectedTokenException, IOException {
        return isAtEnd();
    }

    /** Reads the identifier of the next entry; its value follows. */
    public abstract Identifier readIdentifier() throws InvalidPropertyIdentifierException,
        InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException,
        IOException;

    /**
     * An alias for readIdentifier; the property's value must be read next.
     */
    public Identifier beginProperty() throws InvalidPropertyIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException
    {
        // The returned Identifier carries an id, or id 0 and a name.
        return readIdentifier();
    }

    /** The kind of the next value, which is not consumed. */
    public abstract ValueType readValueType() throws ScannerException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Converts the peeked ValueType through TokenType.of, and the value itself is still not
     * consumed.
     */
    public TokenType nextValueType() throws ScannerException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException
    {
        // The read can throw either the JSON or the binary UnknownTypeIdentifierException,
        // depending on the format.
        return TokenType.of(readValueType());
    }

    /** Checks that the entry just read is complete and moves to the next one. */
    public abstract void nextEntry() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * An alias for nextEntry, called after each property's value has been read.
     */
    public void endProperty() throws ScannerException, UnexpectedTokenException, IOException {
        nextEntry();
    }

    /**
     * Closes the object opened by readClassId; it is called once isAtEnd is true.
     */
    public abstract void endObject() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Opens a list of objects; the matching endObjectList call closes it.
     */
    public abstract void beginObjectList() throws InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedTokenException, IOException;

    /**
     * The loop test for object lists, checked before each item.
     */
    public abstract boolean isObjectListEnd() throws InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedTokenException, IOException;

    /** The kind of the next list item: OBJECT or NULL_OBJECT; anything else is an invalid item. */
    public abstract TokenType nextListItemType() throws InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedTokenException, IOException;

    /**
     * Closes the list; it is called once isObjectListEnd is true.
     */
    public abstract void endObjectList() throws InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedTokenException, IOException;

    /**
     * Opens a map from string keys to objects.
     */
    public abstract void beginStringToObjectMap() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * The loop test for maps, checked before each key.
     */
    public abstract boolean isStringToObjectMapEnd() throws ScannerException, UnexpectedTokenException,
        IOException;

    /**
     * Reads a key, and the object stored under that key follows it.
     */
    public abstract String readMapKey() throws InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedTokenException, IOException;

    /**
     * Closes the map; it is called once isStringToObjectMapEnd is true.
     */
    public abstract void endStringToObjectMap() throws ScannerException, UnexpectedTokenException, IOException;

    /** Reads past the next value of any kind, nested objects included. */
    public abstract void skipValue() throws ScannerException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException, UnknownStringEncodingException,
        IOException;

    /**
     * Consumes a null value; any other kind throws CannotConvertTypeException.
     */
    public abstract void readNull() throws CannotConvertTypeException, ScannerException, UnexpectedTokenException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Each typed read throws CannotConvertTypeException when the next value is of another kind.
     */
    public abstract boolean readBoolean() throws CannotConvertTypeException, ScannerException,
        UnexpectedTokenException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * The signature also allows ValueOutOfRangeException for a number that does not fit an int.
     */
    public abstract int readInt() throws CannotConvertTypeException, ValueOutOfRangeException, ScannerException,
        UnexpectedTokenException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Reads a 64-bit value, with the same conversion and range exceptions as readInt.
     */
    public abstract long readLong() throws CannotConvertTypeException, ValueOutOfRangeException, ScannerException,
        UnexpectedTokenException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Reads a double; a stored value of another kind throws CannotConvertTypeException.
     */
    public abstract double readDouble() throws CannotConvertTypeException, ScannerException,
        UnexpectedTokenException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Decoding may fail on an unknown string encoding or an invalid character, on top of the kind
     * check.
     */
    public abstract String readString() throws CannotConvertTypeException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedTokenException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Malformed UUID text throws InvalidUUIDException.
     */
    public abstract UUID readUUID() throws CannotConvertTypeException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException, IOException;

    /**
     * Releases the underlying input; no reads are valid afterwards.
     */
    public abstract void close() throws IOException;
}
