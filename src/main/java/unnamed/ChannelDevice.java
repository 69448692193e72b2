/*
 * Describes the required, single-valued "channel" field of a track widget's model. Reads and
 * writes go straight to the target TrackWidgetBase's document field. getValueReference,
 * getReference and getReadableReference each return a new FieldReference built by the target
 * widget. The target class is looked up by the name float_core.channel in a semantic context; the
 * no-argument getToClass throws.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelDocument;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReadableReference;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.expression.SemanticContext;

public class ChannelDevice extends DependencyField
{
	public ChannelDevice()
	{
		super("channel", 0, LinkMode.SHARED, "channel", true, false);
	}
	
    @Override
    public boolean isOptional()
    {
        return false;
    }
    
    @Override
    public boolean isCollection()
    {
        return false;
    }
    
    @Override
    public PropertyDefault getStaticToClass()
    {
        return ServiceRegistry.getChannelType();
    }
    

    /**
     * Writes the field directly, so the non-null assert in bindDocument is not applied; a target
     * that is not a TrackWidgetBase fails the cast.
     */
    public void setDocument(ModelNode target, ChannelDocument document)
    {
        assert (target != null);
        
        ((TrackWidgetBase)target).document = document;
    }
    
    public ChannelDocument getDocument(ModelNode target)
    {
        assert (target != null);
        
        return ((TrackWidgetBase)target).getDocument();
    }

    /**
     * Needs a live widget whose getChannel is overridden: createChannelRef asserts isAlive, and
     * the base getChannel throws IllegalStateException.
     */
    public FieldReference getChannelModel(ModelNode target)
    {
        assert (target != null);
        
        return ((TrackWidgetBase) target).createChannelRef();
    }

	/**
	 * Looks up the channel class in the given context.
	 */
	@Override
	public PropertyDefault getToClass(SemanticContext context)
	{
		assert (context != null);
		
		// With assertions on, a context that has no entry for the name fails the assert below; a
		// value of another type fails the cast.
		PropertyDefault value = (PropertyDefault) context.lookup("float_core.channel");
		assert (value != null);
						
		return value;
	}
	
    @Override
    public String getToClassName()
    {
        return "float_core.channel";
    }
	
	/**
     * Always throws; the class has to be resolved in a context.
     * 
     * @see #getToClass(SemanticContext)
	 */
	@Override
	public PropertyDefault getToClass()
	{
		throw new UnsupportedOperationException("Use getToClass(SemanticContext) instead for interface dependencies");
	}

	/**
	 * Hook for subclasses to override.
	 */
    protected void onAttach()
    {
    }
	
	@Override
	public void setValue(ModelNode target, ModelObject value)
	{
		// A value that is not a ChannelDocument fails with ClassCastException before anything is
		// stored.
		setDocument(target, (ChannelDocument)value);
	}
	
    @Override
    public ModelObject getValue(ModelNode target)
    {
    	return getDocument(target);
    }
    
    @Override
    public ValueReference getValueReference(ModelNode target)
    {
    	return getChannelModel(target);
    }

	@Override
	public PropertyType getToType()
	{
		return getToClass();
	}

	@Override
	public Reference getReference(ModelNode target)
	{
		return getChannelModel(target);
	}
	
	@Override
	public Object getRawValue(ModelNode target)
	{
		return getDocument(target);
	}
	
	@Override
	public ReadableReference getReadableReference(ModelNode target)
	{
		return getChannelModel(target);
	}

}
