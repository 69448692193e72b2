/*
 * Binds the push_toggle_button_style setting to a StyleHolder context and reads and writes its
 * Parameter2 style. Typed accessors check the context for null, cast it to StyleHolder and call
 * one toggle member of the holder. The generic StyleSetting overrides cast their argument to
 * Parameter2 and hand it to those accessors, so every read, write, listener call and reference
 * lookup lands on the same holder.
 */
package unnamed;

public class PushToggleButtonStyle extends StyleSetting {
   /**
    * The null checks are active only when StyleSupport, not this class, has assertions enabled.
    */
   static final boolean assertionsDisabled = !StyleSupport.class.desiredAssertionStatus();

   public PushToggleButtonStyle() {
      // Passes the name twice, a zero, ReferenceStrength.SHARED and two flags to StyleSetting
      // unchanged.
      super("push_toggle_button_style", 0, ReferenceStrength.SHARED, "push_toggle_button_style", false, true);
   }

   @Override
   public ObjectType getType() {
      return ContextRegistry.styleType();
   }

   /**
    * Stores into toggleStyleField directly, with no holder setter; setWrappedValue is routed here.
    */
   public void setToggleStyleField(com.drarovan.ramona.core.ChangeContext context, Parameter2 style) {
      // With assertions off, a null context is not caught here; the field store then throws
      // NullPointerException.
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).toggleStyleField = style;
      }
   }

   public Parameter2 getToggleStyleField(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         // Reads via getToggleStyleRaw, not the toggleStyleField written above; getValue and
         // getObject both return this.
         return ((StyleHolder)context).getToggleStyleRaw();
      }
   }

   /**
    * The cast to Parameter2Impl throws ClassCastException for any other Parameter2 implementation;
    * null passes through to setToggleSource.
    */
   public void setToggleStyleRaw(com.drarovan.ramona.core.ChangeContext context, Parameter2 style) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setToggleSource((Parameter2Impl)style);
      }
   }

   /**
    * Reached from setValue and setRawObject, both of which end in the holder's setToggleValue.
    */
   public void setToggleStyleWrapped(com.drarovan.ramona.core.ChangeContext context, Parameter2 style) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setToggleValue(style);
      }
   }

   @Override
   public void addListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).addPushToggleButtonStyleListener(listener);
      }
   }

   @Override
   public void removeListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).removePushToggleButtonStyleListener(listener);
      }
   }

   public com.drarovan.ramona.core.ObjectParamRef getToggleStyleData(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         return ((StyleHolder)context).getToggleStyleData();
      }
   }

   @Override
   public ObjectType getBaseType() {
      // The base type is the toggle type, while getType gives the style type; getStateHolder
      // returns this base type object.
      return ContextRegistry.toggleType();
   }

   protected void onAttach() {
   }

   // Generic accessors delegating to the typed ones.
   @Override
   public void setValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      // A value that is not a Parameter2 throws ClassCastException here, before any null check on
      // the context.
      this.setToggleStyleWrapped(context, (Parameter2)value);
   }

   @Override
   public void setRawValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setToggleStyleRaw(context, (Parameter2)value);
   }

   @Override
   public void setWrappedValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setToggleStyleField(context, (Parameter2)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleValue getValue(com.drarovan.ramona.core.ChangeContext context) {
      return this.getToggleStyleField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleAccessor getAccessor(com.drarovan.ramona.core.ChangeContext context) {
      return this.getToggleStyleData(context);
   }

   @Override
   public StateHolder getStateHolder() {
      return this.getBaseType();
   }

   @Override
   public void setRawObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      // setRawObject follows the setValue path through setToggleValue, while setObject follows the
      // setRawValue path through setToggleSource.
      this.setToggleStyleWrapped(context, (Parameter2)value);
   }

   @Override
   public void setObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      this.setToggleStyleRaw(context, (Parameter2)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context) {
      // getAccessor, getLayout and getBinding share the ObjectParamRef from getToggleStyleData.
      return this.getToggleStyleData(context);
   }

   @Override
   public Object getObject(com.drarovan.ramona.core.ChangeContext context) {
      return this.getToggleStyleField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context) {
      return this.getToggleStyleData(context);
   }
}
