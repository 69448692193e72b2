package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.StateHolder;
import unnamed.StyleSetting;
import unnamed.ReferenceStrength;

/** Represents the event timeline styles. */
public class ValueEventTimelineStyles extends StyleSetting
{
	/** Constructor.
	 */
	public ValueEventTimelineStyles( )
	{
		// Registered with STRONG reference strength, while PlayButtonStyle and NestedPanKnobStyle
		// pass SHARED.
		super( "value_event_timeline_styles", 0,
			   ReferenceStrength.STRONG, "value_event_timeline_styles",
			   false, false );
	}

	/** Returns whether the context is transient.
	 *
	 * @return <code>true</code> if transient, <code>false</code> otherwise.
	 */
	@Override
	public boolean isTransient( )
	{
		// Transient, shared and lazy are fixed to false for every instance; a subclass must
		// override these to change them.
		return false;
	}

	/** Returns whether the context is shared.
	 *
	 * @return <code>true</code> if shared, <code>false</code> otherwise.
	 */
	@Override
	public boolean isShared( )
	{
		return false;
	}

	/** Returns whether the context is lazy.
	 *
	 * @return <code>true</code> if lazy, <code>false</code> otherwise.
	 */
	@Override
	public boolean isLazy( )
	{
		return false;
	}

	@Override
	public ObjectType getType( )
	{
		// getType and getContextType return different Platform styles. The state holder follows
		// getContextType.
		return Platform.getDropdownStyle( );
	}

	/** Sets the event list in context.
	 *
	 * @param ci        the change context.
	 * @param events    the event list.
	 */
	public void setEvents( final ChangeContext ci, final ValueEvents events )
	{
		// ci must be a ValueEventTimelineState or the cast throws. The events field is written
		// directly.
		assert ci != null;
		( ( ValueEventTimelineState ) ci ).events = events;
	}

	/** Returns the event list from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the event list.
	 */
	public ValueEvents getEvents( final ChangeContext ci )
	{
		assert ci != null;
		return ( ( ValueEventTimelineState ) ci ).getEventList( );
	}

	/** Returns the parameter from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the parameter.
	 */
	public BindingParameter getContent( final ChangeContext ci )
	{
		assert ci != null;
		return ( ( ValueEventTimelineState ) ci ).getParameter( );
	}

	/** Returns the context type.
	 *
	 * @return the type.
	 */
	@Override
	public ObjectType getContextType( )
	{
		return Platform.getMeterStyle( );
	}

	/** Empty initialization hook.
	 */
	protected void onPrepare( )
	{
	}

	/** Updates the value in the context.
	 *
	 * @param ci        the change context.
	 * @param value     the style value.
	 */
	@Override
	public void updateValue( final ChangeContext ci, final StyleValue value )
	{
		// Only updateValue writes here. The value must be a ValueEvents or the cast throws
		// ClassCastException.
		this.setEvents( ci, ( ValueEvents ) value );
	}

	/** Returns the value from the context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the style value.
	 */
	@Override
	public StyleValue getValue( final ChangeContext ci )
	{
		return this.getEvents( ci );
	}

	/** Returns the BindingParameter from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the BindingParameter.
	 */
	@Override
	public StyleAccessor getAccessor( final ChangeContext ci )
	{
		// Accessor, layout and binding all return the same parameter object from the state.
		return this.getContent( ci );
	}

	/** Returns the state holder.
	 *
	 * @return the state holder.
	 */
	@Override
	public StateHolder getStateHolder( )
	{
		return this.getContextType( );
	}

	/** Returns the layout from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the layout from context.
	 */
	@Override
	public StyleLayout getLayout( final ChangeContext ci )
	{
		return this.getContent( ci );
	}

	/** Returns the value from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the value.
	 */
	@Override
	public Object getRawValue( final ChangeContext ci )
	{
		return this.getEvents( ci );
	}

	/** Returns the style binding from the context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the binding.
	 */
	@Override
	public StyleBinding getBinding( final ChangeContext ci )
	{
		return this.getContent( ci );
	}
}
