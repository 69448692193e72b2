/*
 * Grid model with a set of selected slots added. The LinkedHashSet keeps the selection order and
 * drops repeats, and the getter returns the live set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The grid model of the clip matrix: its grid settings and the clip slots selected in it. */
public class MatrixModel extends GridModel {
    private final Set<Object> slotSelection = new LinkedHashSet<>();

    public Set<Object> getSlotSelection() {
        return slotSelection;
    }
}
