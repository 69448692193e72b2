/*
 * Passes the name second_chain and the number 2 to ChainField.
 */
package unnamed;

/** The second chain field of a native device preset. */
public class SecondChainField extends ChainField {
    public SecondChainField() {
        super("second_chain", 2);
    }
}
