/*
 * Adds nothing to NegatedValue; it passes the source straight on to it.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** Another version's name for the boolean that is the opposite of another (NegatedValue). */
public class NotValue extends NegatedValue {

    public NotValue(BooleanValue source) {
        super(source);
    }
}
