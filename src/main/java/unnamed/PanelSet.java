/*
 * An ordered list of PanelLayouts in which index 0 is the default, looked up by index or by
 * identity. findItem searches the layout at an index and falls back to the current one the caller
 * passes. getGroup returns the SubPanelSet around a panel, or builds a detached set from the
 * panel's siblings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The layouts a window can show its panels in, the first being the default. */
public class PanelSet {
    private final List<PanelLayout> layouts = new ArrayList<>();

    public void addLayout(PanelLayout layout) {
        layouts.add(layout);
    }

    public int getLayoutCount() {
        return layouts.size();
    }

    public PanelLayout getLayout(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
        return layouts.get(index);
    }

    public int indexOf(PanelLayout layout) {
        return layouts.indexOf(layout);
    }

    public PanelLayout getDefaultLayout() {
        // With no layouts added there is no default, and null is returned.
        return layouts.isEmpty() ? null : layouts.get(0);
    }

    /** The first item of the type in the layout of the index, or null. */
    public PanelItem findItem(Class type, PanelLayout current, int layoutIndex) {
        // An index past the end falls back to current: with 2 layouts, index 5 searches the
        // current layout. A negative index still reaches layouts.get and throws.
        PanelLayout layout = layoutIndex < layouts.size() ? layouts.get(layoutIndex) : current;
        for (Widget w : WidgetSearch.findAll(layout, Widget.class)) {
            // Both checks must pass, and the first match in WidgetSearch's order wins.
            if (type.isInstance(w) && w instanceof PanelItem) {
                return (PanelItem) w;
            }
        }
        return null;
    }

    /** The sub-panel set the panel is in, else a set of the panels beside it. */
    public SubPanelSet getGroup(Panel panel) {
        Widget parent = panel.getParent();
        if (parent instanceof SubPanelSet) {
            return (SubPanelSet) parent;
        }
        // This set is new and not in the widget tree; its items include the panel itself, and a
        // panel with no parent gives an empty set.
        SubPanelSet group = new SubPanelSet("", false);
        if (parent != null) {
            for (Widget w : parent.getChildren()) {
                if (w instanceof PanelItem) {
                    group.getItems().add((PanelItem) w);
                }
            }
        }
        return group;
    }
}
