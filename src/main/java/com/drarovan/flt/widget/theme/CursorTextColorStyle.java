/*
 * Defines the "cursor_text_color" setting: a Reference value kept per change context in a
 * CursorTextColorState. Each typed method casts the context to that state type and reads or writes
 * it. The StyleSetting overrides cast a StyleValue or Object to Reference and dispatch to those
 * methods. Targets reach setCursorTextColorTarget, sources reach setCursorTextColorValue, and
 * stored values reach setCursorTextColor. The accessor, layout and binding getters all yield the
 * BindingParameter from getCursorTextColorDisplay.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;
import unnamed.Reference;
import unnamed.ContextRegistry;
import unnamed.EndpointRef;
import unnamed.ChangeListener;

public class CursorTextColorStyle extends StyleSetting {
   public CursorTextColorStyle() {
      super( "cursor_text_color", 0, ReferenceStrength.SHARED, "cursor_text_color", false, false);
   }

   @Override
   public ObjectType getOwnerType() {
      return Platform.getPreferencesTabStyle();
   }

   /**
    * Assigns the color field directly. The getter returns it through getColor.
    */
   public void setCursorTextColor(ChangeContext context, Reference color) {
      // The assert applies only with -ea. Without it, a null context fails with a
      // NullPointerException at the field write.
      assert context != null;
      ((CursorTextColorState)context).color = color;
   }

   public Reference getCursorTextColor(ChangeContext context) {
      assert context != null;
      return ((CursorTextColorState)context).getColor();
   }

   /**
    * Passes the Reference on as an EndpointRef. A Reference of any other runtime type throws a
    * ClassCastException.
    */
   public void setCursorTextColorValue(ChangeContext context, Reference value) {
      assert context != null;
      ((CursorTextColorState)context).setEndpoint((EndpointRef)value);
   }

   public void setCursorTextColorTarget(ChangeContext context, Reference target) {
      assert context != null;
      ((CursorTextColorState)context).setTarget(target);
   }

   @Override
   public void addListener(ChangeContext context, ChangeListener target) {
      assert context != null;
      ((CursorTextColorState)context).addListener(target);
   }

   @Override
   public void removeListener(ChangeContext context, ChangeListener target) {
      assert context != null;
      ((CursorTextColorState)context).removeListener(target);
   }

   public BindingParameter getCursorTextColorDisplay(ChangeContext context) {
      assert context != null;
      return ((CursorTextColorState)context).getParameter();
   }

   @Override
   public ObjectType getValueType() {
      return ContextRegistry.getReferenceType();
   }

   protected void initDefaults() {
   }

   @Override
   public void setTargetValue(ChangeContext context, StyleValue target) {
      this.setCursorTextColorTarget(context, (Reference)target);
   }

   @Override
   public void setSourceValue(ChangeContext context, StyleValue value) {
      this.setCursorTextColorValue(context, (Reference)value);
   }

   @Override
   public void setStoredValue(ChangeContext context, StyleValue value) {
      this.setCursorTextColor(context, (Reference)value);
   }

   @Override
   public StyleValue getStyleValue(ChangeContext context) {
      return this.getCursorTextColor(context);
   }

   @Override
   public StyleAccessor getAccessor(ChangeContext context) {
      return this.getCursorTextColorDisplay(context);
   }

   @Override
   public StateHolder getStateHolder() {
      // Returns the Reference value type as the state holder, which relies on ObjectType being
      // assignable to StateHolder.
      return this.getValueType();
   }

   @Override
   public void setTargetObject(ChangeContext context, Object value) {
      this.setCursorTextColorTarget(context, (Reference)value);
   }

   @Override
   public void setSourceObject(ChangeContext context, Object value) {
      this.setCursorTextColorValue(context, (Reference)value);
   }

   @Override
   public StyleLayout getStyleLayout(ChangeContext context) {
      return this.getCursorTextColorDisplay(context);
   }

   @Override
   public Object getValueObject(ChangeContext context) {
      return this.getCursorTextColor(context);
   }

   @Override
   public StyleBinding getStyleBinding(ChangeContext context) {
      return this.getCursorTextColorDisplay(context);
   }
}
