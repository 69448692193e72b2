/*
 * Binds the push_button_style setting to a StyleHolder context and reads and writes its Device4
 * style. Each typed accessor checks the context for null, casts it to StyleHolder and calls one
 * holder member. The generic StyleSetting overrides cast their argument to Device4 and reuse those
 * typed accessors, so every path ends at the same holder. The holder also serves listener
 * registration and the ObjectParamRef for the style.
 */
package unnamed;

public class PushButtonStyle extends StyleSetting {
   /**
    * The null checks in this class follow the assertion status of StyleSupport, not that of
    * PushButtonStyle.
    */
   static final boolean assertionsDisabled = !StyleSupport.class.desiredAssertionStatus();

   public PushButtonStyle() {
      // Hands the name twice, a zero, ReferenceStrength.SHARED and two flags to StyleSetting
      // unchanged.
      super("push_button_style", 0, ReferenceStrength.SHARED, "push_button_style", false, true);
   }

   @Override
   public ObjectType getType() {
      return ContextRegistry.styleType();
   }

   /**
    * Assigns the holder's styleField directly, without any holder setter; setWrappedValue is
    * routed here.
    */
   public void setStyleField(com.drarovan.ramona.core.ChangeContext context, Device4 style) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).styleField = style;
      }
   }

   public Device4 getStyleField(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         // Reads via getStyleRaw rather than the styleField that setStyleField writes; both
         // getValue and getObject end here.
         return ((StyleHolder)context).getStyleRaw();
      }
   }

   /**
    * The cast to Device4Impl throws ClassCastException for any other Device4, while null passes
    * the cast and reaches setSourceStyle.
    */
   public void setStyleRaw(com.drarovan.ramona.core.ChangeContext context, Device4 style) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setSourceStyle((Device4Impl)style);
      }
   }

   /**
    * setValue and setRawObject both reach the holder's setStyleValue through this method.
    */
   public void setStyleWrapped(com.drarovan.ramona.core.ChangeContext context, Device4 style) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setStyleValue(style);
      }
   }

   @Override
   public void addListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).addPushButtonStyleListener(listener);
      }
   }

   @Override
   public void removeListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).removePushButtonStyleListener(listener);
      }
   }

   public com.drarovan.ramona.core.ObjectParamRef getStyleData(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         return ((StyleHolder)context).getStyleData();
      }
   }

   @Override
   public ObjectType getBaseType() {
      // The base type is the button type, while getType reports the style type; getStateHolder
      // returns this same base type object.
      return ContextRegistry.buttonType();
   }

   protected void onAttach() {
   }

   // Generic accessors delegating to the typed ones.
   @Override
   public void setValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      // A value that is not a Device4 throws ClassCastException at this cast, before the typed
      // accessor's null check runs.
      this.setStyleWrapped(context, (Device4)value);
   }

   @Override
   public void setRawValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setStyleRaw(context, (Device4)value);
   }

   @Override
   public void setWrappedValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setStyleField(context, (Device4)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleValue getValue(com.drarovan.ramona.core.ChangeContext context) {
      return this.getStyleField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleAccessor getAccessor(com.drarovan.ramona.core.ChangeContext context) {
      return this.getStyleData(context);
   }

   @Override
   public StateHolder getStateHolder() {
      return this.getBaseType();
   }

   @Override
   public void setRawObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      // setRawObject goes the way of setValue, through setStyleValue, while setObject goes the way
      // of setRawValue, through setSourceStyle.
      this.setStyleWrapped(context, (Device4)value);
   }

   @Override
   public void setObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      this.setStyleRaw(context, (Device4)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context) {
      // getAccessor, getLayout and getBinding all return the ObjectParamRef that getStyleData
      // fetches from the holder.
      return this.getStyleData(context);
   }

   @Override
   public Object getObject(com.drarovan.ramona.core.ChangeContext context) {
      return this.getStyleField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context) {
      return this.getStyleData(context);
   }
}
