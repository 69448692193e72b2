/*
 * Widget type whose view base comes from createViewComponent, which by default makes a plain node.
 */
package unnamed;

/** The type of a timeline: its instances are timelines, and it makes the views that show them. */
public class TimelineType extends WidgetType {
    public TimelineType(String name, int id) {
        super(name, id);
    }

    /**
     * Overriding createViewComponent also changes what this method returns.
     */
    protected Object createViewBase() {
        return createViewComponent();
    }

    protected Object createViewComponent() {
        return createNode();
    }
}
