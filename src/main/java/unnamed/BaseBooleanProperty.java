package unnamed;

/**
 * The boolean property under the name its subclasses extend.
 */
public abstract class BaseBooleanProperty extends BooleanProperty {

    protected BaseBooleanProperty(String name, int id, boolean defaultValue, boolean required) {
        super(name, id, defaultValue, required);
    }
}
