/*
 * Creates lanes through the inherited factory and copies a lane by giving a new one the source's
 * handle setting and accessor, then completing it.
 */
package unnamed;

/** Descriptor of the sequence lanes that show the sequences of events; copies of its elements are made here. */
public class EventSequenceWidgetType extends MarkedSequenceWidgetType {
    public EventSequenceWidgetType(String name, int id) {
        super(name, id);
    }

    protected EventSequenceWidget createEventSequenceWidget() {
        return (EventSequenceWidget) createInstance();
    }

    /** A new element of this type that shows the same sequences as the given one. */
    public Object copy(com.drarovan.ramona.core.DataObject object) {
        EventSequenceWidget source = (EventSequenceWidget) object;
        EventSequenceWidget copy = createEventSequenceWidget();
        // The copy shares the source's accessor object instead of getting a copy of it, and it
        // starts with an empty selection.
        copy.initSequence(source.showsHandles(), source.getAccessor());
        copy.complete();
        return copy;
    }
}
