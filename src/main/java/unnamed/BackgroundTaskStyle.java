/*
 * Connects a WidgetState's background-task slot to the generic style-setting calls. Values enter
 * through setValue, which narrows the StyleValue to BackgroundTaskValue and writes the state's
 * field, and leave through the state's getter via getValue and getRawValue. A single
 * BindingParameter from the state answers the accessor, layout and binding requests. The
 * background-task type from ContextRegistry is both the default type and the state holder.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class BackgroundTaskStyle extends StyleSetting
{
   /**
    * Creates the background task style setting.
    */
   public BackgroundTaskStyle( )
   {
      super( "background_task_style", 0, ReferenceStrength.STRONG, "background_task_style", false, false );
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
    * Sets the {@link unnamed.BackgroundTaskValue} of the given widget state.
    */
   public void setStyleValue( ChangeContext context, BackgroundTaskValue style )
   {
      // With assertions off, a null context is caught only by the NullPointerException of the
      // field access after the cast.
      assert context != null;

      ( ( WidgetState )context ).backgroundTaskValue = style;
   }

   /**
    * Returns the {@link unnamed.BackgroundTaskValue} of the given widget state.
    */
   public BackgroundTaskValue getStyleValue( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getBackgroundTaskValue();
   }

   /**
    * Returns the binding parameter of the background task value.
    */
   public BindingParameter getStyleState( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getBackgroundTaskParameter();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getDefaultType( )
   {
      // Distinct from getValueType, which returns the shared style type.
      return ContextRegistry.getBackgroundTaskType();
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
      // A value of the wrong type fails here with ClassCastException before anything is written.
      setStyleValue( context, ( BackgroundTaskValue )value );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StyleValue getValue( ChangeContext context )
   {
      // Returns what the state's getter yields, typed as the generic StyleValue.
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
      // The layout is not computed here; it is the state's binding parameter viewed as a
      // StyleLayout.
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
      return getStyleState( context );
   }

}
