/*
 * Exercises the property layer in six areas. It covers plain values with undo, redo and listener
 * events, and validation of required values and single-object relationships. It also covers
 * ownership by strong versus shared references, style settings that store values and give their
 * address, clamped parameter steps, and schema lookup of types. Every test uses Item, a bare
 * ChangeContext subclass, both as the owner and as the held object. ChangeContext.undoLast and
 * redoLast act on the last recorded change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.ClassId;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.UnknownClassException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PropertyTest {

    /**
     * A minimal concrete owner that adds nothing to ChangeContext.
     */
    static class Item extends ChangeContext {
    }

    @Test
    void changeIsRecordedUndoneAndTold() {
        Property name = new Property("name", 0);
        Item item = new Item();
        List<Object> told = new ArrayList<>();
        name.addListener(item, event -> told.add(((ValueChangeEvent) event).getNewValue()));
        name.setValue(item, "a");
        name.setValue(item, "b");
        // Setting the same value again must tell no listener, so only "a" and "b" reach the list.
        name.setValue(item, "b");
        assertEquals(Arrays.asList("a", "b"), told);
        ChangeContext.undoLast();
        assertEquals("a", name.getValue(item));
        // redoLast reapplies the change that undoLast took back, which restores "b".
        ChangeContext.redoLast();
        assertEquals("b", name.getValue(item));
    }

    @Test
    void missingRequiredValueAndSecondHeldObjectFailTheInvariant() throws Exception {
        Property required = new Property("required", 0) {
            @Override
            public boolean isRequired() {
                return true;
            }
        };
        Item item = new Item();
        assertThrows(InvariantFailedException.class, () -> required.validate(item));
        required.setValue(item, 1);
        required.validate(item);

        // With these arguments the relationship holds a single object: setValue accepts a list of
        // two, and only validate rejects it.
        Relationship single = new Relationship("single", 0, ReferenceStrength.SHARED, null, false, true);
        single.setValue(item, Arrays.asList(new Item(), new Item()));
        assertThrows(InvariantFailedException.class, () -> single.validate(item));
    }

    @Test
    void strongReferenceOwnsItsObjectsSharedDoesNot() {
        // A STRONG reference makes the owner the parent of what it holds and records the feature;
        // a SHARED one leaves the held object's parent unset.
        ParentRef children = new ParentRef("children", 0, ReferenceStrength.STRONG, null, false);
        ParentRef target = new ParentRef("target", 0, ReferenceStrength.SHARED, null, false);
        Item owner = new Item();
        Item child = new Item();
        Item other = new Item();
        children.setValue(owner, Arrays.asList(child));
        target.setValue(owner, other);
        assertSame(owner, child.getParent());
        assertSame(children, child.getParentFeature());
        assertEquals(Arrays.asList(child), owner.getChildObjects(children));
        assertNull(other.getParent());
        assertEquals(Arrays.asList(other), target.getObjects(owner, null));
        // With a filter, getObjects keeps only the values the predicate accepts, so rejecting
        // other leaves an empty list.
        assertTrue(target.getObjects(owner, (accessor, value) -> value != other).isEmpty());
        // a replaced object leaves its owner, and comes back with the undo
        Item next = new Item();
        children.setValue(owner, Arrays.asList(next));
        assertNull(child.getParent());
        // One undo both restores child's parent and clears next's, so both sides of the ownership
        // change form a single step.
        ChangeContext.undoLast();
        assertSame(owner, child.getParent());
        assertNull(next.getParent());
    }

    @Test
    void styleSettingStoresUnderEverySetterNameAndGivesItsAddress() {
        // The empty anonymous body gives a concrete subclass of StyleSetting.
        StyleSetting color = new StyleSetting("color", 0, ReferenceStrength.SHARED, "color", false, false) {
        };
        Item style = new Item();
        Item value = new Item();
        int[] told = new int[1];
        // The counter ends at 2: one event for setSharedValue and one for setHoverValue.
        color.addChangeListener(style, event -> told[0]++);
        color.setSharedValue(style, value);
        assertSame(value, color.getStyleValue(style));
        // A shared value is stored as given, so getStyleValue and getRawValue return the same
        // object, and it gets no parent.
        assertSame(value, color.getRawValue(style));
        assertNull(value.getParent());
        color.setHoverValue(style, "red");
        assertEquals("red", color.getObjectValue(style));
        assertEquals(2, told[0]);
        // getAccessor returns a FieldReference that pairs the owner with the setting.
        com.drarovan.ramona.core.FieldReference address = (com.drarovan.ramona.core.FieldReference) color.getAccessor(style);
        assertSame(style, address.getOwner());
        assertSame(color, address.getField());
        // undoLast reverts only the hover change, so the shared value is still in place.
        ChangeContext.undoLast();
        assertSame(value, color.getStyleValue(style));
    }

    @Test
    void parameterStepStaysInRangeAndIsUndone() {
        // The range runs from -1 to 1 with a default of 0, so the normalized start is (0 + 1) / 2
        // = 0.5.
        Parameter pan = Parameter.create("Pan", Range.create(-1.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT));
        assertEquals(0.5, pan.getNormalizedValue(), 1e-9);
        // The step is in normalized units: 0.5 + 0.25 = 0.75, which is the value -1 + 0.75 × 2 =
        // 0.5, shown as "50 %".
        pan.incrementValue(0.25);
        assertEquals("50 %", pan.getDisplayValue());
        // A step of 2.0 would overshoot the range, so the value stops at the maximum, 1.0.
        pan.incrementValue(2.0);
        assertEquals(1.0, pan.getValue(), 1e-9);
        // Only the clamped step is undone, which returns to the value 0.5 left by the first step.
        ChangeContext.undoLast();
        assertEquals(0.5, pan.getValue(), 1e-9);
        // Two parameters with the same name but different ranges count as the same parameter.
        assertTrue(pan.isSameParameter(Parameter.create("Pan", Range.create(0, 1, 0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT))));
    }

    @Test
    void schemaFindsItsTypesByIdOrName() throws Exception {
        Schema schema = new Schema("test");
        HostContext type = new HostContext("thing", 42) {
        };
        // addType prefixes the type's name with the schema's name, giving "test.thing".
        schema.addType(type);
        assertEquals("test.thing", type.getName());
        // The type is found by the number 42 with no name, and by its name with the number 0; a
        // ClassId matching neither throws UnknownClassException.
        assertSame(type, schema.findClass(new ClassId(42, null)));
        assertSame(type, schema.findClass(new ClassId(0, "thing")));
        assertThrows(UnknownClassException.class, () -> schema.findClass(new ClassId(43, "other")));
    }
}
