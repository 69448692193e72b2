package unnamed;

/**
 * Descriptor of the widgets of tracks in the track list and the mixer: panel widgets whose parent
 * type and members a subtype sets in its init hooks, defined in a package of the program.
 */
public class TrackWidgetBaseType extends PanelWidgetType {
    public TrackWidgetBaseType(String name, int id) {
        super(name, id);
    }

    /** Sets the type's parent type. */
    public void initParentType() {
    }

    public void initAttributes() {
    }

    public void initReferences() {
    }

    /** The package the type is defined in. */
    public String getPackagePath() {
        return "";
    }

    @Override
    public void defineSupertypes() {
        initParentType();
    }

    @Override
    public void defineProperties() {
        initAttributes();
        initReferences();
    }
}
