/*
 * Maps the background-tasks-indicator entry of a WidgetState onto the StyleSetting API. The typed
 * pair setStyleValue and getStyleValue does the work, with setValue and getValue only casting or
 * widening around them. getStyleState supplies the BindingParameter returned for accessor, layout
 * and binding. getDefaultType names the indicator's own type from ContextRegistry and
 * getStateHolder forwards to it, while getValueType gives the shared style type.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class BackgroundTasksIndicatorStyle extends StyleSetting
{
   /**
    * Creates the background tasks indicator style setting.
    */
   public BackgroundTasksIndicatorStyle( )
   {
      // Same constructor pattern as the other style settings: key string twice, zero, strong
      // reference, two false flags.
      super( "background_tasks_indicator_style", 0, ReferenceStrength.STRONG, "background_tasks_indicator_style", false, false );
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
      return ContextRegistry.getStyleType();
   }

   /**
    * Sets the {@link unnamed.BackgroundTasksIndicatorValue} of the given widget state.
    */
   public void setStyleValue( ChangeContext context, BackgroundTasksIndicatorValue style )
   {
      // A context of any class other than WidgetState triggers ClassCastException at the cast
      // below.
      assert context != null;

      ( ( WidgetState )context ).backgroundTasksIndicatorValue = style;
   }

   /**
    * Returns the {@link unnamed.BackgroundTasksIndicatorValue} of the given widget state.
    */
   public BackgroundTasksIndicatorValue getStyleValue( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getBackgroundTasksIndicatorValue();
   }

   /**
    * Returns the binding parameter of the background tasks indicator value.
    */
   public BindingParameter getStyleState( ChangeContext context )
   {
      assert context != null;

      // Looked up on each call rather than kept in this setting, so this class holds no copy of
      // it.
      return  ( ( WidgetState )context ).getBackgroundTasksIndicatorParameter();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getDefaultType( )
   {
      return ContextRegistry.getBackgroundTasksIndicatorType();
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
      // Narrowing cast: an incompatible StyleValue throws ClassCastException, and a null one is
      // stored unchanged.
      setStyleValue( context, ( BackgroundTasksIndicatorValue )value );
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
      // Identical to getValue; both read the value through the state's getter.
      return getStyleValue( context );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleBinding getBinding( ChangeContext context )
   {
      // Same object that getAccessor and getLayout return.
      return getStyleState( context );
   }

}
