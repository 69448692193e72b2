/*
 * Time-axis widget type that only passes its name and id to its parent class.
 */
package unnamed;

/** Descriptor of the timelines. */
public class TimelineWidgetType extends TimeAxisWidgetType {
    public TimelineWidgetType(String name, int id) {
        super(name, id);
    }
}
