/*
 * A module component that records an owner and the property it is held under; setParent replaces
 * both together.
 */
package unnamed;

/**
 * The voice manager of a device and of the core module, held by its device under one of its
 * properties.
 */
public class VoiceManager extends ModuleComponent {
    private Object parent;
    private Object parentProperty;

    /** Makes owner the parent of this voice manager, holding it under property. */
    public void setParent(Object property, Object owner) {
        parentProperty = property;
        parent = owner;
    }
}
