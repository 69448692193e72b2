/*
 * Routes the framework's generic writes to the text setters a subclass implements: applyValue goes
 * to setVendorId and setStoredValue goes to setVendorName, each after a cast to String. The style
 * getters and setStyleValue are left wholly to the subclass, and getType answers with the owning
 * type from getOwner.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A text property whose subclass keeps the text on the object, under the names of its version:
 * setVendorInfo sets it (recorded), setVendorId applies it (stored, listeners told) and
 * setVendorName stores it (no record, no notice).
 */
public abstract class PropertyBase extends BaseStringProperty {
    /**
     * Passes every argument to the string property base unchanged, including the choices and the
     * length bounds.
     */
    protected PropertyBase(String name, int id, boolean computed, String defaultValue, Object choices,
            int minLength, int maxLength) {
        super(name, id, computed, defaultValue, choices, minLength, maxLength);
    }

    public abstract void setVendorName(ChangeContext context, String value);

    public abstract void setVendorInfo(ChangeContext context, String value);

    public abstract void setVendorId(ChangeContext context, String value);

    public abstract StyleNumber getStyleNumber(ChangeContext context);

    public abstract StyleLayout getStyleLayout(ChangeContext context);

    public abstract StyleBinding getStyleBinding(ChangeContext context);

    public abstract void setStyleValue(ChangeContext context, Object value);

    public ObjectType getType() {
        return getOwner();
    }

    @Override
    public void applyValue(ChangeContext context, Object value) {
        // A non-null value that is not a String throws ClassCastException here; null reaches
        // setVendorId as null.
        setVendorId(context, (String) value);
    }

    @Override
    public void setStoredValue(ChangeContext context, Object value) {
        setVendorName(context, (String) value);
    }
}
