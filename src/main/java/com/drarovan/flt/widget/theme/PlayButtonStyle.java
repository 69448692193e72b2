package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.Device4;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.SourceHolder;
import unnamed.StateHolder;
import unnamed.StyleSetting;
import unnamed.ContextRegistry;

/** Represents the style for the play button. */
public class PlayButtonStyle extends StyleSetting
{
	/** Constructor.
	 */
	public PlayButtonStyle( )
	{
		// Registered with SHARED reference strength, while ValueEventTimelineStyles passes STRONG;
		// the same name string is given twice.
		super( "play_button_style", 0,
			   ReferenceStrength.SHARED, "play_button_style",
			   false, false );
	}

	@Override
	public ObjectType getType( )
	{
		return Platform.getMenuStyle( );
	}

	/** Sets the style in context.
	 *
	 * @param ci        the change context.
	 * @param style     the style.
	 */
	public void setStyle( final ChangeContext ci, final Device4 style )
	{
		// Every accessor here casts ci to PlayButtonState, so any other ChangeContext throws
		// ClassCastException. The assert only rejects null, and only when assertions are enabled.
		assert ci != null;
		( ( PlayButtonState ) ci ).style = style;
	}

	/** Returns the style from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the style.
	 */
	public Device4 getStyle( final ChangeContext ci )
	{
		assert ci != null;
		return ( ( PlayButtonState ) ci ).getStyle( );
	}

	/** Applies the style in context.
	 *
	 * @param ci        the change context.
	 * @param style     the style.
	 */
	public void applyStyle( final ChangeContext ci, final Device4 style )
	{
		// The style is also cast to SourceHolder, so the value must be both a Device4 and a
		// SourceHolder or this throws ClassCastException.
		assert ci != null;
		( ( PlayButtonState ) ci ).setSource( ( SourceHolder ) style );
	}

	/** Applies the base style in context.
	 *
	 * @param ci        the change context.
	 * @param style     the style.
	 */
	public void applyBaseStyle( final ChangeContext ci, final Device4 style )
	{
		// Unlike setStyle above, which writes the state field directly, this goes through the
		// state's own setStyle method.
		assert ci != null;
		( ( PlayButtonState ) ci ).setStyle( style );
	}

	/** Adds a change listener to the context.
	 *
	 * @param ci        the change context.
	 * @param listener  the listener.
	 */
	@Override
	public void addListener( final ChangeContext ci, final ChangeListener listener )
	{
		assert ci != null;
		( ( PlayButtonState ) ci ).addChangeListener( listener );
	}

	/** Removes a change listener from the context.
	 *
	 * @param ci        the change context.
	 * @param listener  the listener.
	 */
	@Override
	public void removeListener( final ChangeContext ci, final ChangeListener listener )
	{
		assert ci != null;
		( ( PlayButtonState ) ci ).removeChangeListener( listener );
	}

	/** Returns the BindingParameter from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the BindingParameter.
	 */
	public BindingParameter getContent( final ChangeContext ci )
	{
		assert ci != null;
		return ( ( PlayButtonState ) ci ).getBindingParameter( );
	}

	/** Returns the context type.
	 *
	 * @return the type.
	 */
	@Override
	public ObjectType getContextType( )
	{
		return ContextRegistry.getRootContext( );
	}

	/** Empty initialization hook.
	 */
	protected void onPrepare( )
	{
	}

	/** Sets the value in the context.
	 *
	 * @param ci        the change context.
	 * @param value     the style value.
	 */
	@Override
	public void setValue( final ChangeContext ci, final StyleValue value )
	{
		// setValue and applyRawValue both go to applyBaseStyle, while applyValue and setRawValue
		// both go to applyStyle. The raw and non-raw names are crossed, so check both pairs before
		// changing either.
		this.applyBaseStyle( ci, ( Device4 ) value );
	}

	/** Applies the value to a context.
	 *
	 * @param ci        the change context.
	 * @param value     the style value.
	 */
	@Override
	public void applyValue( final ChangeContext ci, final StyleValue value )
	{
		this.applyStyle( ci, ( Device4 ) value );
	}

	/** Updates the value in the context.
	 *
	 * @param ci        the change context.
	 * @param value     the style value.
	 */
	@Override
	public void updateValue( final ChangeContext ci, final StyleValue value )
	{
		// Writes the state field directly, with neither the state's setStyle nor setSource
		// involved.
		this.setStyle( ci, ( Device4 ) value );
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
		return this.getStyle( ci );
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
		// Accessor, layout and binding are all the same BindingParameter object taken from the
		// state.
		return this.getContent( ci );
	}

	/** Returns the state holder.
	 *
	 * @return the state holder.
	 */
	@Override
	public StateHolder getStateHolder( )
	{
		// The state holder is the root context from ContextRegistry, the same object
		// getContextType returns.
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

	/** Sets the raw value in context.
	 *
	 * @param ci        the change context.
	 * @param value     the new value.
	 */
	@Override
	public void applyRawValue( final ChangeContext ci, final Object value )
	{
		this.applyBaseStyle( ci, ( Device4 ) value );
	}

	/** Sets the value in context.
	 *
	 * @param ci        the change context.
	 * @param value     the valid value.
	 */
	@Override
	public void setRawValue( final ChangeContext ci, final Object value )
	{
		this.applyStyle( ci, ( Device4 ) value );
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

	/** Returns the value from context.
	 *
	 * @param ci        the change context.
	 *
	 * @return the value.
	 */
	@Override
	public Object getRawValue( final ChangeContext ci )
	{
		return this.getStyle( ci );
	}

}
