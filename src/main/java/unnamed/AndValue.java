/*
 * Keeps a boolean equal to the AND of two observed booleans, recomputing it whenever either
 * operand fires a change and once at construction so it starts correct.
 */
package unnamed;

/**
 * A boolean that is true while both of its operands are, and follows their changes.
 */
public class AndValue extends BooleanValue {
    private final com.drarovan.ramona.core.BooleanValue first;
    private final com.drarovan.ramona.core.BooleanValue second;

    public AndValue(com.drarovan.ramona.core.BooleanValue first, com.drarovan.ramona.core.BooleanValue second) {
        this.first = first;
        this.second = second;
        // One listener serves both operands and rereads both current values instead of the event's
        // payload.
        ChangeListener<Object> update = event -> set(first.getValue() && second.getValue());
        first.addListener(update);
        second.addListener(update);
        set(first.getValue() && second.getValue());
    }
}
