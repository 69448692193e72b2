package unnamed;

import java.util.List;

/**
 * The document component of the clip launcher. A preview insert of main tracks is kept as the
 * pending preview until the next one replaces it.
 */
public class ClipLauncher extends ContextHolder {

    private Object[] pendingPreview;

    public ClipLauncher() {
        super("clip_launcher");
    }

    public void initClipLauncher() {
        initialize();
    }

    public void setupClipLauncher() {
        initialize();
    }

    public void previewInsertMainTracks(Integer index, List tracks, ClipSlot slot, Integer sceneIndex,
            Boolean copy, Boolean replace, Selection selection) {
        pendingPreview = new Object[] {index, tracks, slot, sceneIndex, copy, replace, selection};
    }
}
