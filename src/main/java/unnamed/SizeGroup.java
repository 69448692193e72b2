/*
 * Collects widgets and computes one size they share: a subclass measures each widget along its
 * axis, and the policy given at construction reduces those measurements to a single value. A group
 * that is not enabled reports zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Widgets that are given one size along an axis: that of the largest, by the group's policy. */
public abstract class SizeGroup {
    private final SizeGroupPolicy policy;
    private final boolean enabled;
    private final List<Widget> widgets = new ArrayList<>();

    protected SizeGroup(SizeGroupPolicy policy, boolean enabled) {
        this.policy = policy;
        this.enabled = enabled;
    }

    public void add(Widget widget) {
        widgets.add(widget);
    }

    /** The widget's own size along the group's axis. */
    protected abstract long sizeOf(Widget widget);

    /** The size the group's widgets share. */
    public long getSize() {
        List<Long> sizes = new ArrayList<>();
        for (Widget widget : widgets) {
            // Sizes are measured again on every call, so the result follows the widgets' current
            // sizes, even when the group is not enabled.
            sizes.add(sizeOf(widget));
        }
        return enabled ? policy.size(sizes) : 0;
    }
}
