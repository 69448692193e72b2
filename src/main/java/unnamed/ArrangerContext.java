/*
 * Callbacks that the arranger's group widgets use: they register and unregister their content and
 * panels against a track or a group model, fetch the shared footer pool, and ask for a track's
 * clips to be stopped.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * The context of the arranger's track group widgets, which register their content with it.
 */
public interface ArrangerContext {

    /** Registers the content a group shows for its master track, so it lines up with the track. */
    void registerContent(Container content, Track track);

    /**
     * The counterpart of registerContent; pass the same content and track that were registered.
     */
    void unregisterContent(Container content, Track track);

    /** The footers of the group tracks the arranger shows. */
    FooterPool getFooterPool();

    /** Registers the panel a selected group shows, so it lines up with the group's tracks. */
    void registerGroup(SwitchWidget panel, GroupTrackModel trackModel);

    /**
     * The counterpart of registerGroup; pass the same panel and model that were registered.
     */
    void unregisterGroup(SwitchWidget panel, GroupTrackModel trackModel);

    /** The context of the clip launcher's part of the arranger, where the stop buttons are. */
    ArrangerContext getLauncherContext();

    /** Stops the launcher clips that play on the track. */
    void stopClips(Track track);
}
