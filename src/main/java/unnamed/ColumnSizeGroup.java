/*
 * A size group that measures its members by their current width; the base class and its policy use
 * those measures.
 */
package unnamed;

/** Widgets that are given one width: that of the widest, by the group's policy. */
public class ColumnSizeGroup extends SizeGroup {
    public ColumnSizeGroup(SizeGroupPolicy policy, boolean enabled) {
        super(policy, enabled);
    }

    @Override
    protected long sizeOf(Widget widget) {
        return widget.getWidth();
    }
}
