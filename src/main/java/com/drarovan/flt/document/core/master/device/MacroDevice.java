/*
 * Models a macro: one Amount number parameter whose range is bipolar or unipolar, plus an amount
 * layout and a target layout of connections, owned by a MacroList. Its index in that list sets its
 * key, its default name and its place in the dependency graph. A MacroTargetObserver watches the
 * target layout only while the macro is attached. Name, polarity and both layouts move through a
 * MacroState when saved or loaded, and swap exchanges all of this with another macro of the same
 * order inside one undo step.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.LayoutNode;
import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.Archive;
import unnamed.Curve;
import unnamed.GraphBuilder;
import unnamed.GraphScope;
import unnamed.Indexed;
import unnamed.MacroApi;
import unnamed.NumberParam;
import unnamed.Persistable;
import unnamed.Range;
import unnamed.Serializer;
import unnamed.Session;
import unnamed.Unit;

public class MacroDevice extends MacroBase implements Persistable, MacroApi
{
   public static MacroDevice create() {
      MacroDevice macro = new MacroDevice();
      // init flushes pending work and sets up defaults before setupDefaults runs; isValid is
      // checked only when assertions are on.
      macro.init();
      macro.setupDefaults();

      assert macro.isValid();
      return macro;
   }

   protected MacroDevice() {
   }

   protected final void init() {
      super.flushPending();
      this.initDefaults();
   }

   @Override
   protected Schema getSchema() {
      return Schema.defaults();
   }

   @Override
   protected void attach(ChangeScope changeScope) {
      super.attach(changeScope);
      // The observer is installed on attach and cleared on detach before super.detach, so the
      // target layout reports to this macro only while it is attached.
      this.getTargetLayout().setListener(new MacroTargetObserver(this));
   }

   @Override
   protected void detach(ChangeScope changeScope) {
      this.getTargetLayout().setListener((TargetObserver)null);
      super.detach(changeScope);
   }

   @Override
   protected void onNameChanged(String newValue) {
      // The undo step opens before the base class applies the name, so the rename and the refresh
      // that follows fall into one step.
      this.beginUndoStep("Rename Macro");
      super.onNameChanged(newValue);
      this.refresh();
   }

   @Override
   protected void onNameSet(String newValue) {
      super.onNameSet(newValue);
      this.updateNameForIndex(this.getIndex());
   }

   public void updateNameForIndex(int index) {
      String macroName = this.formatMacroName(index);
      final String baseName = this.getBaseName();
      // An empty base name gives the bare index name, e.g. index 2 gives Macro 3; a base name
      // Filter gives Filter (Macro 3). Both the name and label parameters get the same text.
      if (baseName.isEmpty()) {
         this.nameParam.setName(macroName);
         this.labelParam.setName(macroName);
      } else {
         String newName = baseName + " (" + macroName + ")";
         this.nameParam.setName(newName);
         this.labelParam.setName(newName);
      }

   }

   public void collectGraphEdges(GraphBuilder builder, GraphScope scope) {
      // A macro with nothing in either layout adds nothing to the graph in any scope.
      boolean active = this.getTargetLayout().size() > 0 || this.getAmountLayout().size() > 0;
      if (active) {
         if (scope == GraphScope.OBJECTS) {
            builder.addVertex(this.getTargetLayout());
            builder.addVertex(this.getAmountLayout());
         } else if (scope == GraphScope.CONNECTIONS) {
            // Edges run from the MacroList to the amount layout, from the amount layout to the
            // target layout, and from each amount connection's id to the amount layout.
            builder.addEdge((MacroList)this.getComponent(MacroList.class), this.getAmountLayout());
            builder.addEdge(this.getAmountLayout(), this.getTargetLayout());
            for (Connection connection : (List<Connection>) this.getAmountLayout().connections()) {
               assert builder.containsVertex(connection.getId());
               // With assertions off, a connection whose id the builder has no vertex for is
               // skipped.
               if (builder.containsVertex(connection.getId())) {
                  builder.addEdge(connection.getId(), this.getAmountLayout());
               }
            }
         }

      }
   }

   @Override
   protected void setBipolar(boolean newValue) {
      this.beginUndoStep(newValue ? "Set Bipolar" : "Set Unipolar");
      super.setBipolar(newValue);
      this.refresh();
   }

   @Override
   protected NumberParam createParameter() {
      NumberParam number = NumberParam.create(this.createRange(this.bipolar), 0.0D);
      number.setName("Amount");
      return number;
   }

   private Range createRange(boolean bipolar) {
      // Bipolar gives a range of -1 to 1 and unipolar 0 to 1; both default to 0 with linear curves
      // and percent units.
      return bipolar ? Range.create(-1.0D, 1.0D, 0.0D, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT) : Range.create(0.0D, 1.0D, 0.0D, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT);
   }

   @Override
   protected void onBipolarChanged(boolean newValue) {
      super.onBipolarChanged(newValue);
      this.nameParam.getValue().setDefault(this.bipolar ? -1.0D : 0.0D);
   }

   public MacroState createSerializable(Serializer serializer) {
      return MacroState.create(this, serializer);
   }

   @Override
   public void read(Archive source, Session session) throws InvalidDocumentException {
      // Restores from one MacroState in this order: name, polarity, amount layout, target layout.
      MacroState state = (MacroState)source.read(MacroState.class);
      this.setName(state.getName());
      this.setBipolarValue(state.isBipolar());
      this.getAmountLayout().load(state.getAmountState(), session);
      this.getTargetLayout().load(state.getTargetState(), session);
   }

   @Override
   public void write(Archive target, Session session) throws InvalidDocumentException {
      MacroState state = (MacroState)target.read(MacroState.class);
      this.getAmountLayout().save(state.getAmountState(), session);
      this.getTargetLayout().save(state.getTargetState(), session);
   }

   @Override
   public void reset() {
      // Returns the macro to an unnamed, unipolar state with both layouts reset.
      this.getAmountLayout().reset();
      this.getTargetLayout().reset();
      this.setName("");
      this.setBipolarValue(false);
   }

   @Override
   public String getKey() {
      // The key is zero-based, unlike formatMacroName: index 0 gives key Macro0 but name Macro 1.
      return "Macro" + this.getIndex();
   }

   public String formatMacroName(int index) {
      return "Macro " + (index + 1);
   }

   public int getIndex() {
      MacroList owner = (MacroList)this.getComponent(MacroList.class);
      // The index is looked up in the owning MacroList on each call, so the key and the name
      // follow the macro's current position.
      return owner.indexOf((Indexed)this);
   }

   @Override
   public void markDirty(boolean flag, Set set) {
   }

   @Override
   public void collectPaths(List list, String contextPath) {
      // A null path yields just the key; otherwise the key is appended with no separator, e.g.
      // path Master/ at index 0 gives Master/Macro0/ followed by the name parameter's key.
      String myPath = contextPath != null ? contextPath + this.getKey() : this.getKey();
      list.add(myPath + "/" + this.nameParam.getKey());
   }

   @Override
   public LayoutNode findLayout(String key) {
      // Only the two layouts are searched, amount first; any other key gives null.
      if (key.equals(this.getAmountLayout().getKey())) {
         return this.getAmountLayout();
      } else {
         return key.equals(this.getTargetLayout().getKey()) ? this.getTargetLayout() : null;
      }
   }

   @Override
   public void swap(Indexed indexed) {
      MacroDevice other = (MacroDevice)indexed;

      assert other != null;
      assert other.getOrder() == this.getOrder();
      this.beginUndoStep("Swap Macros");
      // Both entry lists are copied before either layout is cleared, so the loops below read the
      // entries as they were before the swap.
      final List list = new ArrayList(other.getTargetLayout().getEntries());
      final List list2 = new ArrayList(this.getTargetLayout().getEntries());

      this.getTargetLayout().clear();
      other.getTargetLayout().clear();

      for (Connection connection : (List<Connection>) list2) {
         // Each connection is rebuilt for the other macro's layout with the same source, target
         // and gain, rather than moved.
         Connection copy = Connection.create(other.getTargetLayout(), connection.getSource(), connection.getTarget(), connection.getGain());
         other.getTargetLayout().add(copy);
      }

      for (Connection connection : (List<Connection>) list) {
         Connection copy = Connection.create(this.getTargetLayout(), connection.getSource(), connection.getTarget(), connection.getGain());
         this.getTargetLayout().add(copy);
      }

      // Base names, polarity and amount values are swapped pairwise through temporaries; only this
      // macro is refreshed afterwards.
      String name = other.getBaseName();
      other.setName(this.getBaseName());
      this.setName(name);
      boolean bipolar = other.isBipolar();
      other.setBipolarValue(this.isBipolar());
      this.setBipolarValue(bipolar);
      double originAmount = other.getAmountLayout().getValue();
      double targetAmount = this.getAmountLayout().getValue();
      other.getAmountLayout().setValue(targetAmount);
      this.getAmountLayout().setValue(originAmount);
      this.refresh();
   }

   @Override
   public Archive serialize(Serializer serializer) {
      return this.createSerializable(serializer);
   }
}
