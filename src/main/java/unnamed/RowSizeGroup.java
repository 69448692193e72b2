/*
 * A size group that measures each widget by its height, so the group's policy works on heights
 * only.
 */
package unnamed;

/** Widgets that are given one height: that of the tallest, by the group's policy. */
public class RowSizeGroup extends SizeGroup {
    public RowSizeGroup(SizeGroupPolicy policy, boolean enabled) {
        super(policy, enabled);
    }

    @Override
    protected long sizeOf(Widget widget) {
        return widget.getHeight();
    }
}
