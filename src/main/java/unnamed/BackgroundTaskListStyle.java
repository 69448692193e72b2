/*
 * Adapts the background-task-list slot of a WidgetState to the StyleSetting contract. Each method
 * that takes a ChangeContext casts it to WidgetState, so callers must pass a widget state; writes
 * assign the field directly and reads go through the state's getter. The accessor, layout and
 * binding views all return one BindingParameter from the state, and the default type from
 * ContextRegistry doubles as the state holder.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class BackgroundTaskListStyle extends StyleSetting
{
   /**
    * Creates the background task list style setting.
    */
   public BackgroundTaskListStyle( )
   {
      // Reference strength is strong and the same key string fills both name arguments.
      super( "background_task_list_style", 0, ReferenceStrength.STRONG, "background_task_list_style", false, false );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isInline( )
   {
      // Constant, like isAbstract and isTransient; none of the three depends on a context.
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
    * Sets the {@link unnamed.BackgroundTaskListValue} of the given widget state.
    */
   public void setStyleValue( ChangeContext context, BackgroundTaskListValue style )
   {
      assert context != null;

      ( ( WidgetState )context ).backgroundTaskListValue = style;
   }

   /**
    * Returns the {@link unnamed.BackgroundTaskListValue} of the given widget state.
    */
   public BackgroundTaskListValue getStyleValue( ChangeContext context )
   {
      assert context != null;

      // Read back through the state's getter, whereas setStyleValue writes the field itself.
      return  ( ( WidgetState )context ).getBackgroundTaskListValue();
   }

   /**
    * Returns the binding parameter of the background task list value.
    */
   public BindingParameter getStyleState( ChangeContext context )
   {
      assert context != null;

      // The state owns this parameter; this setting neither creates nor caches it.
      return  ( ( WidgetState )context ).getBackgroundTaskListParameter();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getDefaultType( )
   {
      return ContextRegistry.getBackgroundTaskListType();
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
      // The cast rejects any StyleValue other than a BackgroundTaskListValue with
      // ClassCastException; null goes through and is stored.
      setStyleValue( context, ( BackgroundTaskListValue )value );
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
      // The ObjectType from getDefaultType is returned as the StateHolder, so both queries report
      // the same type.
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
      return getStyleValue( context );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleBinding getBinding( ChangeContext context )
   {
      // Shares the BindingParameter returned by getAccessor and getLayout.
      return getStyleState( context );
   }

}
