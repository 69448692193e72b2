/*
 * Checks that the registry's default value item clamps set values into its range, notifies its
 * listeners, and can undo its last change through the EditRecorder for that item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.EditRecorder;

class AbstractValueItemTest {

    @Test
    void valuesAreHeldToTheirRangeAndTheChangeCanBeUndone() {
        DefaultValueItem item = (DefaultValueItem) ValueItemRegistry.getDefaultValueItemClass().newInstance();
        List<Object> heard = new ArrayList<>();
        item.addValueListener(heard::add);
        // 20000 lands on the upper bound 10000, with one listener call.
        item.setValue(20000);
        assertEquals(10000, item.getValue());
        assertEquals(1, heard.size());
        // 0 is raised to the lower bound 1.
        item.setValue(0);
        assertEquals(1, item.getValue());
        // Undo takes back only the last setValue, returning the value to 10000.
        EditRecorder.forObject(item).undo();
        assertEquals(10000, item.getValue());
    }
}
