/*
 * Exercises the shared model bases with one list that records every ValueChangeEvent heard. The
 * cases cover a value wrapper, clamped parameter depth, parameter owners, per-channel value
 * arrays, modulation references, and child and lane containers. Most cases set the same value
 * twice, so the count of heard events shows that only real changes are told. The container cases
 * store inserted indices and negated removed counts in one list to check the reported ranges.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class ModelBasesTest {

    /**
     * A document object that can serve both as an observed value and as an owner in the cases
     * below.
     */
    static class Value extends DocumentObject implements ObservedValue, OwnerObject {
    }

    private final List<ValueChangeEvent> heard = new ArrayList<>();

    /**
     * Every listener made here appends to the same heard list, so a case's count includes all of
     * its listeners.
     */
    private ChangeListener<ValueChangeEvent> listener() {
        return heard::add;
    }

    @Test
    void observableValueTellsRealChangesAndDisposeClearsIt() {
        ValueWrapper observable = new ValueWrapper();
        new Value().adoptChild(observable);
        observable.addListener(listener());
        Value value = new Value();
        observable.setValue(value);
        observable.setValue(value);
        // The second setValue with the same object adds no event.
        assertEquals(1, heard.size());
        assertSame(value, observable.currentValue());
        // the context's shared reference does not take ownership of the value
        assertNull(value.getParent());
        observable.dispose();
        // Disposing tells one more change, whose old value is the value that was held.
        assertEquals(2, heard.size());
        assertSame(value, heard.get(1).getOldValue());
    }

    @Test
    void parameterDepthIsClampedAndObserversHearRealChangesOnly() {
        CoreParameter parameter = new CoreParameter();
        parameter.addDepthObserver(listener());
        parameter.setDepth(12);
        // Together the two calls give one event with old value 1, and the depth ends at 8.
        parameter.setDepth(8);
        assertEquals(8, parameter.getDepth());
        assertEquals(1, heard.size());
        assertEquals(1, heard.get(0).getOldValue());
        // A depth of 0 is raised to the minimum, 1.
        parameter.setDepth(0);
        assertEquals(1, parameter.getDepth());
    }

    @Test
    void parameterOwnerIsParentedAndTheReplacedOneLetGo() {
        ParameterView parameter = new ParameterView();
        Value first = new Value();
        Value second = new Value();
        parameter.addOwnerListener(listener());
        // The second owner replaces the first, whose parent is cleared. The repeated assignment of
        // the same owner tells nothing.
        parameter.assignOwner(first);
        parameter.assignOwner(second);
        parameter.assignOwner(second);
        assertSame(parameter, second.getParent());
        assertNull(first.getParent());
        assertEquals(2, heard.size());
        assertSame(first, heard.get(1).getOldValue());
    }

    @Test
    void channelValuesChangeByArrayIdentity() {
        Binding2 channel = new Binding2();
        channel.addValuesListener(listener());
        float[] values = {1f, 2f};
        // Only the array reference counts: the same array set again is no change, but an
        // equal-content clone is a change.
        channel.setValues(values);
        channel.setValues(values);
        channel.setValues(values.clone());
        assertEquals(2, heard.size());
        assertSame(values, heard.get(1).getOldValue());
    }

    @Test
    void modulationReferenceIsRecordedAsTheNewValue() {
        Parameter9 parameter = new Parameter9();
        parameter.addReferenceListener(listener());
        ReferenceItem target = new ReferenceItem() {
        };
        // The last change recorded in ChangeContext holds the target as its new value, and the
        // repeated call adds no listener event.
        parameter.setReference(target);
        parameter.setReference(target);
        List<ChangeContext.Change> changes = ChangeContext.getRecordedChanges();
        assertSame(target, changes.get(changes.size() - 1).newValue);
        assertEquals(1, heard.size());
    }

    static class Child extends DocumentObject implements ChildNode {
    }

    @Test
    void containerParentsItsChildrenAndTellsTheRanges() {
        // A minimal container whose attachChild just adds the child, which is enough to see
        // parenting and range events.
        AbstractContainer container = new AbstractContainer() {
            protected void applyName(String name) {
            }

            protected void attachChild(ChildNode child) {
                addChild(child);
            }
        };
        List<Integer> ranges = new ArrayList<>();
        container.addListener(new ChildListener() {
            public void childrenInserted(Object list, int index, int count) {
                ranges.add(index);
            }

            public void childrenRemoved(Object list, int index, int count) {
                ranges.add(-count);
            }
        });
        Child first = new Child();
        Child second = new Child();
        // Adding first gives index 0, inserting second at the front gives 0 again, and removing
        // second reports a count of 1, stored as -1.
        container.addChildInternal(first);
        container.addChildAt(second, 0);
        assertEquals(List.of(second, first), container.getChildren());
        assertSame(container, first.getParent());
        container.removeChild(second, false);
        assertNull(second.getParent());
        assertEquals(List.of(0, 0, -1), ranges);
    }

    static class Strip extends Child implements Lane {
        public String getName() {
            return "strip";
        }

        public void attach(ParentRef feature, com.drarovan.ramona.core.ChangeContext owner) {
            Lane.super.attach(feature, owner);
        }
    }

    @Test
    void channelLanesAreAttachedAndTheRangesTold() {
        // A channel whose size and items read its lane list; only the lane members are exercised
        // here.
        NodeWrapper channel = new NodeWrapper() {
            protected Engine createEngine() {
                return null;
            }

            protected void setNameValue(String s) {
            }

            protected void attachLane(Lane lane) {
                addLane(lane);
            }

            protected void setCaption(String s) {
            }

            public int size() {
                return laneCount();
            }

            public List getItems() {
                return getLanes();
            }
        };
        List<Integer> ranges = new ArrayList<>();
        channel.addLanesListener(new ChildListener() {
            public void childrenInserted(Object list, int index, int count) {
                ranges.add(index);
            }

            public void childrenRemoved(Object list, int index, int count) {
                ranges.add(-count);
            }
        });
        Strip lane = new Strip();
        // The lane goes in at index 0, and its removal reports one lane, giving [0, -1].
        channel.addLaneItem(lane);
        assertSame(lane, channel.getLaneItem(0));
        assertSame(channel, lane.getParent());
        channel.removeLane(lane, false);
        assertNull(lane.getParent());
        assertEquals(List.of(0, -1), ranges);
    }
}
