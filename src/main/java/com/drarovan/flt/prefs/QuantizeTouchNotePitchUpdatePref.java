/*
 * Maps one boolean preference onto a TrackHandle context. Every accessor casts the passed
 * ChangeContext to TrackHandle and forwards the read, write, default, enable or listener call to
 * it. getPreference names the quantize child of FloatPreferences as the owner. The three style
 * getters return the same BoolParamRef that getValue fetches.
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

public class QuantizeTouchNotePitchUpdatePref extends BoolPrefType {
   public QuantizeTouchNotePitchUpdatePref() {
      // Unlike the activation-dialog preference, the last flag here is true; the arguments pass to
      // BoolPrefType as they stand.
      super("quantize_touch_note_pitch_update", 6072, false, true);
   }

   @Override
   public void setValue(ChangeContext ctx, boolean flag) {
      // The assert fires only with assertions enabled. A null ctx otherwise fails with a
      // NullPointerException on the field write, and a non-TrackHandle ctx throws
      // ClassCastException.
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      // writes the field directly instead of going through a setter
      track.value = flag;
   }

   @Override
   public boolean isValue(ChangeContext ctx) {
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      return track.isValue();
   }

   @Override
   public void setDefaultValue(ChangeContext ctx, boolean flag) {
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      track.setDefaultValue(flag);
   }

   @Override
   public void setEnabled(ChangeContext ctx, boolean flag) {
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      track.setEnabled(flag);
   }

   /**
    * Not an override. The style getters below return its result, so BoolParamRef must implement
    * all three style types.
    */
   public BoolParamRef getValue(ChangeContext ctx) {
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      return track.getParam();
   }

   @Override
   public ObjectType getPreference() {
      // This goes through FloatPreferences.getInstance, so it needs FloatPreferences installed
      // first.
      return FloatPreferences.getQuantize();
   }

   @Override
   public void addListener(ChangeContext ctx, ChangeListener listener) {
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      track.addListener(listener);
   }

   @Override
   public void removeListener(ChangeContext ctx, ChangeListener listener) {
      assert ctx != null;

      TrackHandle track = (TrackHandle)ctx;
      track.removeListener(listener);
   }

   /**
    * Empty hook: this preference does no work of its own when onInit is called.
    */
   protected void onInit() {
   }

   @Override
   public StyleNumber getNumberStyle(ChangeContext ctx) {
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
