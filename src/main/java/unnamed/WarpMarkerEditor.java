package unnamed;

/** An editor of the warp markers of an audio clip. */
public interface WarpMarkerEditor {
    /** Drops the marker being inserted and moved, leaving the markers as they were. */
    void cancelInsertAndMove();
}
