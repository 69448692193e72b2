/*
 * A widget type whose base, tempo and device widgets are each a fresh node from createNode, with
 * no further setup of their own.
 */
package unnamed;

/** Descriptor of sequence widgets: its base, tempo and device widgets are made as its nodes. */
public class SequenceWidget extends WidgetType {
    public SequenceWidget(String name, int id) {
        super(name, id);
    }

    protected Object createBaseWidget() {
        return createNode();
    }

    protected Object createTempoWidget() {
        return createNode();
    }

    protected Object createDeviceWidget() {
        return createNode();
    }
}
