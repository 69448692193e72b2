/*
 * Binds the sub_panel_background_color setting to a StyleHolder context and reads and writes its
 * Reference color. Typed accessors check the context for null, cast it to StyleHolder and call one
 * color member. The generic StyleSetting overrides cast their argument to Reference and delegate
 * to those accessors, so every value, listener and ObjectParamRef request ends at the same holder
 * object.
 */
package unnamed;

public class SubPanelBackgroundColorStyle extends StyleSetting {
   /**
    * These null checks run only when StyleSupport has assertions enabled.
    */
   static final boolean assertionsDisabled = !StyleSupport.class.desiredAssertionStatus();

   public SubPanelBackgroundColorStyle() {
      // Passes the name twice, a zero, ReferenceStrength.SHARED and two flags to StyleSetting
      // unchanged.
      super("sub_panel_background_color", 0, ReferenceStrength.SHARED, "sub_panel_background_color", false, true);
   }

   @Override
   public ObjectType getType() {
      return ContextRegistry.styleType();
   }

   /**
    * Stores into colorField directly, with no holder setter in between; setWrappedValue is routed
    * here.
    */
   public void setColorField(com.drarovan.ramona.core.ChangeContext context, Reference color) {
      // When assertions are off, a null context slips past this check and the field store throws
      // NullPointerException.
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).colorField = color;
      }
   }

   public Reference getColorField(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         // Reads via getColorRaw, not the colorField written above; getValue and getObject both
         // return this result.
         return ((StyleHolder)context).getColorRaw();
      }
   }

   /**
    * The cast to ReferenceImpl throws ClassCastException for any other Reference, while null
    * passes the cast to setColorSource.
    */
   public void setColorRaw(com.drarovan.ramona.core.ChangeContext context, Reference color) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setColorSource((ReferenceImpl)color);
      }
   }

   /**
    * setValue and setRawObject both end in the holder's setColorValue through this method.
    */
   public void setColorWrapped(com.drarovan.ramona.core.ChangeContext context, Reference color) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setColorValue(color);
      }
   }

   @Override
   public void addListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).addSubPanelBackgroundColorListener(listener);
      }
   }

   @Override
   public void removeListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).removeSubPanelBackgroundColorListener(listener);
      }
   }

   public com.drarovan.ramona.core.ObjectParamRef getColorData(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         return ((StyleHolder)context).getColorData();
      }
   }

   @Override
   public ObjectType getBaseType() {
      // The base type is the color type, while getType returns the style type; getStateHolder
      // hands back this base type.
      return ContextRegistry.colorType();
   }

   protected void onAttach() {
   }

   // Generic accessors delegating to the typed ones.
   @Override
   public void setValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      // A value that is not a Reference throws ClassCastException at this cast, before the context
      // is checked.
      this.setColorWrapped(context, (Reference)value);
   }

   @Override
   public void setRawValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setColorRaw(context, (Reference)value);
   }

   @Override
   public void setWrappedValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setColorField(context, (Reference)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleValue getValue(com.drarovan.ramona.core.ChangeContext context) {
      return this.getColorField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleAccessor getAccessor(com.drarovan.ramona.core.ChangeContext context) {
      return this.getColorData(context);
   }

   @Override
   public StateHolder getStateHolder() {
      return this.getBaseType();
   }

   @Override
   public void setRawObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      // setRawObject takes the same route as setValue, through setColorValue, and setObject the
      // same as setRawValue, through setColorSource.
      this.setColorWrapped(context, (Reference)value);
   }

   @Override
   public void setObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      this.setColorRaw(context, (Reference)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context) {
      // getAccessor, getLayout and getBinding all return the ObjectParamRef fetched by
      // getColorData.
      return this.getColorData(context);
   }

   @Override
   public Object getObject(com.drarovan.ramona.core.ChangeContext context) {
      return this.getColorField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context) {
      return this.getColorData(context);
   }
}
