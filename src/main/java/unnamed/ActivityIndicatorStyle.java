/*
 * Exposes the activity-indicator slot of a WidgetState as a style setting. setValue casts the
 * generic StyleValue and assigns it directly to the state's field; getValue and getRawValue return
 * the object read back through the state's getter. getAccessor, getLayout and getBinding share one
 * BindingParameter taken from the state, and getStateHolder answers with the activity-indicator
 * type from ContextRegistry.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class ActivityIndicatorStyle extends StyleSetting
{
   /**
    * Creates the activity indicator style setting.
    */
   public ActivityIndicatorStyle( )
   {
      super( "activity_indicator_style", 0, ReferenceStrength.STRONG, "activity_indicator_style", false, false );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isInline( )
   {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isAbstract( )
   {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isTransient( )
   {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getValueType( )
   {
      // The value type is the shared style type from ContextRegistry, while the default type below
      // is specific to activity indicators.
      return ContextRegistry.getStyleType();
   }

   /**
    * Sets the {@link unnamed.ActivityIndicatorValue} of the given widget state.
    */
   public void setStyleValue( ChangeContext context, ActivityIndicatorValue style )
   {
      // Checked only when assertions are enabled; a context that is not a WidgetState fails at the
      // cast with ClassCastException.
      assert context != null;

      ( ( WidgetState )context ).activityIndicatorValue = style;
   }

   /**
    * Returns the {@link unnamed.ActivityIndicatorValue} of the given widget state.
    */
   public ActivityIndicatorValue getStyleValue( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getActivityIndicatorValue();
   }

   /**
    * Returns the binding parameter of the activity indicator value.
    */
   public BindingParameter getStyleState( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getActivityIndicatorParameter();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getDefaultType( )
   {
      // Also serves as the state holder through getStateHolder.
      return ContextRegistry.getActivityIndicatorType();
   }

   /**
    * Does nothing for this setting.
    */
   protected void reset( )
   {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setValue( ChangeContext context, StyleValue value )
   {
      // Input that is not an ActivityIndicatorValue throws ClassCastException; a null value is
      // stored as null.
      setStyleValue( context, ( ActivityIndicatorValue )value );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleValue getValue( ChangeContext context )
   {
      return getStyleValue( context );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleAccessor getAccessor( ChangeContext context )
   {
      return getStyleState( context );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StateHolder getStateHolder( )
   {
      return getDefaultType();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleLayout getLayout( ChangeContext context )
   {
      return getStyleState( context );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object getRawValue( ChangeContext context )
   {
      // Same object as getValue, with no conversion; only the declared return type widens to
      // Object.
      return getStyleValue( context );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleBinding getBinding( ChangeContext context )
   {
      // Same BindingParameter that getAccessor and getLayout return, so one object carries all
      // three roles.
      return getStyleState( context );
   }

}
