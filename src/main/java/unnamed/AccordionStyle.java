/*
 * Binds the accordion slot of a WidgetState to the generic style-setting interface. Writes go
 * through setValue, which casts the incoming StyleValue and stores it straight into the state's
 * field, while reads (getValue, getRawValue) go through the state's getter. The accessor, layout
 * and binding views all return the one BindingParameter the state supplies, and the state holder
 * is the type from ContextRegistry.getDefaultType(). Every method that takes a context requires it
 * to be a WidgetState.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class AccordionStyle extends StyleSetting
{
   /**
    * Creates the accordion style setting.
    */
   public AccordionStyle( )
   {
      // The same key string is passed as both string arguments, with strong reference strength and
      // both trailing flags false.
      super( "accordion_styles", 0, ReferenceStrength.STRONG, "accordion_styles", false, false );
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
    * Sets the {@link unnamed.AccordionValue} of the given widget state.
    */
   public void setStyleValue( ChangeContext context, AccordionValue style )
   {
      // The assert only fires with assertions enabled; otherwise a null context passes the cast
      // and fails with a NullPointerException on the field write, and a context that is not a
      // WidgetState throws ClassCastException.
      assert context != null;

      ( ( WidgetState )context ).accordionValue = style;
   }

   /**
    * Returns the {@link unnamed.AccordionValue} of the given widget state.
    */
   public AccordionValue getStyleValue( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getAccordionValue();
   }

   /**
    * Returns the binding parameter of the accordion value.
    */
   public BindingParameter getStyleState( ChangeContext context )
   {
      assert context != null;

      return  ( ( WidgetState )context ).getAccordionParameter();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getDefaultType( )
   {
      return ContextRegistry.getDefaultType();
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
      // A StyleValue that is not an AccordionValue throws ClassCastException here; a null value
      // passes the cast and is stored as null.
      setStyleValue( context, ( AccordionValue )value );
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
      // getAccessor, getLayout and getBinding all return this same BindingParameter, so it must
      // implement all three interfaces.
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
