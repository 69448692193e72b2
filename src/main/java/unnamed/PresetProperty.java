/*
 * Defines a property that holds a preset of a target type, with init hooks for subclasses. onInit
 * calls configureTarget, where subclasses name the target, and postInitialize calls onPostInit.
 */
package unnamed;

/** A property whose value is a preset of its target type, named in configureTarget. */
public abstract class PresetProperty extends Property {
    private PropertyDefault targetType;

    protected PresetProperty(String name, int id) {
        super(name, id);
    }

    public void configureTarget() {
    }

    @Override
    public void onInit() {
        super.onInit();
        // The base init runs before configureTarget, so the target is set on an initialised
        // property.
        configureTarget();
    }

    public void onPostInit() {
    }

    @Override
    protected void postInitialize() {
        onPostInit();
    }

    public String getCategory() {
        return null;
    }

    protected void setTargetType(PropertyDefault type) {
        targetType = type;
    }

    /**
     * Null until a subclass calls setTargetType.
     */
    public PropertyDefault getTargetType() {
        return targetType;
    }
}
