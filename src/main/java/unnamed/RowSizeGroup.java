package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Widgets that are given one height: that of the tallest, by the group's policy. */
public class RowSizeGroup {
    private final SizeGroupPolicy policy;
    private final boolean enabled;
    private final List<Widget> widgets = new ArrayList<>();

    public RowSizeGroup(SizeGroupPolicy policy, boolean enabled) {
        this.policy = policy;
        this.enabled = enabled;
    }

    public void add(Widget widget) {
        widgets.add(widget);
    }

    /** The height the group's widgets share. */
    public long getSize() {
        List<Long> sizes = new ArrayList<>();
        for (Widget widget : widgets) {
            sizes.add(widget.getHeight());
        }
        return enabled ? policy.size(sizes) : 0;
    }
}
