/*
 * Answers every type query and cast method of the track widget hierarchy through two methods.
 * getSectionType returns the type registered in ServiceRegistry, and getSectionWidget returns this
 * object cast through that type. So each type getter, including getTrackMixerSectionWidget,
 * getChannelWidget and getBaseSendWidget, returns that one type object. Each as... method,
 * getTrackView and clone return this same widget. finishSectionInit is an empty hook that
 * ArrangerTrackIoWidget.initSection calls last.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.TypedObject;

public abstract class ArrangerTrackIoWidgetBase extends AbstractTrackButtonsPanel
implements ArrangerTrackIoApi 
{
    protected ArrangerTrackIoWidgetBase() {
    }
    
    protected final void finishSectionInit() {
    }

    public ArrangerTrackIoWidget getSectionWidget() {
        // The Java cast to ArrangerTrackIoWidget runs before castInstance, so an instance of
        // another subclass fails with ClassCastException here.
        return (ArrangerTrackIoWidget)ServiceRegistry.arrangerTrackIoWidgetType().castInstance((TypedObject)(ArrangerTrackIoWidget)this);
    }

    public ArrangerTrackIoWidgetType getSectionType() {
        return ServiceRegistry.arrangerTrackIoWidgetType();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks beyond those of the superclass.
        super.checkInvariants();
    }

    @Override
    public TrackMixerSectionWidget getTrackMixerSectionWidget() {
        return this.getSectionType();
    }

    @Override
    public AbstractTrackButtonsPanel asAbstractTrackButtonsPanel() {
        return this.getSectionWidget();
    }

    @Override
    public BaseDocumentNode getBaseDocumentNode() {
        return this.getSectionType();
    }

    @Override
    public TypedObject asTypedObject() {
        return this.getSectionWidget();
    }

    @Override
    public TrackSectionWidget getTrackSectionWidget() {
        return this.getSectionType();
    }

    @Override
    public TrackWidgetBase2 asAbstractTrackBase() {
        return this.getSectionWidget();
    }

    @Override
    public TrackWidgetType getTypeDescriptor() {
        // This override replaces the TrackWidgetCore2 version, which throws, so the type getters
        // built on it return the registered type.
        return this.getSectionType();
    }

    @Override
    public TrackWidgetBase2 getTrackView() {
        return this.getSectionWidget();
    }

    @Override
    public TrackOrGroupWidgetType getTrackOrGroupWidgetType() {
        return this.getSectionType();
    }

    @Override
    public TrackOrGroupWidget asTrackOrGroupWidget() {
        return this.getSectionWidget();
    }

    @Override
    public ChannelWidget getChannelWidget() {
        return this.getSectionType();
    }

    @Override
    public TrackWidgetBase asTrackWidgetBase() {
        return this.getSectionWidget();
    }

    @Override
    public BaseSendWidget getBaseSendWidget() {
        return this.getSectionType();
    }

    @Override
    public BaseNode asBaseNode() {
        return this.getSectionWidget();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getSectionType();
    }

    @Override
    public Component asComponent() {
        return this.getSectionWidget();
    }

    @Override
    public WidgetClass getWidgetType() {
        return this.getSectionType();
    }

    @Override
    public Widget asWidget() {
        return this.getSectionWidget();
    }

    @Override
    public ElementType getElementType() {
        return this.getSectionType();
    }

    @Override
    public Element asElement() {
        return this.getSectionWidget();
    }

    @Override
    public Instance asInstance() {
        return this.getSectionWidget();
    }

    @Override
    public BaseDocumentNode getObjectType() {
        return this.getSectionType();
    }

    @Override
    public Object clone() {
        // Returns this same widget rather than a new copy.
        return this.getSectionWidget();
    }
}
