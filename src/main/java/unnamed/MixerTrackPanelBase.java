/*
 * Shared base of the mixer's track panels. Subclasses set the protected active flag and supply the
 * name label and header content; build only raises the flag that isBuilt reports, and createWidget
 * returns the panel itself. reveal finds the closest ScrollPane ancestor and sets its offset to
 * the panel's position within the pane's content; with no such ancestor it does nothing.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ColorScheme;

/**
 * What the mixer's track header widgets and track group device panels share: a widget that is
 * active or not, built once after it is set up, and that scrolls itself into view.
 */
public abstract class MixerTrackPanelBase extends TrackWidgetBase implements MixerTrackItem, TrackItemWidget {
    protected boolean active;
    private boolean built;

    /** Scrolls the nearest scroll pane this widget sits in so that the widget is at its top. */
    public void reveal() {
        ScrollPane pane = findAncestor(ScrollPane.class);
        if (pane == null) {
            return;
        }
        // Adds each widget's y, which is relative to its parent, from this panel up to the pane's
        // direct child. For a panel at y 10 in a column at y 40 that sits in the pane, the offset
        // becomes 50.
        double y = 0;
        for (Widget w = this; w.getParent() != pane; w = w.getParent()) {
            y += w.getY();
        }
        pane.getOffsetProperty().set(y);
    }

    public abstract NameLabel getNameLabel();

    protected abstract Widget getHeaderContent();

    public void build() {
        built = true;
    }

    public boolean isBuilt() {
        return built;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    protected void applyColors(ColorScheme colors) {
        setBackground(colors.getPanelBackground());
    }

    @Override
    public TrackWidgetBase createWidget() {
        return this;
    }
}
