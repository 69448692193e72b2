package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.Device3;
import unnamed.ObjectType;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;
import unnamed.ContextRegistry;

/** Represents the style for the knob.
 */
public class NestedPanKnobStyle extends StyleSetting
{
	/** Constructor.
	 */
	public NestedPanKnobStyle()
	{
		// Registered with SHARED reference strength; the name string is given twice.
		super("nested_pan_knob_style", 0, ReferenceStrength.SHARED,
				"nested_pan_knob_style", false, false);
	}

	@Override
	public boolean isTransient()
	{
		// Transient and shared are fixed to false for every instance.
		return false;
	}

	@Override
	public boolean isShared()
	{
		return false;
	}

	@Override
	public ObjectType getType()
	{
		return Platform.getStatusBarStyle();
	}

	/** Sets the style.
	 * @param style the style.
	 */
	public void setKnobStyle( final ChangeContext ci, final Device3 style )
	{
		// ci must be a NestedPanKnobState or the cast throws. The knobStyle field is written
		// directly, while getKnobStyle reads through getStyle().
		assert ci != null;
		( ( NestedPanKnobState ) ci ).knobStyle = style;
	}

	/** Returns the style.
	 * @return the style.
	 */
	public Device3 getKnobStyle( final ChangeContext ci )
	{
		assert ci != null;
		return ( ( NestedPanKnobState ) ci ).getStyle();
	}

	/** Returns the content.
	 * @return the content.
	 */
	public BindingParameter getContent( final ChangeContext ci )
	{
		assert ci != null;
		return ( ( NestedPanKnobState ) ci ).getParameter();
	}

	/** Returns the context type.
	 * @return the type.
	 */
	@Override
	public ObjectType getContextType()
	{
		// This is also the state holder returned by getStateHolder.
		return ContextRegistry.getKnobContext();
	}

	/** Empty initialization hook. */
	protected void onPrepare()
	{

	}

	/** Updates a value.
	 * @param value the value.
	 */
	@Override
	public void updateValue( final ChangeContext ci, final StyleValue value )
	{
		// value must be a Device3 or the cast throws ClassCastException.
		setKnobStyle( ci, ( Device3 ) value );
	}

	/** Returns the value.
	 * @return the value.
	 */
	@Override
	public StyleValue getValue( final ChangeContext ci )
	{
		return getKnobStyle( ci );
	}

	/** Returns the accessor.
	 * @return the accessor.
	 */
	@Override
	public StyleAccessor getAccessor( final ChangeContext ci )
	{
		// Accessor, layout and binding all return the same parameter object from the state.
		return getContent( ci );
	}

	/** Returns the state holder.
	 * @return the state holder.
	 */
	@Override
	public StateHolder getStateHolder()
	{
		return getContextType();
	}

	/** Returns the layout.
	 * @return the layout.
	 */
	@Override
	public StyleLayout getLayout( final ChangeContext ci )
	{
		return getContent( ci );
	}

	/** Returns the raw value of the context.
	 * @return the raw value.
	 */
	@Override
	public Object getRawValue( final ChangeContext ci )
	{
		return getKnobStyle( ci );
	}

	/** Returns the binding.
	 * @return the binding.
	 */
	@Override
	public StyleBinding getBinding( final ChangeContext ci )
	{
		return getContent( ci );
	}

}
