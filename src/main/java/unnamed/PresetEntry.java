/*
 * Names a preset category or creator as an item in the filter list.
 */
package unnamed;

/** A category or a creator that the presets of a device name. */
public class PresetEntry implements FilterItem {
    private final String name;

    public PresetEntry(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
