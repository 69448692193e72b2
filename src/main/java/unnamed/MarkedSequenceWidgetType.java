/*
 * Widget type that only passes its name and id on to LaneSequenceWidgetType.
 */
package unnamed;

/** Descriptor of the sequence lanes that show their items as markers. */
public class MarkedSequenceWidgetType extends LaneSequenceWidgetType {
    public MarkedSequenceWidgetType(String name, int id) {
        super(name, id);
    }
}
