/*
 * Passes the name "third_chain" and the number 3 to ChainField.
 */
package unnamed;

/** The third chain field of a native device preset. */
public class ThirdChainField extends ChainField {
    public ThirdChainField() {
        super("third_chain", 3);
    }
}
