package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Widgets that are given one width: that of the widest, by the group's policy. */
public class ColumnSizeGroup {
    private final SizeGroupPolicy policy;
    private final boolean enabled;
    private final List<Widget> widgets = new ArrayList<>();

    public ColumnSizeGroup(SizeGroupPolicy policy, boolean enabled) {
        this.policy = policy;
        this.enabled = enabled;
    }

    public void add(Widget widget) {
        widgets.add(widget);
    }

    /** The width the group's widgets share. */
    public long getSize() {
        List<Long> sizes = new ArrayList<>();
        for (Widget widget : widgets) {
            sizes.add(widget.getWidth());
        }
        return enabled ? policy.size(sizes) : 0;
    }
}
