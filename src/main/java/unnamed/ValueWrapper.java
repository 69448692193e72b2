/*
 * Observable value whose currentValue simply returns what the base class's getValue yields.
 */
package unnamed;

/** An observable value of the current context: the value its context hands out. */
public class ValueWrapper extends AbstractObservableValue {

    @Override
    public Object currentValue() {
        return getValue();
    }
}
