/*
 * Checks that a paste command run on a selection replaces each selected object with a copy of it,
 * and that the copy of an object held in a parent's children list is added to that list after the
 * original. ItemType builds a type with one property, registered in a fresh schema and type
 * system, so the first test needs no application types.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.drarovan.flt.document_view_settings.DocumentContext;
import com.drarovan.flt.document_view_settings.DocumentViewSettingsRoot;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PasteCommandTest {

    static class Item extends ChangeContext {
    }

    static class ItemType extends ObjectType {
        final Property name = new Property("name", 11);

        /**
         * The type is placed under the schema's root type and added to the schema before its name
         * property is added as a member.
         */
        ItemType() {
            super("item", 20);
            Schema schema = new Schema("test");
            new TypeSystem().addSchema(schema);
            setParent(schema.getRootType());
            schema.addType(this);
            addMember(name);
        }

        /**
         * Creates an Item stamped with this type, so property reads and writes on it go through
         * this type's members.
         */
        @Override
        protected ChangeContext allocateInstance() {
            Item item = new Item();
            item.setObjectType(this);
            return item;
        }
    }

    @Test
    void pasteReplacesTheSelectionWithCopies() {
        ItemType type = new ItemType();
        ChangeContext item = type.allocateInstance();
        type.name.setValue(item, "kick");
        Selection selection = new Selection();
        selection.add(item);

        new PasteCommand().executeCommand(selection, List.of());

        // The selection now holds the copy in place of the original, and the copy carries the
        // original's name value.
        StyleValue copy = selection.get(0);
        assertNotSame(item, copy);
        assertEquals("kick", type.name.getValue((ChangeContext) copy));
    }

    @Test
    void aPastedCopyJoinsTheListThatHoldsTheOriginal() {
        // view settings nodes own their view modes in a list; a copy left out of it is neither written nor copied
        DocumentViewSettingsRoot.register(new NamespaceRegistry(new TypeSystem()));
        // The view settings types are registered into a fresh type system before their types are
        // read.
        DocumentContext type = DocumentViewSettingsRoot.getGlobalParams();
        ChangeContext root = type.allocateInstance();
        ChangeContext child = DocumentViewSettingsRoot.getModeParams().allocateInstance();
        type.getChildrenField().setValue(root, new ArrayList<>(List.of(child)));
        Selection selection = new Selection();
        selection.add(child);

        new PasteCommand().executeCommand(selection, List.of());

        // The children list holds the original followed by the copy, and the selection's only
        // entry is that copy.
        assertEquals(List.of(child, selection.get(0)), type.getChildrenField().getItems(root));
    }
}
