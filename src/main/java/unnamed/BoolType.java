/*
 * Boolean value type whose every generic operation forwards to a visibility-named hook, and each
 * hook calls the BoolValueType default. A subclass that overrides a hook, such as isVisible,
 * therefore changes the matching generic call as well. Code that calls the generic form keeps
 * working unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * The boolean type: of the arguments of actions, and the base of boolean columns. A boolean column
 * names its hooks after its feature, its visibility; the generic forms go through them, so an
 * override takes effect.
 */
public class BoolType extends BoolValueType {
    /**
     * Shared instance named "boolean" with id 0, not persistent and defaulting to false; create
     * always returns this same object.
     */
    private static final BoolType INSTANCE = new BoolType("boolean", 0, false, false);

    protected BoolType(String name, int id, boolean persistent, boolean defaultValue) {
        super(name, id, persistent, defaultValue);
    }

    public static BoolType create() {
        return INSTANCE;
    }

    @Override
    public boolean getValue(ChangeContext context) {
        // Trace: getValue calls isVisible, which calls BoolValueType.getValue; on BoolType itself
        // that default throws UnsupportedOperationException, so only a subclass overriding
        // isVisible or getValue yields a value.
        return isVisible(context);
    }

    public boolean isVisible(ChangeContext context) {
        return super.getValue(context);
    }

    @Override
    public void setRawValue(ChangeContext context, boolean value) {
        // setRawValue, setValue and updateValue map to setVisible, applyVisible and
        // setVisibleValue, each of which calls the BoolValueType method of the matching generic
        // name.
        setVisible(context, value);
    }

    public void setVisible(ChangeContext context, boolean value) {
        super.setRawValue(context, value);
    }

    @Override
    public void setValue(ChangeContext context, boolean value) {
        applyVisible(context, value);
    }

    public void applyVisible(ChangeContext context, boolean value) {
        super.setValue(context, value);
    }

    @Override
    public void updateValue(ChangeContext context, boolean value) {
        setVisibleValue(context, value);
    }

    public void setVisibleValue(ChangeContext context, boolean value) {
        super.updateValue(context, value);
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        // Resolves to the setVisible overload that takes a ChangeListener, which registers the
        // listener; the boolean overload of the same name stores a raw value instead.
        setVisible(context, listener);
    }

    public void setVisible(ChangeContext context, ChangeListener listener) {
        super.addListener(context, listener);
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        clearVisible(context, listener);
    }

    public void clearVisible(ChangeContext context, ChangeListener listener) {
        super.removeListener(context, listener);
    }

    @Override
    public StyleNumber getStyleNumber(ChangeContext context) {
        // The three style getters forward to getVisibilityDisplay, getVisibilityLabel and
        // getVisibilityStyle, each ending in the BoolValueType default.
        return getVisibilityDisplay(context);
    }

    public StyleNumber getVisibilityDisplay(ChangeContext context) {
        return super.getStyleNumber(context);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext context) {
        return getVisibilityLabel(context);
    }

    public StyleLayout getVisibilityLabel(ChangeContext context) {
        return super.getStyleLayout(context);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext context) {
        return getVisibilityStyle(context);
    }

    public StyleBinding getVisibilityStyle(ChangeContext context) {
        return super.getStyleBinding(context);
    }
}
