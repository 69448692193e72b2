/*
 * Defines the int parameter max on the int range type, passing Integer.MIN_VALUE and
 * Integer.MAX_VALUE to the base definition and setting its category to value. Each accessor casts
 * the target to IntRange and forwards to that object's maximum field, setter, change method,
 * source or listener methods, so a target of any other type throws ClassCastException.
 */
package unnamed;

public class MaxParameter extends IntParameterDefinition {
    /**
     * Reflects the assertion status of IntRangeType, not of this class, and gates every
     * null-target check below.
     */
    static final boolean assertionsDisabled = !IntRangeType.class.desiredAssertionStatus();

    public MaxParameter() {
        super("max", 346, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(com.drarovan.ramona.core.CoreObject object) {
        if (assertionsDisabled || object != null) {
            return ((IntRange) object).getMaximum();
        }
        throw new AssertionError();
    }

    /**
     * Assigns the maximum field directly rather than going through setMaximum, which setValue
     * uses.
     */
    @Override
    public void setFieldValue(com.drarovan.ramona.core.CoreObject object, int value) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((IntRange) object).maximum = value;
    }

    @Override
    public void setValue(com.drarovan.ramona.core.CoreObject object, int i) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((IntRange) object).setMaximum(i);
    }

    @Override
    public void changeValue(com.drarovan.ramona.core.CoreObject object, int i) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((IntRange) object).changeMaximum(i);
    }

    /**
     * Not an override; getSource, getObservable and getValueObject all return its result, so
     * callers get the same maximum source under three types.
     */
    public com.drarovan.ramona.core.IntSource getValueSource(com.drarovan.ramona.core.CoreObject object) {
        if (assertionsDisabled || object != null) {
            return ((IntRange) object).maximumSource();
        }
        throw new AssertionError();
    }

    @Override
    public ObjectType getOwnerType() {
        return CoreObjectTypes.intRangeType();
    }

    @Override
    public void addListener(com.drarovan.ramona.core.CoreObject object, Callback callback) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((IntRange) object).addMaximumListener(callback);
    }

    @Override
    public void removeListener(com.drarovan.ramona.core.CoreObject object, Callback callback) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((IntRange) object).removeMaximumListener(callback);
    }

    protected void configureCategory() {
        setAttribute("category", "value");
    }

    @Override
    public com.drarovan.ramona.core.ValueSource getSource(com.drarovan.ramona.core.CoreObject object) {
        return getValueSource(object);
    }

    @Override
    public com.drarovan.ramona.core.ObservableValue getObservable(com.drarovan.ramona.core.CoreObject object) {
        return getValueSource(object);
    }

    @Override
    public com.drarovan.ramona.core.Value getValueObject(com.drarovan.ramona.core.CoreObject object) {
        return getValueSource(object);
    }
}
