/*
 * Builds a small schema type, item, with a required name, numeric, boolean and UUID properties,
 * and a strong child list. A nested document of items is written through the JSON and binary
 * writers and read back, then compared field by field and child by child. The cases cover round
 * trips in both formats, skipped unknown members, null list items, infinite doubles, and deep
 * copies that leave nothing to undo. They also cover the exceptions for malformed JSON, unknown
 * class ids and bad binary input.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.base.serial.ObjectWriter;
import com.drarovan.base.serial.binary.BinaryWriter;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.json.JsonWriter;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class ObjectTypeTest {

    /**
     * Item has no members of its own; its values are set and read through ItemType's properties.
     */
    static class Item extends ChangeContext {
    }

    static class ItemType extends ObjectType {
        /**
         * name overrides isRequired, so a read without it fails with MissingPropertyException, as
         * the malformed-JSON case checks.
         */
        final Property name = new Property("name", 11) {
            @Override
            public boolean isRequired() {
                return true;
            }
        };
        final Property count = new Property("count", 12);
        final Property size = new Property("size", 0);
        final Property ratio = new Property("ratio", 14);
        final Property flag = new Property("flag", 15);
        final Property id = new Property("id", 16);
        /**
         * A strong child list, so assertSameDocument can check that children read back are new
         * objects parented to their item.
         */
        final ParentRef children = new ParentRef("children", 17, ReferenceStrength.STRONG, null, false);

        /**
         * Registers a fresh schema named test in a new type system, then puts this type, id 20,
         * under its root type. The members are added afterwards, before any instance is made.
         */
        ItemType() {
            super("item", 20);
            Schema schema = new Schema("test");
            new TypeSystem().addSchema(schema);
            setParent(schema.getRootType());
            schema.addType(this);
            for (Member member : new Member[] {name, count, size, ratio, flag, id, children}) {
                addMember(member);
            }
        }

        @Override
        protected ChangeContext allocateInstance() {
            Item item = new Item();
            item.setObjectType(this);
            return item;
        }

        /**
         * Sets the required name and the list of child Items in one go.
         */
        Item create(String text, Object... children) {
            Item item = (Item) allocateInstance();
            name.setValue(item, text);
            this.children.setValue(item, List.of(children));
            return item;
        }

        /**
         * Writes one item with the chosen writer into a fresh byte buffer. The writer is closed
         * before toByteArray so the returned bytes hold everything it wrote.
         */
        byte[] write(Item item, Function<ByteArrayOutputStream, ObjectWriter> format) throws Exception {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectWriter writer = format.apply(bytes);
            writeObject(item, new WriteContext(SerialState.DEFAULT, false), writer, new WrittenObjects());
            writer.close();
            return bytes.toByteArray();
        }
    }

    private final ItemType type = new ItemType();

    private Item document() {
        // The root's name holds a quote, an accented letter and a newline, so string escaping is
        // covered.
        Item root = type.create("root \"quoted\" \u00e9\n", type.create("first"), type.create("second", type.create("leaf")));
        type.count.setValue(root, -7);
        // 1L << 40 needs more than 32 bits, and count is negative.
        type.size.setValue(root, 1L << 40);
        type.ratio.setValue(root, 0.25);
        type.flag.setValue(root, true);
        type.id.setValue(root, UUID.fromString("123e4567-e89b-12d3-a456-426614174000"));
        return root;
    }

    /**
     * Compares every property except children by value, then recurses. Each child must be a new
     * object whose parent is the read item.
     */
    private void assertSameDocument(Item expected, StyleValue actual) {
        Item item = (Item) actual;
        for (Object property : type.getProperties()) {
            if (property != type.children) {
                assertEquals(((Property) property).getValue(expected), ((Property) property).getValue(item));
            }
        }
        List<?> expectedChildren = type.children.getItems(expected);
        List<?> children = type.children.getItems(item);
        assertEquals(expectedChildren.size(), children.size());
        for (int i = 0; i < children.size(); i++) {
            assertNotSame(expectedChildren.get(i), children.get(i));
            assertEquals(item, ((Item) children.get(i)).getParent());
            assertSameDocument((Item) expectedChildren.get(i), (StyleValue) children.get(i));
        }
    }

    @Test
    void documentReadsBackInBothForms() throws Exception {
        Item root = document();
        byte[] json = type.write(root, JsonWriter::new);
        assertSameDocument(root, type.readObject(json));
        assertSameDocument(root, type.readObject(type.write(root, BinaryWriter::new)));
        // A member the type does not know is skipped, object values included.
        String withUnknown = new String(json, StandardCharsets.UTF_8)
            .replace("\"count\":", "\"gone\":{\"class\":\"test.item\",\"name\":\"x\"},\"count\":");
        assertSameDocument(root, type.readObject(withUnknown.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void aNullItemOfAListReadsAsNone() throws Exception {
        // A list item that is not written in place (a shared reference, or one written already) stands as null.
        Item item = (Item) read("{\"class\":\"test.item\",\"name\":\"a\",\"children\":[null,{\"class\":\"test.item\",\"name\":\"b\"}]}");
        // Only the written b counts; the null item is dropped.
        assertEquals(1, type.children.count(item));
    }

    @Test
    void aDoubleWithNoJsonLiteralReadsBackAsADouble() throws Exception {
        Item item = type.create("a");
        type.ratio.setValue(item, Double.NEGATIVE_INFINITY);
        assertEquals(Double.NEGATIVE_INFINITY, type.ratio.getValue((Item) type.readObject(type.write(item, JsonWriter::new))));
    }

    @Test
    void deepCopyCopiesOwnedObjects() {
        Item root = document();
        // Earlier recorded changes are cleared first, so canUndo reflects the copy alone.
        ChangeContext.forgetChanges();
        assertSameDocument(root, type.copyObject(root));
        // the new copy's values are no edit: nothing is left to undo
        assertFalse(ChangeContext.canUndo());
    }

    @Test
    void malformedJsonNamesItsFault() {
        // In order: an unclosed string, an unknown escape, a missing comma between members, an
        // object without class, and one without the required name.
        assertThrows(ScannerException.class, () -> read("{\"class\":\"test.item\",\"name\":\"open}"));
        assertThrows(ScannerException.class, () -> read("{\"class\":\"test.item\",\"name\":\"a\\q\"}"));
        assertThrows(UnexpectedTokenException.class, () -> read("{\"class\":\"test.item\",\"name\":\"a\" \"count\":1}"));
        assertThrows(UnexpectedIdentifierException.class, () -> read("{\"name\":\"a\"}"));
        assertThrows(MissingPropertyException.class, () -> read("{\"class\":\"test.item\",\"count\":1}"));
    }

    @Test
    void unknownClassIdIsRejected() throws Exception {
        // 99 is not a registered class id, whether read from JSON or from binary, where the object
        // is written directly with that id.
        assertThrows(UnknownClassIDException.class, () -> read("{\"class\":99}"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(bytes);
        writer.beginObject(new DocumentId(99, null));
        writer.endObject();
        writer.close();
        assertThrows(UnknownClassIDException.class, () -> type.readObject(bytes.toByteArray()));
    }

    @Test
    void malformedBinaryNamesItsFault() throws Exception {
        byte[] binary = type.write(type.create("abc"), BinaryWriter::new);
        // ISO-8859-1 maps each byte to one char, so indexOf gives the byte offset of the name's
        // text.
        int at = new String(binary, StandardCharsets.ISO_8859_1).indexOf("abc");
        byte[] badChar = binary.clone();
        // Overwriting the first letter of the name with 0xC3 must make the reader reject the
        // string's characters.
        badChar[at] = (byte) 0xC3;
        assertThrows(InvalidCharInStringException.class, () -> type.readObject(badChar));
        byte[] badType = binary.clone();
        // Overwriting the byte six places before the name's text with 42 must make the reader
        // reject a type identifier.
        badType[at - 6] = 42;
        assertThrows(UnknownTypeIdentifierException.class, () -> type.readObject(badType));
    }

    /**
     * Reads a JSON text, given as a string, through the type's reader.
     */
    private StyleValue read(String json) throws Exception {
        return type.readObject(json.getBytes(StandardCharsets.UTF_8));
    }
}
