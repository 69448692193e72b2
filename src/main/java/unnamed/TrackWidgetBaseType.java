/*
 * Panel widget type for track widgets, whose hooks subclasses fill.
 */
package unnamed;

/**
 * Descriptor of the widgets of tracks in the track list and the mixer: panel widgets whose parent
 * type and members a subtype sets in its init hooks, defined in a package of the program.
 */
public class TrackWidgetBaseType extends PanelWidgetType {
    public TrackWidgetBaseType(String name, int id) {
        super(name, id);
    }

    public void initAttributes() {
    }

    /** The package the type is defined in. */
    public String getPackagePath() {
        return "";
    }

    /** A new panel of this type that takes on the given node's values. */
    public PanelWidget copy(com.drarovan.ramona.core.ModelNode node) {
        // The panel is made empty and then filled from the node. The node must be a ChangeContext,
        // or the cast throws ClassCastException.
        PanelWidget copy = newPanelWidget();
        copy.initFrom((com.drarovan.ramona.core.ChangeContext) node);
        return copy;
    }

    /** define() runs initParentType and initReferences itself; this adds initAttributes. */
    @Override
    public void defineProperties() {
        // Runs the attributes hook, which is empty here, so a subclass that overrides
        // initAttributes adds its attributes when properties are defined.
        initAttributes();
    }
}
