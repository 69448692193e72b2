/*
 * Chooses a binary or JSON reader for a stream by peeking at its first byte. For a file, it opens
 * the file's content stream and does the same.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.FileReaderFactory;
import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.StreamReaderFactory;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.BinaryReader;
import com.drarovan.base.serial.json.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

import org.apache.commons.vfs2.FileObject;

import unnamed.TypeSystem;

/**
 * Creates the reader for a document of a type system in either form: a binary document starts
 * with the OBJECT type byte, which no JSON document does. Both forms carry the class of each
 * object, so the readers resolve nothing against the type system or the state themselves.
 */
public class SchemaReaderFactory implements StreamReaderFactory, FileReaderFactory {

    public SchemaReaderFactory(TypeSystem typeSystem, SerialState state) {
    }

    @Override
    public ObjectReader createReader(InputStream in) throws IOException {
        // The pushback buffer holds the one byte read ahead, so the chosen reader still sees the
        // document from its start.
        PushbackInputStream stream = new PushbackInputStream(in);
        int first = stream.read();
        // At end of stream read returns -1, which is not unread. An empty stream therefore falls
        // through to the JSON reader.
        if (first >= 0) {
            stream.unread(first);
        }
        // Only a first byte equal to the OBJECT ordinal selects the binary reader; any other byte,
        // or -1, selects JSON.
        return first == ValueType.OBJECT.ordinal() ? new BinaryReader(stream) : new JsonReader(stream);
    }

    @Override
    public ObjectReader createReader(FileObject file) throws IOException {
        // The file's content stream goes straight to the chosen reader, and this method does not
        // close it.
        return createReader(file.getContent().getInputStream());
    }
}
