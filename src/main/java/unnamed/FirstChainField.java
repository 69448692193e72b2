/*
 * Only fixes the field's name, first_chain, and its number, 1.
 */
package unnamed;

/** The first chain field of a native device preset. */
public class FirstChainField extends ChainField {
    public FirstChainField() {
        super("first_chain", 1);
    }
}
