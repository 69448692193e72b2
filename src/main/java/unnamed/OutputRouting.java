/*
 * Holds a tooltip text property that starts empty and a TargetPort made once per routing; both
 * getters return those same objects on every call.
 */
package unnamed;

/**
 * The output routing that a destination selector edits: the port it goes to, and the tooltip that
 * names it.
 */
public class OutputRouting extends ContextHolder {
    private final Widget.Property<String> tooltipText = new Widget.Property<>("", null);
    private final TargetPort target = new TargetPort();

    public OutputRouting() {
        super("output_routing");
    }

    public Widget.Property<String> tooltipTextProperty() {
        return tooltipText;
    }

    public TargetPort getTarget() {
        return target;
    }
}
