/*
 * A composite widget type; createFrameWidget casts the inherited createInstance result to
 * FrameWidget.
 */
package unnamed;

/** Descriptor of frame widgets. */
public class FrameWidgetType extends CompositeWidgetType {
    public FrameWidgetType(String name, int id) {
        super(name, id);
    }

    protected FrameWidget createFrameWidget() {
        return (FrameWidget) createInstance();
    }
}
