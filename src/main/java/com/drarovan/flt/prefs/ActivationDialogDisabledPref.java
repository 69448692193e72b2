/*
 * Maps one boolean preference onto an ActivationState context. Every accessor casts the passed
 * ChangeContext to ActivationState and forwards the read, write, default, enable or listener call
 * to it. getPreference names the activation group of FloatPreferences as the owner. The three
 * style getters all return the same BoolParamRef that getValue fetches from the context.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;
import unnamed.BoolPrefType;
import unnamed.ChangeListener;
import unnamed.ObjectType;

public class ActivationDialogDisabledPref extends BoolPrefType {
   public ActivationDialogDisabledPref() {
      super("is_activation_dialog_disabled", 3452, false, false);
   }

   @Override
   public void setValue(ChangeContext ctx, boolean flag) {
      // The assert fires only when assertions are enabled. Without them a null ctx passes the cast
      // and then fails with a NullPointerException on the field write, and a ctx that is not an
      // ActivationState throws ClassCastException.
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      // writes the field directly instead of going through a setter
      activationState.value = flag;
   }

   @Override
   public boolean isValue(ChangeContext ctx) {
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      return activationState.isValue();
   }

   @Override
   public void setDefaultValue(ChangeContext ctx, boolean flag) {
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      activationState.setDefaultValue(flag);
   }

   @Override
   public void setEnabled(ChangeContext ctx, boolean flag) {
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      activationState.setEnabled(flag);
   }

   /**
    * This is not an override, and the three style getters below route through it. So the returned
    * BoolParamRef must implement StyleNumber, StyleLayout and StyleBinding for this class to
    * compile.
    */
   public BoolParamRef getValue(ChangeContext ctx) {
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      return activationState.getParam();
   }

   /**
    * FloatPreferences.getActivation goes through getInstance, so this only answers once
    * FloatPreferences.install has run.
    */
   @Override
   public ObjectType getPreference() {
      return FloatPreferences.getActivation();
   }

   @Override
   public void addListener(ChangeContext ctx, ChangeListener listener) {
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      activationState.addListener(listener);
   }

   @Override
   public void removeListener(ChangeContext ctx, ChangeListener listener) {
      assert ctx != null;

      ActivationState activationState = (ActivationState)ctx;
      activationState.removeListener(listener);
   }

   /**
    * Empty hook: this preference does no work of its own when onInit is called.
    */
   protected void onInit() {
   }

   @Override
   public StyleNumber getNumberStyle(ChangeContext ctx) {
      // All three style views are the same parameter object, so a change made through one of them
      // shows in the others.
      return this.getValue(ctx);
   }

   @Override
   public StyleLayout getLayoutStyle(ChangeContext ctx) {
      return this.getValue(ctx);
   }

   @Override
   public StyleBinding getBindingStyle(ChangeContext ctx) {
      return this.getValue(ctx);
   }
}
