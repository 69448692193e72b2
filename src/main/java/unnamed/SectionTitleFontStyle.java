/*
 * Binds the section_title_font setting to a StyleHolder context and reads and writes its Element2
 * font. Each typed accessor checks the context for null, casts it to StyleHolder and calls a
 * single font member. The generic StyleSetting overrides cast their argument to Element2 and
 * forward it to those accessors, so values, listeners and the font's ObjectParamRef all come from
 * the one holder.
 */
package unnamed;

public class SectionTitleFontStyle extends StyleSetting {
   /**
    * Null checks depend on whether StyleSupport has assertions enabled, not on this class.
    */
   static final boolean assertionsDisabled = !StyleSupport.class.desiredAssertionStatus();

   public SectionTitleFontStyle() {
      // Passes the name twice, a zero, ReferenceStrength.SHARED and two flags to StyleSetting
      // unchanged.
      super("section_title_font", 0, ReferenceStrength.SHARED, "section_title_font", false, true);
   }

   @Override
   public ObjectType getType() {
      return ContextRegistry.styleType();
   }

   /**
    * Assigns fontField directly, bypassing any holder setter; setWrappedValue is routed here.
    */
   public void setFontField(com.drarovan.ramona.core.ChangeContext context, Element2 font) {
      // With assertions off, a null context reaches the field store and throws
      // NullPointerException; a context of another type throws ClassCastException at the cast.
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).fontField = font;
      }
   }

   public Element2 getFontField(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         // Reads via getFontRaw rather than the fontField written above; getValue and getObject
         // both end here.
         return ((StyleHolder)context).getFontRaw();
      }
   }

   /**
    * Unlike the sibling style settings, this passes the font to setFontSource without a narrowing
    * cast, so any Element2, null included, reaches the holder.
    */
   public void setFontRaw(com.drarovan.ramona.core.ChangeContext context, Element2 font) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setFontSource(font);
      }
   }

   /**
    * setValue and setRawObject both reach the holder's setFontValue through this method.
    */
   public void setFontWrapped(com.drarovan.ramona.core.ChangeContext context, Element2 font) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).setFontValue(font);
      }
   }

   @Override
   public void addListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).addSectionTitleFontListener(listener);
      }
   }

   @Override
   public void removeListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((StyleHolder)context).removeSectionTitleFontListener(listener);
      }
   }

   public com.drarovan.ramona.core.ObjectParamRef getFontData(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         return ((StyleHolder)context).getFontData();
      }
   }

   @Override
   public ObjectType getBaseType() {
      // The base type is the font type, while getType reports the style type; getStateHolder
      // returns this same object.
      return ContextRegistry.fontType();
   }

   protected void onAttach() {
   }

   // Generic accessors delegating to the typed ones.
   @Override
   public void setValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      // A value that is not an Element2 throws ClassCastException at this cast, before the context
      // check runs.
      this.setFontWrapped(context, (Element2)value);
   }

   @Override
   public void setRawValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setFontRaw(context, (Element2)value);
   }

   @Override
   public void setWrappedValue(com.drarovan.ramona.core.ChangeContext context, com.drarovan.ramona.core.StyleValue value) {
      this.setFontField(context, (Element2)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleValue getValue(com.drarovan.ramona.core.ChangeContext context) {
      return this.getFontField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleAccessor getAccessor(com.drarovan.ramona.core.ChangeContext context) {
      return this.getFontData(context);
   }

   @Override
   public StateHolder getStateHolder() {
      return this.getBaseType();
   }

   @Override
   public void setRawObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      // setRawObject follows the setValue path through setFontValue, and setObject follows the
      // setRawValue path through setFontSource.
      this.setFontWrapped(context, (Element2)value);
   }

   @Override
   public void setObject(com.drarovan.ramona.core.ChangeContext context, Object value) {
      this.setFontRaw(context, (Element2)value);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context) {
      // getAccessor, getLayout and getBinding all return the same ObjectParamRef from getFontData.
      return this.getFontData(context);
   }

   @Override
   public Object getObject(com.drarovan.ramona.core.ChangeContext context) {
      return this.getFontField(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context) {
      return this.getFontData(context);
   }
}
