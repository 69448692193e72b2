/*
 * Base for boolean preference descriptors that also serve as the ChangeContext.ValueAccess for
 * their own value. Its generic read and write map onto the subclass's isValue and setEnabled.
 * Anything writing through the access therefore takes the notifying path rather than the silent
 * setValue.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A boolean preference of a preference group, kept on the object its subclass casts the context
 * to: setValue stores it with no notice, setDefaultValue sets it (recorded), setEnabled applies it
 * (stored, listeners told), isValue reads it. Undo and redo write through setEnabled.
 */
public abstract class BoolPrefType implements ChangeContext.ValueAccess {
    private final String name;
    private final int id;
    /**
     * Fixed at construction and returned by getDefaultValue; nothing in this class applies it to a
     * context.
     */
    private final boolean defaultValue;

    protected BoolPrefType(String name, int id, boolean flag, boolean defaultValue) {
        this.name = name;
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public abstract void setValue(ChangeContext ctx, boolean flag);

    public abstract boolean isValue(ChangeContext ctx);

    public abstract void setDefaultValue(ChangeContext ctx, boolean flag);

    public abstract void setEnabled(ChangeContext ctx, boolean flag);

    public abstract BoolParamRef getValue(ChangeContext ctx);

    public abstract ObjectType getPreference();

    public abstract void addListener(ChangeContext ctx, ChangeListener listener);

    public abstract void removeListener(ChangeContext ctx, ChangeListener listener);

    public abstract StyleNumber getNumberStyle(ChangeContext ctx);

    public abstract StyleLayout getLayoutStyle(ChangeContext ctx);

    public abstract StyleBinding getBindingStyle(ChangeContext ctx);

    @Override
    public Object read(ChangeContext object) {
        // Boxes the boolean that isValue returns, so a reader always gets a Boolean.
        return isValue(object);
    }

    @Override
    public void write(ChangeContext object, Object value) {
        // Casts to Boolean and unboxes it, so a null value throws NullPointerException and a
        // non-Boolean value throws ClassCastException before setEnabled runs.
        setEnabled(object, (Boolean) value);
    }
}
