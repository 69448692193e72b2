/*
 * Binds the warp_grain_size property to WarpSettings objects. Each accessor asserts that the
 * object is non-null when assertions are on, casts it to WarpSettings and calls the matching
 * grain-size member. There are three write paths: applyValue and applyObject call setGrainSize,
 * assignValue and assignObject call changeGrainSize, and storeValue writes the field directly.
 * readValue and readRaw both use getGrainSize. getHandle, getPropertyInfo and getReference all
 * return the same getGrainSizeProperty object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.PropertyHandle;
import com.drarovan.ramona.core.PropertyInfo;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.PropertyState;

public class WarpGrainSizeParameter extends PropertyDefinition 
{
    /**
     * The null checks below run only when assertions are enabled for WarpProperties.
     */
    static final boolean assertionsDisabled = !WarpProperties.class.desiredAssertionStatus();

    public WarpGrainSizeParameter() {
        super("warp_grain_size", 5157, ReferenceStrength.STRONG, "warp_grain_size", false, false);
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public PropertyType getValueType() {
        return FloatCore.grainSizeType();
    }

    /**
     * Assigns the grainSize field directly, bypassing both setGrainSize and changeGrainSize.
     */
    public void setModelValue(CoreObject object, GrainSize grainSize) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((WarpSettings)object).grainSize = grainSize;
    }

    public GrainSize getModelValue(CoreObject object) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        return ((WarpSettings)object).getGrainSize();
    }

    /**
     * The argument is cast to GrainSizeValue, so any other GrainSize implementation throws
     * ClassCastException.
     */
    public void setRawValue(CoreObject object, GrainSize grainSize) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((WarpSettings)object).changeGrainSize((GrainSizeValue)grainSize);
    }

    public void setValue(CoreObject object, GrainSize grainSize) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((WarpSettings)object).setGrainSize(grainSize);
    }

    /**
     * Listeners are registered on the grain-size listener list of the given object only;
     * removeListener undoes this on the same list.
     */
    @Override
    public void addListener(CoreObject object, ChangeListener listener) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((WarpSettings)object).addGrainSizeListener(listener);
    }

    @Override
    public void removeListener(CoreObject object, ChangeListener listener) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        ((WarpSettings)object).removeGrainSizeListener(listener);
    }

    /**
     * This one object serves as the state, handle, info and reference returned by the overrides
     * below.
     */
    public PropertyState getWidgetState(CoreObject object) {
        if (!assertionsDisabled && object == null) {
            throw new AssertionError();
        }
        return ((WarpSettings)object).getGrainSizeProperty();
    }

    @Override
    public PropertyType getOwnerType() {
        return FloatCore.warpSettingsType();
    }

    protected void markNotEngine() {
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    /**
     * Each value override casts to GrainSize, so a value of another type throws
     * ClassCastException.
     */
    @Override
    public void applyValue(CoreObject object, com.drarovan.ramona.core.ValueObject value) {
        this.setValue(object, (GrainSize)value);
    }

    @Override
    public void assignValue(CoreObject object, com.drarovan.ramona.core.ValueObject value) {
        this.setRawValue(object, (GrainSize)value);
    }

    @Override
    public void storeValue(CoreObject object, com.drarovan.ramona.core.ValueObject value) {
        this.setModelValue(object, (GrainSize)value);
    }

    @Override
    public com.drarovan.ramona.core.ValueObject readValue(CoreObject object) {
        return this.getModelValue(object);
    }

    @Override
    public PropertyHandle getHandle(CoreObject object) {
        return this.getWidgetState(object);
    }

    /**
     * Returns the same object as getOwnerType.
     */
    @Override
    public TypeReference getOwnerTypeReference() {
        return this.getOwnerType();
    }

    @Override
    public void applyObject(CoreObject object, Object value) {
        this.setValue(object, (GrainSize)value);
    }

    @Override
    public void assignObject(CoreObject object, Object value) {
        this.setRawValue(object, (GrainSize)value);
    }

    @Override
    public PropertyInfo getPropertyInfo(CoreObject object) {
        return this.getWidgetState(object);
    }

    @Override
    public Object readRaw(CoreObject object) {
        return this.getModelValue(object);
    }

    @Override
    public PropertyReference getReference(CoreObject object) {
        return this.getWidgetState(object);
    }
}
