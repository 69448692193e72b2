/*
 * Passes the name and id to SequenceWidgetType. createLaneSequenceWidget casts createInstance,
 * which therefore must make a LaneSequenceWidget.
 */
package unnamed;

/** Descriptor of the sequence widgets shown as a lane of the detail editor. */
public class LaneSequenceWidgetType extends SequenceWidgetType {
    public LaneSequenceWidgetType(String name, int id) {
        super(name, id);
    }

    protected LaneSequenceWidget createLaneSequenceWidget() {
        return (LaneSequenceWidget) createInstance();
    }
}
