/*
 * Describes the widget type of slot grids, passing name and id to GridWidgetType and always
 * reporting itself as standalone.
 */
package unnamed;

/** Descriptor of slot grids: the grids of clip slots, one column a track. */
public class SlotGridWidgetType extends GridWidgetType {
    public SlotGridWidgetType(String name, int id) {
        super(name, id);
    }

    /** Whether the type stands on its own, rather than inside a section that shares its path. */
    public boolean isStandalone() {
        return true;
    }
}
