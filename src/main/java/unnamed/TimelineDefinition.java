/*
 * Base for timeline definitions: a named context holder with a fixed numeric id and an optional
 * value type, whose subclasses must make the editor model.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The definition of a timeline: the type of its values and the editor model it makes. */
public abstract class TimelineDefinition extends ContextHolder {
    private final int id;
    private TypeDescriptor valueType;

    protected TimelineDefinition(String name, int id) {
        super(name);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void applyDefault() {
    }

    /**
     * Routes the holder's applyDefaults hook to applyDefault, which does nothing here, so
     * subclasses supply defaults by overriding applyDefault.
     */
    @Override
    protected void applyDefaults() {
        applyDefault();
    }

    public void reset() {
    }

    public void refresh() {
    }

    public boolean isDrawable() {
        return true;
    }

    /**
     * The label is the name unless a subclass overrides this.
     */
    public String getLabel() {
        return getName();
    }

    protected void setValueType(TypeDescriptor type) {
        valueType = type;
    }

    public TypeDescriptor getValueType() {
        return valueType;
    }

    protected abstract ModelObject createEditor();
}
