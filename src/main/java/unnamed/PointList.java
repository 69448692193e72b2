/*
 * Keeps value points sorted by re-sorting the whole list with ByValueComparator after every add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Value points, in the order of their values. */
public class PointList {
    private final List<ValuePoint> points = new ArrayList<>();

    public void add(ValuePoint point) {
        points.add(point);
        // The list is sorted in full on every add; points that compare equal keep their order,
        // since List.sort is stable.
        points.sort(new ByValueComparator(this));
    }

    public List<ValuePoint> getPoints() {
        // A read-only view of the live list, so it shows points added later.
        return Collections.unmodifiableList(points);
    }
}
