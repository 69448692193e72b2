/*
 * Describes float values. The shared instance covers the full finite float range with a default of
 * 0, and subclasses made through the protected constructor carry their own default and bounds. The
 * generic listener and style factory methods each forward to an alignment-named hook, and that
 * hook calls the superclass version, so a subclass that overrides a hook changes what the generic
 * call does. The alignment value accessors here always throw, so a subclass that holds a value
 * must override them.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * The type of float values, and the base of float attributes of object types, with their default
 * and range. A float column names its hooks after its feature, its alignment; the generic listener
 * and style forms go through them, so an override takes effect.
 */
public class FloatType extends ValueType {
    /**
     * The shared instance is named "float", has id 0 and is not persistent. -Float.MAX_VALUE is
     * the most negative finite float, whereas Float.MIN_VALUE is the smallest positive one.
     */
    private static final FloatType INSTANCE = new FloatType("float", 0, false, 0f, -Float.MAX_VALUE, Float.MAX_VALUE);

    private final float defaultValue;
    private final float min;
    private final float max;

    protected FloatType(String name, int id, boolean persistent, float defaultValue, float min, float max) {
        // The superclass gets null and the full int range, so the float default and bounds exist
        // only in this class's fields.
        super(name, id, persistent, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public static FloatType getInstance() {
        return INSTANCE;
    }

    /**
     * A new exception is built on each call, and its message names this type, for example "float
     * holds no float value" for the shared instance.
     */
    private UnsupportedOperationException noValue() {
        return new UnsupportedOperationException(getName() + " holds no float value");
    }

    public float getAlignment(ChangeContext context) {
        throw noValue();
    }

    public void setAlignment(ChangeContext context, float value) {
        throw noValue();
    }

    public void applyAlignment(ChangeContext context, float value) {
        throw noValue();
    }

    public void setAlignmentPadding(ChangeContext context, float value) {
        throw noValue();
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        // This goes through the hook rather than straight to super, so an override of
        // setAlignmentBinding changes every addListener call.
        setAlignmentBinding(context, listener);
    }

    public void setAlignmentBinding(ChangeContext context, ChangeListener listener) {
        super.addListener(context, listener);
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        clearAlignmentBinding(context, listener);
    }

    public void clearAlignmentBinding(ChangeContext context, ChangeListener listener) {
        super.removeListener(context, listener);
    }

    @Override
    public StyleNumber createStyleNumber(ChangeContext context) {
        return getAlignmentDisplay(context);
    }

    public StyleNumber getAlignmentDisplay(ChangeContext context) {
        return super.createStyleNumber(context);
    }

    @Override
    public StyleLayout createStyleLayout(ChangeContext context) {
        return getAlignmentLabel(context);
    }

    public StyleLayout getAlignmentLabel(ChangeContext context) {
        return super.createStyleLayout(context);
    }

    @Override
    public StyleBinding createStyleBinding(ChangeContext context) {
        return getAlignmentStyle(context);
    }

    public StyleBinding getAlignmentStyle(ChangeContext context) {
        return super.createStyleBinding(context);
    }
}
