/*
 * Defines the "device_editor_dialog_style" setting, whose value is a DialogLayout kept per change
 * context in a DialogEditorState. The typed methods cast the context to DialogEditorState and work
 * on its layout field, theme, target, listeners and parameter. The StyleSetting overrides cast a
 * StyleValue or Object to DialogLayout and forward the value. Targets go to setDialogTarget,
 * sources go to setDialogTheme, and stored values go to setDialogLayout. The accessor, layout and
 * binding getters all return the same BindingParameter.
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
import unnamed.DialogLayout;
import unnamed.ContextRegistry;
import unnamed.DialogTheme;
import unnamed.ChangeListener;

public class DeviceEditorDialogStyle extends StyleSetting {
   public DeviceEditorDialogStyle() {
      super( "device_editor_dialog_style", 0, ReferenceStrength.SHARED, "device_editor_dialog_style", false, false);
   }

   @Override
   public ObjectType getOwnerType() {
      return Platform.getTabSelectorStyle();
   }

   /**
    * Writes the layout field directly. getDialogLayout reads it back through getLayout.
    */
   public void setDialogLayout(ChangeContext context, DialogLayout dialog) {
      // The assert is checked only with -ea. With assertions off, a null context fails at the
      // field write with a NullPointerException.
      assert context != null;
      ((DialogEditorState)context).layout = dialog;
   }

   public DialogLayout getDialogLayout(ChangeContext context) {
      assert context != null;
      return ((DialogEditorState)context).getLayout();
   }

   /**
    * The source value is declared as a DialogLayout but is stored as a theme. It must also be a
    * DialogTheme at runtime, or the cast throws a ClassCastException.
    */
   public void setDialogTheme(ChangeContext context, DialogLayout value) {
      assert context != null;
      ((DialogEditorState)context).setTheme((DialogTheme)value);
   }

   public void setDialogTarget(ChangeContext context, DialogLayout target) {
      assert context != null;
      ((DialogEditorState)context).setTarget(target);
   }

   @Override
   public void addListener(ChangeContext context, ChangeListener target) {
      assert context != null;
      ((DialogEditorState)context).addListener(target);
   }

   @Override
   public void removeListener(ChangeContext context, ChangeListener target) {
      assert context != null;
      ((DialogEditorState)context).removeListener(target);
   }

   public BindingParameter getDialogDisplay(ChangeContext context) {
      assert context != null;
      return ((DialogEditorState)context).getParameter();
   }

   @Override
   public ObjectType getValueType() {
      return ContextRegistry.getDialogLayoutType();
   }

   protected void initDefaults() {
   }

   @Override
   public void setTargetValue(ChangeContext context, StyleValue target) {
      this.setDialogTarget(context, (DialogLayout)target);
   }

   @Override
   public void setSourceValue(ChangeContext context, StyleValue value) {
      this.setDialogTheme(context, (DialogLayout)value);
   }

   @Override
   public void setStoredValue(ChangeContext context, StyleValue value) {
      this.setDialogLayout(context, (DialogLayout)value);
   }

   @Override
   public StyleValue getStyleValue(ChangeContext context) {
      return this.getDialogLayout(context);
   }

   @Override
   public StyleAccessor getAccessor(ChangeContext context) {
      return this.getDialogDisplay(context);
   }

   @Override
   public StateHolder getStateHolder() {
      // Returns the DialogLayout value type, which must be assignable to StateHolder.
      return this.getValueType();
   }

   @Override
   public void setTargetObject(ChangeContext context, Object value) {
      this.setDialogTarget(context, (DialogLayout)value);
   }

   @Override
   public void setSourceObject(ChangeContext context, Object value) {
      this.setDialogTheme(context, (DialogLayout)value);
   }

   @Override
   public StyleLayout getStyleLayout(ChangeContext context) {
      return this.getDialogDisplay(context);
   }

   @Override
   public Object getValueObject(ChangeContext context) {
      return this.getDialogLayout(context);
   }

   @Override
   public StyleBinding getStyleBinding(ChangeContext context) {
      return this.getDialogDisplay(context);
   }
}
