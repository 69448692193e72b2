/*
 * A view's model as seen through its single value property, a Double.
 */
package unnamed;

/** The model a view shows: its value. */
public interface ModelSource {

    Widget.Property<Double> valueProperty();
}
