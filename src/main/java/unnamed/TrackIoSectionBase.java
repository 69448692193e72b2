/*
 * Answers every type query and cast method through getTrackIoType, which returns the type
 * registered in ServiceRegistry, and getTrackIoSection, which returns this object cast through
 * that type. Each type getter returns that one type object. Each as... method, getTrackView and
 * clone return this same section. finishTrackIoInit is an empty hook that TrackIoSection.initTrack
 * calls last.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.TypedObject;

public abstract class TrackIoSectionBase extends AbstractMonitorSection
implements TrackIoSectionApi 
{  
    protected TrackIoSectionBase() {
    }

    protected final void finishTrackIoInit() {
    }

    public TrackIoSection getTrackIoSection() {
        // The Java cast to TrackIoSection runs first, so an instance of another subclass fails
        // with ClassCastException.
        return (TrackIoSection)ServiceRegistry.trackIoSectionWidgetType().castInstance((TypedObject)(TrackIoSection)this);
    }

    public TrackIoSectionWidgetType getTrackIoType() {
        return ServiceRegistry.trackIoSectionWidgetType();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }


    @Override
    public TrackIoSectionWidget getTrackIoSectionWidget()
    {
        return getTrackIoType();
    }


    @Override
    public AbstractMonitorSection asAbstractMonitorSection()
    {
        return getTrackIoSection();
    }


    @Override
    public BaseDocumentNode getBaseDocumentNode()
    {
        return getTrackIoType();
    }


    @Override
    public TypedObject asTypedObject()
    {
        return getTrackIoSection();
    }


    @Override
    public TrackSectionWidget getTrackSectionWidget()
    {
        return getTrackIoType();
    }


    @Override
    public TrackWidgetBase2 asAbstractTrackBase()
    {
        return getTrackIoSection();
    }


    @Override
    public TrackWidgetType getTypeDescriptor()
    {
        // Overrides the TrackWidgetCore2 version, which throws, so the type getters here return
        // the registered type.
        return getTrackIoType();
    }


    @Override
    public TrackWidgetBase2 getTrackView()
    {
        return getTrackIoSection();
    }


    @Override
    public TrackOrGroupWidgetType getTrackOrGroupWidgetType()
    {
        return getTrackIoType();
    }


    @Override
    public TrackOrGroupWidget asTrackOrGroupWidget()
    {
        return getTrackIoSection();
    }


    @Override
    public ChannelWidget getChannelWidget()
    {
        return getTrackIoType();
    }


    @Override
    public TrackWidgetBase asTrackWidgetBase()
    {
        return getTrackIoSection();
    }


    @Override
    public BaseSendWidget getBaseSendWidget()
    {
        return getTrackIoType();
    }


    @Override
    public BaseNode asBaseNode()
    {
        return getTrackIoSection();
    }


    @Override
    public ComponentType getComponentType()
    {
        return getTrackIoType();
    }


    @Override
    public Component asComponent()
    {
        return getTrackIoSection();
    }


    @Override
    public WidgetClass getWidgetType()
    {
        return getTrackIoType();
    }


    @Override
    public Widget asWidget()
    {
        return getTrackIoSection();
    }


    @Override
    public ElementType getElementType()
    {
        return getTrackIoType();
    }


    @Override
    public Element asElement()
    {
        return getTrackIoSection();
    }


    @Override
    public Instance asInstance()
    {
        return getTrackIoSection();
    }


    @Override
    public BaseDocumentNode getObjectType()
    {
        return getTrackIoType();
    }


    @Override
    public Object clone()
    {
        // Returns this same section, not a copy.
        return getTrackIoSection();
    }
}
