/*
 * Abstract base that only passes name, id, flag and default through to BooleanProperty.
 */
package unnamed;

/**
 * The boolean property under the name its subclasses extend.
 */
public abstract class BooleanAttribute extends BooleanProperty {

    protected BooleanAttribute(String name, int id, boolean flag, boolean defaultValue) {
        super(name, id, flag, defaultValue);
    }
}
