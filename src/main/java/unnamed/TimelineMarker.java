package unnamed;

import java.util.List;

/**
 * A list of named entries to choose one from, such as the creators of presets: a default entry
 * that stands for all, the entries, and the one chosen; its listeners hear each change.
 */
public interface TimelineMarker extends TimelineElement {

    List<PresetEntry> getItems();

    int getItemCount();

    PresetEntry getItem(int index);

    PresetEntry getDefault();

    void select(PresetEntry item);

    void selectDefault();

    void selectNext();

    void selectPrevious();

    /** The chosen entry, or the default while none is chosen; index 0 is the only one. */
    FilterItem getSelectedItem(int index);

    void add(ChangeListener listener);

    void remove(ChangeListener listener);
}
