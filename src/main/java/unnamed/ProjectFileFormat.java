/*
 * Writes a project directly through its own type into a binary file. Reading takes three steps:
 * the file is parsed into generic records, the upgraders rework records from older versions, and
 * the records are written again to bytes in memory that the project type reads as usual. read and
 * readRecord mirror write, so each value keeps its kind through the round trip, and each record
 * keeps its class id for the second pass.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.BinaryWriter;
import com.drarovan.base.serial.file.FileUpgrader;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.SchemaReaderFactory;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WrittenObjects;

/**
 * The file format of a project: the project object as its type writes it, with the version of the
 * file. A file is read into records first; the records of a file older than an upgrader's version
 * are upgraded by it, and the project is then read from them.
 */
public final class ProjectFileFormat {
    /** The version of the files written now: that of the newest upgrader. */
    public static final int VERSION = 48;
    /**
     * Every record meets both upgraders, in this order, and each one decides from the file's
     * version what to change.
     */
    private static final FileUpgrader[] UPGRADERS = {new TimelineDetailEditSettings(), new TrackTitleConverter()};

    private ProjectFileFormat() {
    }

    public static void writeFile(File file, ChangeContext project) throws IOException {
        // A bare file name has no parent, so no folders are made for it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            BinaryWriter writer = new BinaryWriter(out);
            // The project writes itself through its own object type, with fresh written-object
            // bookkeeping for each file.
            project.getObjectType().writeObject(project, new WriteContext(SerialState.DEFAULT, false), writer, new WrittenObjects());
            // The writer is closed before the try closes the stream beneath it.
            writer.close();
        }
    }

    /** Reads the project of the file; a file the readers refuse throws their error. */
    public static ProjectDocument readFile(File file) throws SerializationException, IOException {
        Record project;
        try (InputStream in = new FileInputStream(file)) {
            // The stream is closed right after parsing; everything after this works on records
            // only.
            project = readRecord(new SchemaReaderFactory(null, SerialState.DEFAULT).createReader(in));
        }
        Object version = project.getField("version");
        // A missing or non-integer version counts as 0.
        upgrade(project, version instanceof Integer ? (Integer) version : 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(bytes);
        write(writer, project);
        writer.close();
        // The reworked records go through the project type's normal reading, as bytes in the
        // current format.
        return (ProjectDocument) FloatCore.projectType().readObject(bytes.toByteArray());
    }

    /** The fields of an object of the file, with its class. */
    private static final class Record extends SerialRecord {
        final ClassId classId;

        Record(ClassId classId) {
            this.classId = classId;
        }
    }

    private static Record readRecord(ObjectReader reader) throws SerializationException, IOException {
        Record record = new Record(reader.readClassId());
        // Reads identifier and value pairs until the object ends; nextEntry moves past each pair.
        while (!reader.isAtEnd()) {
            Identifier identifier = reader.readIdentifier();
            record.setField(identifier.getName(), read(reader, reader.readValueType()));
            reader.nextEntry();
        }
        reader.endObject();
        return record;
    }

    private static Object read(ObjectReader reader, ValueType type) throws SerializationException, IOException {
        switch (type) {
            case NULL:
                reader.readNull();
                return null;
            case BOOLEAN:
                return reader.readBoolean();
            case INT:
                return reader.readInt();
            case LONG:
                return reader.readLong();
            case DOUBLE:
                return reader.readDouble();
            case STRING:
                return reader.readString();
            case UUID:
                return reader.readUUID();
            case OBJECT:
                return readRecord(reader);
            case OBJECT_LIST:
                List<Object> items = new ArrayList<>();
                reader.beginObjectList();
                while (!reader.isObjectListEnd()) {
                    // A null slot in a list stays null, so list positions are kept.
                    items.add(reader.nextListItemType() == TokenType.NULL_OBJECT ? read(reader, ValueType.NULL) : readRecord(reader));
                }
                reader.endObjectList();
                return items;
            default:
                // a project holds no maps: like any value no member takes, it is dropped
                type.skip(reader);
                return null;
        }
    }

    /** Runs the upgraders on the record and the records it holds, as a file of the version needs. */
    private static void upgrade(Object value, int version) {
        if (value instanceof Record) {
            Record record = (Record) value;
            // The parent record is upgraded before its fields are visited, so the children walked
            // are those the upgraders left. Each upgrader call gets a fresh, empty SerialRecord.
            for (FileUpgrader upgrader : UPGRADERS) {
                upgrader.upgrade(version, record.classId, new SerialRecord(), record);
            }
            for (String name : record.getFieldNames()) {
                upgrade(record.getField(name), version);
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                upgrade(item, version);
            }
        }
    }

    private static void write(SerialWriter writer, Object value) throws IOException {
        if (value instanceof Record) {
            Record record = (Record) value;
            writer.beginObject(record.classId);
            for (String name : record.getFieldNames()) {
                // Fields are written by name, each with the identifier number 0.
                writer.writeIdentifier(new Identifier(0, name));
                write(writer, record.getField(name));
            }
            writer.endObject();
        } else if (value instanceof List) {
            writer.beginList();
            for (Object item : (List<?>) value) {
                write(writer, item);
            }
            writer.endList();
        } else if (value == null) {
            writer.writeNull();
        } else if (value instanceof Boolean) {
            writer.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            writer.writeInt((Integer) value);
        } else if (value instanceof Long) {
            writer.writeLong((Long) value);
        } else if (value instanceof Double) {
            writer.writeDouble((Double) value);
        } else if (value instanceof UUID) {
            writer.writeUUID((UUID) value);
        } else {
            // Strings and every other remaining kind are written as text, so a value of another
            // type comes back as a string.
            writer.writeString(value.toString());
        }
    }
}
