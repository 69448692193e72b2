/*
 * Adapts a SelectableValue to Attribute<Boolean>, forwarding listener registration to it.
 */
package unnamed;

/** A condition that holds while the selected value is true. */
public class BooleanCondition implements Attribute<Boolean> {
    private final SelectableValue value;

    public BooleanCondition(SelectableValue value) {
        this.value = value;
    }

    @Override
    public Boolean get() {
        // True only when the selection equals Boolean.TRUE; null or any other object gives false.
        return Boolean.TRUE.equals(value.getSelected());
    }

    @Override
    public void addListener(ChangeListener listener) {
        value.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        value.removeListener(listener);
    }
}
