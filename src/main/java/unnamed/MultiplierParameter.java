/*
 * Defines the double parameter multiplier, owned by the multiplier range type from RangeTypes,
 * passing 1.0 and two nulls to the base definition and setting its category to range. Each
 * accessor casts the target to MultiplierRange and forwards to its multiplier field, setter,
 * change method, source or listener methods, so a target of any other type throws
 * ClassCastException.
 */
package unnamed;

public class MultiplierParameter extends DoubleParameterDefinition {
    /**
     * Takes the assertion status of MultiplierRangeType rather than of this class; when it is
     * enabled every accessor throws AssertionError on a null target.
     */
    static final boolean assertionsDisabled = !MultiplierRangeType.class.desiredAssertionStatus();

    public MultiplierParameter() {
        super("multiplier", 844, false, 1.0, null, null);
    }

    @Override
    public double getValue(com.drarovan.ramona.core.CoreObject object) {
        if (assertionsDisabled || object != null) {
            return ((MultiplierRange) object).getMultiplier();
        }
        throw new AssertionError();
    }

    /**
     * Writes the multiplier field directly instead of calling setMultiplier as setValue does.
     */
    @Override
    public void setFieldValue(com.drarovan.ramona.core.CoreObject object, double d) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((MultiplierRange) object).multiplier = d;
    }

    @Override
    public void setValue(com.drarovan.ramona.core.CoreObject object, double d) {
        if (assertionsDisabled || object != null) {
            ((MultiplierRange) object).setMultiplier(d);
            return;
        }
        throw new AssertionError();
    }

    @Override
    public void changeValue(com.drarovan.ramona.core.CoreObject object, double d) {
        if (assertionsDisabled || object != null) {
            ((MultiplierRange) object).changeMultiplier(d);
            return;
        }
        throw new AssertionError();
    }

    /**
     * Backs getSource, getObservable and getValueObject, so all three return the same multiplier
     * source object.
     */
    public com.drarovan.ramona.core.DoubleSource getDataSource(com.drarovan.ramona.core.CoreObject object) {
        if (assertionsDisabled || object != null) {
            return ((MultiplierRange) object).multiplierSource();
        }
        throw new AssertionError();
    }

    @Override
    public ObjectType getOwnerType() {
        return RangeTypes.multiplierRangeType();
    }

    @Override
    public void addListener(com.drarovan.ramona.core.CoreObject object, Callback callback) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((MultiplierRange) object).addMultiplierListener(callback);
    }

    @Override
    public void removeListener(com.drarovan.ramona.core.CoreObject object, Callback callback) {
        if (assertionsDisabled || object != null) {
            ((MultiplierRange) object).removeMultiplierListener(callback);
            return;
        }
        throw new AssertionError();
    }

    protected void configure() {
        setAttribute("category", "range");
    }

    @Override
    public com.drarovan.ramona.core.ValueSource getSource(com.drarovan.ramona.core.CoreObject object) {
        return getDataSource(object);
    }

    @Override
    public com.drarovan.ramona.core.ObservableValue getObservable(com.drarovan.ramona.core.CoreObject object) {
        return getDataSource(object);
    }

    @Override
    public com.drarovan.ramona.core.Value getValueObject(com.drarovan.ramona.core.CoreObject object) {
        return getDataSource(object);
    }
}
