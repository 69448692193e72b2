/*
 * Registers under the name clip_launcher and keeps the last insert preview as an array of that
 * call's arguments, in parameter order. Each preview call replaces the whole array, so only the
 * latest preview is held. Both init methods run the same inherited initialize.
 */
package unnamed;

import java.util.List;

/**
 * The document component of the clip launcher. A preview insert of main tracks or arranger clips is kept as the
 * pending preview until the next one replaces it.
 */
public class ClipLauncher extends ContextHolder implements com.drarovan.ramona.core.ModelObject {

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

    /**
     * Previews the insert of arranger clips into the launcher at the scene: the preview is kept as
     * the pending one. Whether there is anything to insert.
     */
    public Boolean previewInsertArrangerClips(List clips, ArrangerClip reference, Integer sceneIndex,
            Boolean canCopyDevices) {
        pendingPreview = new Object[] {clips, reference, sceneIndex, canCopyDevices};
        // An empty clip list still replaces the pending preview but answers false.
        return !clips.isEmpty();
    }
}
