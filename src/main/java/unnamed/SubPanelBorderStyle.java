/*
 * Binds the sub_panel_border setting to a StyleHolder context and reads and writes its Binding
 * border. Each typed accessor checks the context for null, casts it to StyleHolder and calls one
 * border member. The generic StyleSetting overrides cast their argument to Binding and reuse the
 * typed accessors, so values, listeners and the border's ObjectParamRef all come from the same
 * holder.
 */
package unnamed;

public class SubPanelBorderStyle extends StyleSetting {
   /**
    * The null checks follow StyleSupport's assertion status rather than that of this class.
    */
   static final boolean assertionsDisabled = !StyleSupport.class.desiredAssertionStatus();

   public SubPanelBorderStyle() {
      // Passes the name twice, a zero, ReferenceStrength.SHARED and two flags to StyleSetting
      // unchanged.
      super("sub_panel_border", 0, ReferenceStrength.SHARED, "sub_panel_border", false, true);
   }

   @Override
   public ObjectType getType() {
      return ContextRegistry.styleType();
   }

   /**
    * Assigns borderField directly, without a holder setter; setWrappedValue is routed here.
    */
   public void setBorderField(com.drarovan.ramona.core.ChangeContext context, Binding border) {
      // With assertions off, a null context goes on to the field store and throws
      // NullPointerException; a context that is not a StyleHolder throws ClassCastException.
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).borderField = border;
      }
   }

   public Binding getBorderField(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         // Reads via getBorderRaw, not the borderField written above; getValue and getObject both
         // end here.
         return ((StyleHolder)context).getBorderRaw();
      }
   }

   /**
    * The cast to BindingImpl throws ClassCastException for any other Binding, while null passes
    * the cast into setBorderSource.
    */
   public void setBorderRaw(com.drarovan.ramona.core.ChangeContext context, Binding border) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setBorderSource((BindingImpl)border);
      }
   }

   /**
    * Both setValue and setRawObject reach the holder's setBorderValue through this method.
    */
   public void setBorderWrapped(com.drarovan.ramona.core.ChangeContext context, Binding border) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setBorderValue(border);
      }
   }

   @Override
   public void addListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).addSubPanelBorderListener(listener);
      }
   }

   @Override
   public void removeListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).removeSubPanelBorderListener(listener);
      }
   }

   public com.drarovan.ramona.core.ObjectParamRef getBorderData(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         return ((StyleHolder)context).getBorderData();
      }
   }

   @Override
   public ObjectType getBaseType() {
      // The base type is the border type, while getType reports the style type; getStateHolder
      // returns this same base type.
      return ContextRegistry.borderType();
   }

   protected void onAttach() {
   }

   // Generic accessors delegating to the typed ones.
   @Override
   public void setValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      // A value that is not a Binding throws ClassCastException at this cast, before the context's
      // null check.
      this.setBorderWrapped(context, (Binding)value);
   }

   @Override
   public void setRawValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setBorderRaw(context, (Binding)value);
   }

   @Override
   public void setWrappedValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setBorderField(context, (Binding)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleValue getValue(com.drarovan.ramona.core.ChangeContext context) {
      return this.getBorderField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleAccessor getAccessor(com.drarovan.ramona.core.ChangeContext context) {
      return this.getBorderData(context);
   }

   @Override
   public StateHolder getStateHolder() {
      return this.getBaseType();
   }

   @Override
   public void setRawObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      // setRawObject follows the setValue path through setBorderValue, while setObject follows the
      // setRawValue path through setBorderSource.
      this.setBorderWrapped(context, (Binding)value);
   }

   @Override
   public void setObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      this.setBorderRaw(context, (Binding)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context) {
      // getAccessor, getLayout and getBinding all return the ObjectParamRef that getBorderData
      // takes from the holder.
      return this.getBorderData(context);
   }

   @Override
   public Object getObject(com.drarovan.ramona.core.ChangeContext context) {
      return this.getBorderField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context) {
      return this.getBorderData(context);
   }
}
