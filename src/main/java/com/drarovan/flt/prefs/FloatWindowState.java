/*
 * Holds window state as a preference node that reports itself not persistent. create attaches the
 * context holder's root. build creates seven window parts through overridable factories, adds each
 * as a child, calls its onInit, and finally sets a not_engine property. The node's context is a
 * WindowRoot made by createRoot, and the part getters return null until build has run.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.HostContext;

public class FloatWindowState extends HostContext {

    private WindowGeometry geometry;
    private WindowLayout layout;
    private WindowDocking docking;
    private WindowVisibility visibility;
    private WindowSizing sizing;
    private WindowZOrder zOrder;
    private WindowSnapshot snapshot;

    FloatWindowState() {
        super("float_window_state", 708);
    }

    @Override
   public void create() {
      // This runs in the create phase of FloatPreferences.initialize, before any build. So the
      // root is already a child when build adds the window parts.
      addChild(getContext().getHolder().getRoot());
   }

   @Override
   public void build() {
      // super.build runs before the parts are made. Each part is added as a child before its
      // onInit, so onInit always runs on an attached part.
      super.build();
      this.geometry = createGeometry();
      addChild(this.geometry);
      this.geometry.onInit();
      this.layout = createLayout();
      addChild(this.layout);
      this.layout.onInit();
      this.docking = createDocking();
      addChild(this.docking);
      this.docking.onInit();
      this.visibility = createVisibility();
      addChild(this.visibility);
      this.visibility.onInit();
      this.sizing = createSizing();
      addChild(this.sizing);
      this.sizing.onInit();
      this.zOrder = createZOrder();
      addChild(this.zOrder);
      this.zOrder.onInit();
      this.snapshot = createSnapshot();
      addChild(this.snapshot);
      this.snapshot.onInit();
      // Set last, after all seven parts exist.
      setProperty("not_engine", Boolean.valueOf(true));
   }

   @Override
   public void start() {
      // Adds nothing to the base start; the parts were already set up in build.
      super.start();

   }

   protected WindowRoot createRoot() {
      return new WindowRoot();
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
   protected ChangeContext createContext() {
      // The context comes from createRoot, so a subclass that overrides createRoot changes the
      // context as well.
      return createRoot();
   }

   public final WindowGeometry getGeometry() {
      return this.geometry;
   }

   public final WindowLayout getLayout() {
      return this.layout;
   }

   public final WindowDocking getDocking() {
      return this.docking;
   }

   public final WindowVisibility getVisibility() {
      return this.visibility;
   }

   public final WindowSizing getSizing() {
      return this.sizing;
   }

   public final WindowZOrder getZOrder() {
      return this.zOrder;
   }

   public final WindowSnapshot getSnapshot() {
      return this.snapshot;
   }

   /**
    * These protected factories let a subclass supply its own part types; each is called once per
    * build call.
    */
   protected WindowGeometry createGeometry() {
      return new WindowGeometry();
   }

   protected WindowLayout createLayout() {
      return new WindowLayout();
   }

   protected WindowDocking createDocking() {
      return new WindowDocking();
   }

   protected WindowVisibility createVisibility() {
      return new WindowVisibility();
   }

   protected WindowSizing createSizing() {
      return new WindowSizing();
   }

   protected WindowZOrder createZOrder() {
      return new WindowZOrder();
   }

   protected WindowSnapshot createSnapshot() {
      return new WindowSnapshot();
   }

}
