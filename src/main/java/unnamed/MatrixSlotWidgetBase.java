/*
 * Answers the model's type and self queries for a matrix slot. Each type getter returns the
 * registered matrix slot type from ServiceRegistry. The self getters (getSelf, asModelObject,
 * createWidget and the other as... methods) return this object, cast to MatrixSlotWidget and
 * passed through that type's cast. The constructor, initialize and checkInvariants add nothing
 * beyond the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base class of the matrix slot widget.
 */
public abstract class MatrixSlotWidgetBase extends AbstractChainItem implements MatrixSlotScope
{
	
	protected MatrixSlotWidgetBase()
	{
	}
	
	protected final void initialize()
	{
	}
	
    /**
     * Resolves this widget through its registered type.
     */    
	public MatrixSlotWidget toSlot()
	{
		// An instance of another subclass fails the Java cast with ClassCastException before the
		// registered type's cast is reached.
		return (MatrixSlotWidget) ServiceRegistry.getMatrixSlotType().cast((ModelObject) (MatrixSlotWidget) this);
	}


    /**
     * @return the registered type of the matrix slot widget.
     */
	public EmptyNestedDeviceChainWidget getMixer()
    {
        // The type is not cached here; each call asks ServiceRegistry again.
        return ServiceRegistry.getMatrixSlotType();
    }

	
    @Override
    public void checkInvariants() throws InvariantFailedException
    {
    	super.checkInvariants();
    }


	@Override
	public MixerChainWidget getChainItemType()
	{
		return getMixer();
	}


	@Override
	public AbstractChainItem getSelf()
	{
		return toSlot();
	}


	@Override
	public BaseDocumentNode getObjectType()
	{
		return getMixer();
	}


	@Override
	public ModelObject asModelObject()
	{
		return toSlot();
	}


	@Override
	public ChannelWidget getChannel()
	{
		return getMixer();
	}


	@Override
	public TrackWidgetBase createWidget()
	{
		return toSlot();
	}


	@Override
	public BaseSendWidget getBaseNodeType()
	{
		return getMixer();
	}


	@Override
	public BaseNode asBaseNode()
	{
		return toSlot();
	}


	@Override
	public StyledWidgetClass getStyledType()
	{
		return getMixer();
	}


	@Override
	public StyledWidget asStyledWidget()
	{
		return toSlot();
	}


	@Override
	public WidgetClass getWidgetType()
	{
		return getMixer();
	}


	@Override
	public Widget asWidget()
	{
		return toSlot();
	}


	@Override
	public LayoutNodeClass getLayoutType()
	{
		return getMixer();
	}


	@Override
	public LayoutNode asLayoutNode()
	{
		return toSlot();
	}


	@Override
	public ModelNode asModelNode()
	{
		return toSlot();
	}


	@Override
	public ModelNodeClass getNodeType()
	{
		return getMixer();
	}


	@Override
	public Object clone()
	{
		return toSlot();
	}
}
