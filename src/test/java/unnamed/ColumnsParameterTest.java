/*
 * Checks that setting a grid's column count stores it and notifies once per actual change, while
 * initValue sets it silently.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ColumnsParameterTest {

    @Test
    void settingTheColumnsReflowsTheGridAndTellsItsListeners() {
        ColumnsParameter columns = new ColumnsParameter();
        GridLayout grid = GridLayout.create();
        List<Object> told = new ArrayList<>();
        columns.addListener(grid, told::add);

        columns.setValue(grid, 2);
        assertEquals(2, columns.getValue(grid));
        assertEquals(1, told.size());
        // Setting the same value again is not reported to the listener.
        columns.setValue(grid, 2);
        assertEquals(1, told.size());

        // initValue writes the grid's columns without telling the listener.
        columns.initValue(grid, 3);
        assertEquals(3, grid.getColumns());
        assertEquals(1, told.size());
    }
}
