/*
 * Tests two ways of reaching a boolean property's value, and the phased setup of a definition. The
 * first test sets the property on an owner, edits it through the view that valueOf returns, and
 * undoes through ChangeContext, checking that the property and the view agree at every step. It
 * then shows that setValue notifies listeners on the view, while setRawValue stores the value
 * without telling them. The second test records each overridden phase hook into a shared list, to
 * prove that define runs the hooks once per release and in a fixed order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateHolder;

class PropertyOwnersTest {

    @Test
    void versionNamesReachTheSameValue() {
        BooleanProperty flag = new BooleanProperty("flag", false);
        Binding owner = new Binding();
        // The cast picks the ModelObject overload of setValue; the later call with a StateHolder
        // reaches the other overload.
        flag.setValue((ModelObject) owner, true);
        assertTrue(flag.getValue(owner));
        com.drarovan.ramona.core.BooleanProperty view = flag.valueOf(owner);
        view.set(false);
        assertFalse(flag.getValue(owner), "setting the view sets the property");
        // undoLast reverts the most recent recorded change, which is the view's set(false), so the
        // value returns to true.
        ChangeContext.undoLast();
        assertTrue(flag.getValue(owner));
        assertTrue(view.getValue(), "the view follows the undone value");

        StateHolder state = new StateHolder() { };
        List<Object> heard = new ArrayList<>();
        flag.valueOf(state).addListener(heard::add);
        flag.setValue(state, true);
        assertTrue(flag.getValue(state));
        assertEquals(1, heard.size());
        flag.setRawValue(state, false);
        assertEquals(1, heard.size(), "a stored value tells no one");
    }

    @Test
    void definitionRunsItsPhasesOnceInOrder() {
        List<String> calls = new ArrayList<>();
        ContextHolder type = new ContextHolder("type") {
            @Override
            protected void initSuperClass() { calls.add("super"); }
            @Override
            protected void initDefaults() { calls.add("defaults"); }
            @Override
            protected void defineFields() { calls.add("fields"); }
            @Override
            protected void finishInit() { calls.add("finish"); }
            @Override
            protected void onDestroy() { calls.add("released"); }
        };
        type.define();
        // The second define must do nothing, because the list still holds only one pass of the
        // four phases.
        type.define();
        assertEquals(List.of("super", "defaults", "fields", "finish"), calls);
        // release runs onDestroy, and the following define runs all four phases again after
        // "released".
        type.release();
        type.define();
        assertEquals(List.of("super", "defaults", "fields", "finish", "released", "super", "defaults", "fields",
            "finish"), calls);
    }
}
