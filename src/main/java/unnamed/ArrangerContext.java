package unnamed;

/**
 * The context of the arranger's track group widgets, which register their content with it.
 */
public interface ArrangerContext {

    /** Registers the content a group shows for its master track, so it lines up with the track. */
    void registerContent(Container content, Track track);

    void unregisterContent(Container content, Track track);

    /** The footers of the group tracks the arranger shows. */
    FooterPool getFooterPool();
}
