/*
 * Keeps an ordered list of panel items, attaches the widget items as children and finds items by
 * id. Showing a set stores its id as the selection in its parent set's string setting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document_view_settings.PanelSetSettings;

/**
 * A set of panels of which one is shown, named in a string setting of the panel set by its id.
 * A set that allows none may show no panel; the setting is then empty.
 */
public class SubPanelSet extends Panel implements PanelItem {
    private final List<PanelItem> items = new ArrayList<>();
    private final boolean allowsNone;

    public SubPanelSet(String id, boolean allowsNone) {
        setId(id);
        this.allowsNone = allowsNone;
    }

    public void addItem(PanelItem item) {
        // Every item is listed, but only widgets are attached as children; other items still count
        // and can be indexed.
        items.add(item);
        if (item instanceof Widget) {
            add((Widget) item);
        }
    }

    public List<PanelItem> getItems() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

    public PanelItem getItem(int index) {
        return items.get(index);
    }

    public int indexOf(String id) {
        for (int i = 0; i < items.size(); i++) {
            // The first item whose id matches wins; -1 means no item has that id.
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public boolean allowsNone() {
        return allowsNone;
    }

    public StringSetting getSelectionSetting(PanelSetSettings settings) {
        return settings.getStringSetting(getId());
    }

    @Override
    public void show(PanelSetSettings settings) {
        // For example, if set "a" sits in set "b", a.show(settings) writes "a" into setting "b". A
        // set whose parent is not a SubPanelSet changes nothing.
        Widget parent = getParent();
        if (parent instanceof SubPanelSet) {
            ((SubPanelSet) parent).getSelectionSetting(settings).setValue(getId());
        }
    }
}
