/*
 * One on/off mark per instance, held in a property that starts as false.
 */
package unnamed;

/** An on/off mark of one result row of the insert browser, such as its favourite mark. */
public class RowSource {
    private final Widget.Property<Boolean> on = new Widget.Property<>(false, null);

    public Widget.Property<Boolean> onProperty() {
        return on;
    }
}
