/*
 * Answers the widget hierarchy's type and cast queries through two methods. Each type getter
 * forwards to getTypeDescriptor, and each as... method, createWidget and clone forward to the
 * abstract getTrackView. getTypeDescriptor throws by default, so every type getter here fails
 * unless a subclass overrides it, as TrackIoSectionBase and ArrangerTrackIoWidgetBase do. The
 * model getters cast the base model to TrackModel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.ModelElement;
import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.TypedObject;

public abstract class TrackWidgetCore2 extends TrackOrGroupWidget implements TrackWidgetApi {
    
    protected TrackWidgetCore2() {
    }
    
    protected final void markTrackDirty() {
    }
    
    public abstract TrackWidgetBase2 getTrackView();
    
    public TrackWidgetType getTypeDescriptor() {
        // Subclasses must override this; otherwise each type getter in this class throws
        // IllegalStateException.
        throw new IllegalStateException();
    }
    
    public TrackModel getTrackModel() {
        // A model that is not a TrackModel throws ClassCastException here, and getModel and
        // getModelElement go through this cast.
        return (TrackModel)super.getModel();
    }
    
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }


    @Override
    public DocumentObject getModel()
    {
        return getTrackModel();
    }


    @Override
    public TrackOrGroupWidgetType getTrackOrGroupWidgetType()
    {
        return getTypeDescriptor();
    }


    @Override
    public TrackOrGroupWidget asTrackOrGroupWidget()
    {
        return getTrackView();
    }


    @Override
    public BaseDocumentNode getBaseDocumentNode()
    {
        return getTypeDescriptor();
    }


    @Override
    public ModelElement getModelElement()
    {
        return getTrackModel();
    }


    @Override
    public TypedObject asTypedObject()
    {
        return getTrackView();
    }


    @Override
    public ChannelWidget getChannelWidget()
    {
        return getTypeDescriptor();
    }


    @Override
    public TrackWidgetBase asTrackWidgetBase()
    {
        return getTrackView();
    }


    @Override
    public BaseSendWidget getBaseSendWidget()
    {
        return getTypeDescriptor();
    }


    @Override
    public BaseNode asBaseNode()
    {
        return getTrackView();
    }


    @Override
    public ComponentType getComponentType()
    {
        return getTypeDescriptor();
    }


    @Override
    public Component asComponent()
    {
        return getTrackView();
    }


    @Override
    public WidgetClass getWidgetType()
    {
        return getTypeDescriptor();
    }


    @Override
    public Widget asWidget()
    {
        return getTrackView();
    }


    @Override
    public ElementType getElementType()
    {
        return getTypeDescriptor();
    }


    @Override
    public Element asElement()
    {
        return getTrackView();
    }


    @Override
    public Instance asInstance()
    {
        return getTrackView();
    }


    @Override
    public BaseDocumentNode getObjectType()
    {
        return getTypeDescriptor();
    }


    @Override
    public TrackWidgetBase createWidget()
    {
        // Returns the existing view rather than building a new widget.
        return getTrackView();
    }


    @Override
    public ChannelWidget getChannel()
    {
        return getTypeDescriptor();
    }


    @Override
    public Object clone()
    {
        return getTrackView();
    }
}
