/*
 * Starts as the negation of the source and stays so through a listener that sets the inverse
 * whenever the source changes. A true source gives false.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** A boolean that is always the opposite of another. */
public class NegatedValue extends BooleanValue {

    public NegatedValue(BooleanValue source) {
        super(!source.getValue());
        source.addListener(event -> set(!source.getValue()));
    }
}
