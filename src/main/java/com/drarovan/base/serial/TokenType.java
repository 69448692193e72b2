/*
 * Mirrors ValueType constant for constant, so the two convert by ordinal in either direction. List
 * readers return it to say whether the next item is an object or null.
 */
package com.drarovan.base.serial;

import java.io.IOException;

/**
 * The kind of the next value, as the property walk sees it: the constants match those of
 * ValueType one for one.
 */
public enum TokenType {
    NULL_OBJECT, BOOLEAN, INT, LONG, DOUBLE, STRING, UUID, OBJECT, OBJECT_LIST, STRING_TO_OBJECT_MAP;

    /**
     * Relies on the shared order: ValueType.NULL, ordinal 0, maps to NULL_OBJECT, and so on down
     * the list.
     */
    static TokenType of(ValueType type) {
        return values()[type.ordinal()];
    }

    /** Reads past the next value, as the ValueType of the same kind does. */
    public void skip(SerialReader reader)
        throws com.drarovan.base.serial.json.ScannerException,
        com.drarovan.base.serial.json.UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownStringEncodingException, IOException
    {
        ValueType.values()[ordinal()].skip(reader);
    }
}
