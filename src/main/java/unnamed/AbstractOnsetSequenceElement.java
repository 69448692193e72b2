/*
 * Supplies the type and peer accessors that the widget hierarchy asks an onset sequence element
 * for. Every ...Type accessor returns the onset sequence widget type registered in
 * ServiceRegistry, through getFactory. Every ...Peer accessor, and clone, returns getElement,
 * which hands this element to that same registered type's copy method. Since getElement casts this
 * to OnsetSequenceElement, a concrete subclass must be that class or a subtype of it, or the first
 * peer or clone call fails with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropertyObject;

/**
 * Abstract onset sequence element.
 */
public abstract class AbstractOnsetSequenceElement
    extends EventSequenceWidget
implements OnsetSequenceAccess
{
    /**
     * Takes no arguments; subclasses set their state in their own init methods, which then call
     * initialize.
     */
    protected AbstractOnsetSequenceElement()
    {
    }

    /**
     * Final and empty: it is the step OnsetSequenceElement.init runs after initSequence, and no
     * subclass can override it.
     */
    protected final void initialize()
    {
    }

    /**
     * Passes this element to copy on the registered onset sequence widget type and returns the
     * result cast to OnsetSequenceElement; nothing is cached, so each peer accessor or clone call
     * makes a new copy call.
     */
    public OnsetSequenceElement getElement()
    {
        return (OnsetSequenceElement) ServiceRegistry.getOnsetSequenceWidget()
            .copy((DataObject) (OnsetSequenceElement) this);
    }

    /**
     * Looks up the registered type on every call instead of keeping it in a field, so all the type
     * accessors return whatever ServiceRegistry returns at call time.
     */
    public OnsetSequenceWidget getFactory()
    {
        return ServiceRegistry.getOnsetSequenceWidget();
    }

    @Override
    public void checkInvariants()
        throws InvariantFailedException
    {
        // Adds no checks of its own; any invariant failure comes from the inherited checks.
        super.checkInvariants();
    }

    @Override
    public EventSequenceWidgetType getEventSequenceWidgetType()
    {
        return getFactory();
    }

    @Override
    public EventSequenceWidget getEventSequenceWidgetPeer()
    {
        return getElement();
    }

    @Override
    public DataObjectType getDataObjectType()
    {
        return getFactory();
    }

    @Override
    public DataObject getDataObjectPeer()
    {
        return getElement();
    }

    @Override
    public MarkedSequenceWidgetType getMarkedSequenceWidgetType()
    {
        return getFactory();
    }

    @Override
    public MarkedSequenceWidget getMarkedSequenceWidgetPeer()
    {
        return getElement();
    }

    @Override
    public LaneSequenceWidgetType getLaneSequenceWidgetType()
    {
        return getFactory();
    }

    @Override
    public LaneSequenceWidget getLaneSequenceWidgetPeer()
    {
        return getElement();
    }

    @Override
    public SequenceWidgetType getSequenceWidgetType()
    {
        return getFactory();
    }

    @Override
    public LaneSequenceWidget getSequenceWidgetPeer()
    {
        return getElement();
    }

    @Override
    public TimelineWidgetType getTimelineWidgetType()
    {
        return getFactory();
    }

    @Override
    public TimelineWidget getTimelineWidgetPeer()
    {
        return getElement();
    }

    @Override
    public TimeAxisWidgetType getTimeAxisWidgetType()
    {
        return getFactory();
    }

    @Override
    public TimeAxisWidget getTimeAxisWidgetPeer()
    {
        return getElement();
    }

    @Override
    public ZoomableWidgetType getZoomableWidgetType()
    {
        return getFactory();
    }

    @Override
    public ZoomableWidget getZoomableWidgetPeer()
    {
        return getElement();
    }

    @Override
    public CanvasWidgetType getCanvasWidgetType()
    {
        return getFactory();
    }

    @Override
    public CanvasWidget getCanvasWidgetPeer()
    {
        return getElement();
    }

    @Override
    public InteractiveWidgetType getInteractiveWidgetType()
    {
        return getFactory();
    }

    @Override
    public InteractiveWidget getInteractiveWidgetPeer()
    {
        return getElement();
    }

    @Override
    public WidgetType getWidgetType()
    {
        return getFactory();
    }

    @Override
    public Widget getWidgetPeer()
    {
        return getElement();
    }

    @Override
    public ComponentType getComponentType()
    {
        return getFactory();
    }

    @Override
    public Component getComponentPeer()
    {
        return getElement();
    }

    @Override
    public NodeType getNodeType()
    {
        return getFactory();
    }

    @Override
    public Node getNodePeer()
    {
        return getElement();
    }

    @Override
    public PropertyObject getPropertyObjectPeer()
    {
        return getElement();
    }

    @Override
    public PropertyObjectType getPropertyObjectType()
    {
        return getFactory();
    }

    /**
     * Returns getElement instead of calling super.clone, so cloning goes through the registered
     * type's copy and declares no CloneNotSupportedException.
     */
    @Override
    public Object clone()
    {
        return getElement();
    }
}
