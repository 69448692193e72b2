package unnamed;

/**
 * A project document as a clip import builds it: its transport and its settings, which can be copied from another document.
 */
public class ProjectDocument extends DocumentObject {
    private final Transport transport = new Transport();
    private Object settings;
    private GroupTrack rootGroup;

    public static ProjectDocument create() {
        return new ProjectDocument();
    }

    public Transport getTransport() {
        return transport;
    }

    public Object getSettings() {
        return settings;
    }

    public void copySettings(Object settings) {
        this.settings = settings;
    }

    /** The group that holds the document's tracks, made on first use. */
    public GroupTrack getRootGroup() {
        if (rootGroup == null) {
            rootGroup = new GroupTrack(this);
        }
        return rootGroup;
    }
}
