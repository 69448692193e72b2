/*
 * A property named "value" whose reads and writes go straight to the context's current value.
 * Writes are checked against an activation flag that starts false.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The colour attribute of colour change requests: it reads and writes a request's colour once its type has
 * activated it.
 */
public class RequestState extends Property {
    private boolean active;

    public RequestState() {
        super("value", 0);
    }

    public void activate() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public Object getValue(ChangeContext context) {
        // Reads do not depend on active, and the context must be an AttributeBase.
        return ((AttributeBase) context).getCurrentValue();
    }

    @Override
    public void setValue(ChangeContext context, Object value) {
        // With assertions on, a write before activate fails; a value that is not a Color throws on
        // the cast.
        assert active;
        ((AttributeBase) context).setCurrentValue((Color) value);
    }
}
