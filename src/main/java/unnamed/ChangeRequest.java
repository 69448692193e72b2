/*
 * A color change request is built in one step by create and later applied to a typed target, which
 * sets its stored color either absolutely or relatively.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ChangeMessage;
import com.drarovan.ramona.protocol.InvalidRequestException;

public class ChangeRequest extends AttributeBase {
    public static ChangeRequest create(int component, int type,
            Color initialValue) {
        ChangeRequest result = new ChangeRequest();
        // init stores component, type and color; complete must follow so that the assertion on
        // isComplete holds.
        result.init(component, type, initialValue);
        result.complete();
        assert result.isComplete();
        return result;
    }

    protected ChangeRequest() {
        // nothing to do here
    }

    protected final void init(int component, int type,
            Color initialValue) {
        super.initialize(component, type);
        setCurrentValue(initialValue);
    }

    @Override
    protected void apply(ChangeMessage changeRequest,
            ChangeTarget factory, ChangeContext desc)
            throws InvalidRequestException {
        ChangeRequestTyped changeTyped;
        try {
            // A target of any other type is reported as InvalidRequestException, with the cast
            // failure kept as its cause.
            changeTyped = (ChangeRequestTyped) factory;
        }
        catch (ClassCastException e) {
            throw new InvalidRequestException(
                    "Incorrect change request type sent for attribute", e);
        }

        if (changeRequest.isAbsolute()) {
            changeTyped.setAbsolute(desc, currentValue);
        }
        else {
            // Non-absolute messages are expected not to be resets; with assertions off, a reset
            // falls through to setRelative.
            assert !changeRequest.isReset();
            changeTyped.setRelative(desc, currentValue);
        }
    }
}
