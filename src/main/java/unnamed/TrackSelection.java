/*
 * Declares selection by index or by step, and mute, solo and arm toggles for the selected track.
 */
package unnamed;

/**
 * The tracks selected in a document.
 */
public interface TrackSelection {

    Track getSelectedTrack();

    void select(int index);

    void selectNext();

    void selectPrevious();

    void toggleMute();

    void toggleSolo();

    void toggleArm();
}
