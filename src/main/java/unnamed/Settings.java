/*
 * Base for settings objects that setParent gives an owner and the property they are held under;
 * both fields stay null until setParent is called.
 */
package unnamed;

/**
 * A settings object of the preferences, held by its parent under one of the parent's properties.
 */
public abstract class Settings extends com.drarovan.ramona.core.ChangeContext {
    private Object parent;
    private Object parentProperty;

    protected Settings() {}

    /** Makes owner the parent of these settings, holding them under property. */
    public void setParent(Object property, Object owner) {
        parentProperty = property;
        parent = owner;
    }
}
