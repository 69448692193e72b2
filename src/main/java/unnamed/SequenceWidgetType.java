/*
 * A timeline widget type that routes instance creation to createPropertyObject. By default that
 * method refuses, so only subclasses that override it can make instances.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyObject;

/**
 * Descriptor of the sequence widgets of the timeline: an instance is the property object its
 * subclass creates.
 */
public class SequenceWidgetType extends TimelineWidgetType {
    public SequenceWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    protected Object createInstance() {
        return createPropertyObject();
    }

    /** The instance of a type that makes instances; an abstract sequence type makes none. */
    protected PropertyObject createPropertyObject() {
        // Fails at the first attempt to instantiate, naming the type in the message.
        throw new UnsupportedOperationException("widget type " + getTypeName() + " makes no instances");
    }
}
