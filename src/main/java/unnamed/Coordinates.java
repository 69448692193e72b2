/*
 * Builds coordinate values through create, which stores x and y and seals the object before
 * returning it; comparisons use only primaryValue.
 */
package unnamed;

public class Coordinates extends AbstractCoordinates {
public static Coordinates create(final double x, final double y) {
final Coordinates coordinates = new Coordinates();
coordinates.setCoordinates(x, y);
coordinates.seal();
if (!$assertionsDisabled$$$ && !coordinates.isSealed()) {
throw new AssertionError();
}
return coordinates;
}
static final boolean $assertionsDisabled$$$ = !Coordinates.class.desiredAssertionStatus();
protected Coordinates() {
super();
}
protected final void setCoordinates(final double d, final double d2) {
this.setValues(d, d2);
}
/**
 * Coordinates and Numbers are compared by primaryValue with Double.compare; any other type fails
 * the assertion, or with assertions off compares as equal (0).
 */
@Override
public int compareTo(final Object o) {
if (o instanceof Coordinates) {
return compareValue((Coordinates) o);
}
if (o instanceof Number) {
final Number n = (Number) o;
return Double.compare(this.primaryValue(), n.doubleValue());
}
if (!$assertionsDisabled$$$) {
throw new AssertionError();
}
return 0;
}
public int compareValue(final Coordinates coordinates) {
return Double.compare(this.primaryValue(), coordinates.primaryValue());
}
}
