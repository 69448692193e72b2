/*
 * Orders ValuePoint objects by getValue using Double.compare, so NaN sorts after every number and
 * -0.0 before 0.0. compare casts both arguments, so anything that is not a ValuePoint throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class ByValueComparator implements Comparator {
    
    public int compareValues(ValuePoint a, ValuePoint b) {
        return Double.compare(a.getValue(), b.getValue());
    }
    
    @Override
    public int compare(Object o1, Object o2) {
        return compareValues((ValuePoint) o1, (ValuePoint) o2);
    }

    ByValueComparator(PointList owner) {
        super();
        this.owner = owner;
    }

    final PointList owner;
}
