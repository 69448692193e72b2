/*
 * A single mutable flag, false until set, read and written through its accessors.
 */
package unnamed;

/** Whether a track is chosen for the audio export; the export dialog restores and stores it. */
public class ExportSelection {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
