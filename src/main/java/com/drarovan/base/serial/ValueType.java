/*
 * Lists the value kinds in a fixed order. BinaryWriter writes each ordinal as a type byte and
 * BinaryReader indexes values() with it, so reordering or inserting constants changes the binary
 * format and must be mirrored in TokenType.
 */
package com.drarovan.base.serial;

import java.io.IOException;

/**
 * The kinds of value a serialized document holds. The binary form writes the ordinal as the type
 * byte.
 */
public enum ValueType {
    NULL, BOOLEAN, INT, LONG, DOUBLE, STRING, UUID, OBJECT, OBJECT_LIST, STRING_TO_OBJECT_MAP;

    /**
     * Reads past the next value, which must be of this kind.
     */
    public void skip(ObjectReader reader)
        throws com.drarovan.base.serial.json.ScannerException,
        com.drarovan.base.serial.json.UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.binary.UnknownStringEncodingException, IOException
    {
        reader.skipValue();
    }
}
