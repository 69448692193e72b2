/*
 * Stores a set of typed layout properties for one item and tells per-item listeners whenever one
 * of them changes. Public setters first clamp the input where a range applies. They then either
 * pass it to a named parameter found through findParameter, or call the matching update method
 * directly. Each update method ignores a value equal to the stored one, stores the new value, runs
 * an overridable hook with the old value, and then notifies the listeners registered for this
 * item. Listener lists live in static maps, one per property, created on the first add and pruned
 * when a list empties. The session context and host item come from TreeColumns.get(), and the
 * interface accessors delegate to those two.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.FloatControl;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.NameParameter;

/**
 * Subclasses react to changes by overriding the empty on...Changed hooks. The concrete instance
 * must also be a ColumnCell, because getHostItem casts this to that type.
 */
public abstract class AbstractLayoutItem extends BaseItem2 implements ItemHandle {

   // Listener lists are shared by all instances and keyed by the item they belong to.
   private static HashMap nameListeners;
   protected String name = "";


   /**
    * Returns the width of this layout item.
    */
   public int getWidth() {
      // Every accessor and mutator asserts isAccessible from the base class. When assertions are
      // disabled the check is skipped and the call goes ahead.
      assert isAccessible();
      return width;
   }


   /**
    * Sets the width of this layout item. If a "width" parameter exists, the value goes through it.
    */
   public void setWidth(int value) {
      assert isAccessible();
      // The bounds are the full int range, so every int passes through unchanged. For example, -5
      // stays -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
      int min = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
      // If the item has a parameter named "width", the value is routed through it instead of the
      // field being written here.
      IntParameter np = (IntParameter) findParameter("width");
      if (null != np) {
         // When the parameter exists but is not settable, the value is dropped: neither the
         // parameter nor the field changes, and no listener fires.
         if (np.isSettable()) {
            np.setIntegerValue(min);
         }
      } else {
         // With no parameter, the value goes straight to updateWidth, which runs the hook and the
         // listeners if the value differs.
         updateWidth(min);
      }
   }

   /**
    * Null until addWidthListener first runs; keyed by item like the other listener maps.
    */
   private static HashMap widthListeners;
   protected int width = 0;


   /**
    * Weight has no clamp, so any float, including negative values, is stored as given.
    */
   public float getWeight() {
      assert isAccessible();
      return weight;
   }


   public void setWeight(float value) {
      assert isAccessible();
      // Uses the same lookup path as setWidth, but passes the float to the parameter through
      // setFloatValue.
      IntParameter np = (IntParameter) findParameter("weight");
      if (null != np) {
         if (np.isSettable()) {
            np.setFloatValue(value);
         }
      } else {
         // Used when no "weight" parameter exists; updateWeight skips the write when the value is
         // unchanged.
         updateWeight(value);
      }
   }

   private static HashMap weightListeners;
   protected float weight = 1.0f;


   /**
    * Unlike setWidth, rows never look up a parameter and always go straight to updateRows.
    */
   public void setRows(int value) {
      assert isAccessible();
      updateRows(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }


   public int getRows() {
      assert isAccessible();
      return rows;
   }

   private static HashMap rowsListeners;
   /**
    * Initial row count of 5 until a setter changes it.
    */
   protected int rows = 5;


   /**
    * Writes directly like setRows; the full-range clamp leaves the value as given.
    */
   public void setColumns(int value) {
      assert isAccessible();
      updateColumns(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }


   public int getColumns() {
      assert isAccessible();
      return columns;
   }

   private static HashMap columnsListeners;
   /**
    * Initial column count of 5.
    */
   protected int columns = 5;


   /**
    * Always writes directly through updateLimit; no parameter lookup happens.
    */
   public void setLimit(int value) {
      assert isAccessible();
      updateLimit(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }


   public int getLimit() {
      assert isAccessible();
      return limit;
   }

   private static HashMap limitListeners;
   /**
    * Initial limit of 10000.
    */
   protected int limit = 10000;


   /**
    * Follows the same route as setWidth, using a parameter named "index" when one exists.
    */
   public void setIndex(int value) {
      assert isAccessible();
      int min = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
      // A "index" parameter that is present but not settable makes this call do nothing.
      IntParameter np = (IntParameter) findParameter("index");
      if (null != np) {
         if (np.isSettable()) {
            np.setIntegerValue(min);
         }
      } else {
         updateIndex(min);
      }
   }


   public int getIndex() {
      assert isAccessible();
      return index;
   }

   private static HashMap indexListeners;
   /**
    * Also assigned directly by setup, which bypasses updateIndex and so fires no listeners.
    */
   protected int index = 0;


   /**
    * Boolean counterpart of the parameter route, using the "sort_ascending" parameter when
    * present.
    */
   public void setSortAscending(boolean value) {
      assert isAccessible();
      BoolParameter fo = findParameter("sort_ascending");
      if (null != fo) {
         if (fo.isSettable()) {
            // The parameter receives the value; the field is written here only when no parameter
            // exists.
            fo.setValue(value);
         }
      } else {
         updateSortAscending(value);
      }
   }


   public boolean isSortAscending() {
      assert isAccessible();
      return sortAscending;
   }

   private static HashMap sortAscendingListeners;
   /**
    * Starts as false until a setter or parameter changes it.
    */
   protected boolean sortAscending = false;


   /**
    * Source item of this layout item.
    */
   public void setSource(SourceRef sourceRef) {
      // sourceRef may be null, which clears the source through updateSource.
      assert isAccessible();
      // With assertions off, a non-SourceItem reference is not stopped here; the cast on the next
      // line then throws ClassCastException.
      assert sourceRef == null || sourceRef instanceof SourceItem;
      assert isAccessible();    updateSource(((SourceItem) sourceRef));
   }


   /**
    * Source item of this layout item.
    */
   public SourceItem getSource() {
      assert isAccessible();
      // Returns the stored reference, which may be null before any source is set or after it is
      // cleared.
      return source;
   }

   private static HashMap sourceListeners;
   /**
    * Under a strong reference mode this item is made the owner of the stored source; see
    * updateSource.
    */
   protected SourceItem source;


   /**
    * Uses a parameter named "is_visible" when present, as the other parameter-backed setters do.
    */
   public void setVisible(boolean value) {
      assert isAccessible();
      BoolParameter fo = findParameter("is_visible");
      if (null != fo) {
         if (fo.isSettable()) {
            fo.setValue(value);
         }
      } else {
         updateVisible(value);
      }
   }


   public boolean isVisible() {
      assert isAccessible();
      return visible;
   }

   private static HashMap visibleListeners;
   /**
    * Items start visible.
    */
   protected boolean visible = true;


   /**
    * Position value, clamped to the range 0 to 1.
    */
   public void setPosition(float value) {
      // Clamps into the closed range 0 to 1; for example 1.7 becomes 1.0 and -0.2 becomes 0.0.
      assert isAccessible();
      // NaN passes through Math.max and Math.min unchanged, so it reaches updatePosition, whose
      // range assertions reject it when assertions are enabled.
      updatePosition(Math.min(Math.max(value, 0.0f), 1.0f));
   }


   public float getPosition() {
      assert isAccessible();
      return position;
   }

   private static HashMap positionListeners;
   /**
    * Initial position at the lower end of the range.
    */
   protected float position = 0.0f;


   /**
    * Opacity value, clamped to the range 0 to 100.
    */
   public void setOpacity(int value) {
      // For example, 150 becomes 100 and -3 becomes 0; the result always fits the byte field,
      // since 100 is below the byte maximum of 127.
      assert isAccessible();
      // Always writes directly; no parameter lookup happens for opacity.
      updateOpacity(Math.min(Math.max(value, 0), 100));
   }


   /**
    * Opacity value in the range 0 to 100.
    */
   public int getOpacity() {
      assert isAccessible();
      return opacity;
   }

   private static HashMap opacityListeners;
   /**
    * Stored as a byte, which is enough because the clamp keeps values between 0 and 100.
    */
   protected byte opacity = 2;


   /**
    * Gap value, clamped to the range 0 to 100.
    */
   public void setGap(int value) {
      // Same clamp as setOpacity; for example 250 becomes 100.
      assert isAccessible();
      updateGap(Math.min(Math.max(value, 0), 100));
   }


   public int getGap() {
      assert isAccessible();
      return gap;
   }

   private static HashMap gapListeners;
   /**
    * A byte field works here for the same reason as opacity: values stay between 0 and 100.
    */
   protected byte gap = 2;


   /**
    * Each call builds a new BoolParamRef, bound to this item and to the handle the session context
    * returns from getExpandedProperty.
    */
   public BoolParamRef getGapRange() {
      assert isAccessible();
      return new BoolParamRef(this, getSessionContext().getExpandedProperty());
   }

   /**
    * In the shown code this is written only by setup; it has no setter and no listener support.
    */
   protected boolean expanded = false;


   public boolean isExpanded() {
      // The only accessor here that skips the isAccessible assertion.
      return expanded;
   }

   /**
    * Leaves every field at its initializer; subclasses set name, index and expanded afterwards
    * through setup.
    */
   protected AbstractLayoutItem() {

   }


   /**
    * Assigns the three fields directly instead of going through the update methods. As a result no
    * hooks run, no listeners fire and no parameters are consulted. Being final, subclasses cannot
    * change this behavior.
    */
   protected final void setup(String name, int index, boolean expanded) {
      this.name = name;
      // updateIndex is skipped on purpose here, so an index listener registered before setup would
      // not hear about this value.
      this.index = index;
      this.expanded = expanded;
   }


   public ColumnCell getHostItem() {
      // Resolves this item through the session context. The double cast requires the runtime
      // object to be a ColumnCell; otherwise a ClassCastException is thrown.
      return ((ColumnCell) (TreeColumns.get()).resolve((com.drarovan.ramona.core.StyleValue) ((ColumnCell) this)));
   }


   public TreeColumn getSessionContext() {
      // Fetches TreeColumns.get() on every call rather than caching it, so every accessor below
      // sees whatever that call returns at that moment.
      return ((TreeColumns.get()));
   }


   /**
    * This accessor and the interface accessors after it return one of two values: the session
    * context or the resolved host item.
    */
   @Override
   public ClipContext getSessionView() {
      return getSessionContext();
   }

   @Override
   public BaseItem2 getHost() {
      return getHostItem();
   }


   @Override
   public HostContext getSessionState() {
      return getSessionContext();
   }


   @Override
   public com.drarovan.ramona.core.StyleValue getHostRef() {
      return getHostItem();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext getItemContextRef() {
      return getHostItem();
   }


   @Override
   public ContextHolder getDeviceChain() {
      return getSessionContext();
   }


   @Override
   public Object clone() {
      // Returns the resolved host item, the same value getHostItem gives.
      return this.getHostItem();
   }


   /**
    * This property is used to get and set the name of this item.
    */

   public NameParameter getNameParameter() {
      assert isAccessible();
      // Each call builds a new NameParameter bound to this item and the header handle of the
      // session context.
      return new NameParameter(this, getSessionContext().getHeader());
   }


   /**
    * <p>
    * This property is used to get and set the name of this item.
    * </p><br>
    */
   public String getName() {
      assert isAccessible();
      return name;
   }


   /**
    * <p>
    * This property is used to get and set the name of this item.
    * </p><br>
    */
   public void setName(String name) {
      assert isAccessible();
      // Setting a name never consults a parameter; equal names produce no event.
      updateName(name);
   }


   /**
    * Order matters: the field is updated first, then the hook runs, then listeners fire. Both the
    * hook and the listeners therefore already see the new name through getName.
    */
   protected void updateName(String newName) {
      assert isAccessible();
      // With assertions off, a null name is not stopped here; the equals call on the next line
      // then throws NullPointerException.
      assert newName != null;
      // Comparing by equals means a different String object with the same text counts as no
      // change.
      if (!newName.equals(name)) {
         String oldName = name;
         name = newName;
         // The hook receives the previous name; the new one is already in the field.
         onNameChanged(oldName);
         // The map is null when no name listener was ever added to any item, so nothing needs to
         // be notified.
         if (nameListeners != null) {
            ListenerList listeners = (ListenerList) nameListeners
               .get(this);
            if (listeners != null) {
               // A fresh NameParameter is built for each event and passed with the new and old
               // values.
               listeners.fireValueChanged(getNameParameter(), newName, oldName);
            }
         }
      }
   }

   /**
    * Empty by default; subclasses override it to react after the field has changed and before
    * listeners are notified.
    */
   protected void onNameChanged(String oldName) {
      assert isAccessible();
   }


   /**
    * Registers a listener for this item only. Other items' listeners live in the same static map
    * under their own keys.
    */
   public void addNameListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      // The map is created lazily on the first registration, by any item.
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) nameListeners
         .get(this);
      // The first listener for this item creates its list and stores it under this item.
      if (listeners == null) {
         listeners = new ListenerList();
         nameListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Removes one listener from this item's list, and drops the map entry once the list is empty.
    */
   public void removeNameListener(ChangeListener listener) {
      assert isAccessible();
      // These assertions expect a matching earlier add; with assertions off, a removal with no map
      // or no list does nothing.
      assert nameListeners != null;
      if (nameListeners != null) {
         ListenerList listeners = (ListenerList) nameListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            // Removing the emptied list keeps the static map from holding a reference to this item
            // after its last listener is gone.
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new IntControl is created for each call and for each width event.
    */
   public IntControl getWidthParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getSortHandler());
   }


   protected void updateWidth(int newWidth) {
      assert newWidth >= Integer.MIN_VALUE;
      assert newWidth <= Integer.MAX_VALUE;
      assert isAccessible();
      // No hook or listener call happens when the width is unchanged, for example setting 0 when
      // the width is already 0.
      if (newWidth != width) {
         int oldWidth = width;
         width = newWidth;
         // The old width is passed to the hook; the field already holds the new value.
         onWidthChanged(oldWidth);
         if (widthListeners != null) {
            ListenerList listeners = (ListenerList) widthListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getWidthParameter(), newWidth, oldWidth);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses, called after the field changes and before listeners fire.
    */
   protected void onWidthChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Same lazy map and per-item list pattern as addNameListener.
    */
   public void addWidthListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (widthListeners == null) {
         widthListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) widthListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         widthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Mirrors removeNameListener, dropping this item's entry once its width list is empty.
    */
   public void removeWidthListener(ChangeListener listener) {
      assert isAccessible();
      assert widthListeners != null;
      if (widthListeners != null) {
         ListenerList listeners = (ListenerList) widthListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               widthListeners.remove(this);
            }
         }
      }
   }


   /**
    * A fresh FloatControl is created for each call and each weight event.
    */
   public FloatControl getWeightParameter() {
      assert isAccessible();
      return new FloatControl(this, getSessionContext().getDragHandler());
   }


   protected void updateWeight(float newWeight) {
      assert isAccessible();
      // A float compare: NaN differs from everything, itself included, so setting NaN when the
      // weight is already NaN still runs the hook and listeners.
      if (newWeight != weight) {
         float oldWeight = weight;
         weight = newWeight;
         onWeightChanged(oldWeight);
         if (weightListeners != null) {
            ListenerList listeners = (ListenerList) weightListeners
               .get(this);
            if (listeners != null) {
               // Listeners receive the parameter object together with the new and old float
               // values.
               listeners.fireValueChanged(getWeightParameter(), newWeight, oldWeight);
            }
         }
      }
   }

   protected void onWeightChanged(float oldValue) {
      assert isAccessible();
   }


   /**
    * Same registration pattern as the other properties, in the weight map.
    */
   public void addWeightListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (weightListeners == null) {
         weightListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) weightListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         weightListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Prunes this item's weight entry when its last listener is removed.
    */
   public void removeWeightListener(ChangeListener listener) {
      assert isAccessible();
      assert weightListeners != null;
      if (weightListeners != null) {
         ListenerList listeners = (ListenerList) weightListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               weightListeners.remove(this);
            }
         }
      }
   }


   /**
    * A fresh IntControl bound to this item and the resizer handle of the session context.
    */
   public IntControl getRowsParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getResizer());
   }


   protected void updateRows(int newRows) {
      assert newRows >= Integer.MIN_VALUE;
      assert newRows <= Integer.MAX_VALUE;
      assert isAccessible();
      // Equal row counts are ignored, so repeated setRows calls with the same value fire once at
      // most.
      if (newRows != rows) {
         int oldRows = rows;
         rows = newRows;
         onRowsChanged(oldRows);
         if (rowsListeners != null) {
            ListenerList listeners = (ListenerList) rowsListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getRowsParameter(), newRows, oldRows);
            }
         }
      }
   }

   protected void onRowsChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared rows map under this item.
    */
   public void addRowsListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (rowsListeners == null) {
         rowsListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) rowsListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         rowsListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Removes from this item's rows list and drops the entry when it is empty.
    */
   public void removeRowsListener(ChangeListener listener) {
      assert isAccessible();
      assert rowsListeners != null;
      if (rowsListeners != null) {
         ListenerList listeners = (ListenerList) rowsListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               rowsListeners.remove(this);
            }
         }
      }
   }


   /**
    * A fresh IntControl bound to the columns property handle of the session context.
    */
   public IntControl getColumnsParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getColumnsProperty());
   }


   protected void updateColumns(int newColumns) {
      assert newColumns >= Integer.MIN_VALUE;
      assert newColumns <= Integer.MAX_VALUE;
      assert isAccessible();
      // Changes only when the count differs; for example from the default 5 to 8 fires once with 8
      // and 5.
      if (newColumns != columns) {
         int oldColumns = columns;
         columns = newColumns;
         onColumnsChanged(oldColumns);
         if (columnsListeners != null) {
            ListenerList listeners = (ListenerList) columnsListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getColumnsParameter(), newColumns, oldColumns);
            }
         }
      }
   }

   protected void onColumnsChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared columns map under this item.
    */
   public void addColumnsListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (columnsListeners == null) {
         columnsListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) columnsListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         columnsListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Drops this item's columns entry once no listener remains.
    */
   public void removeColumnsListener(ChangeListener listener) {
      assert isAccessible();
      assert columnsListeners != null;
      if (columnsListeners != null) {
         ListenerList listeners = (ListenerList) columnsListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               columnsListeners.remove(this);
            }
         }
      }
   }


   /**
    * Each call yields a new IntControl for the limit.
    */
   public IntControl getLimitParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getHeaderLabelColumn());
   }


   protected void updateLimit(int newLimit) {
      assert newLimit >= Integer.MIN_VALUE;
      assert newLimit <= Integer.MAX_VALUE;
      assert isAccessible();
      // For example, setLimit(500) from the default 10000 stores 500, calls onLimitChanged(10000),
      // then fires with 500 and 10000.
      if (newLimit != limit) {
         int oldLimit = limit;
         limit = newLimit;
         onLimitChanged(oldLimit);
         if (limitListeners != null) {
            ListenerList listeners = (ListenerList) limitListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getLimitParameter(), newLimit, oldLimit);
            }
         }
      }
   }

   protected void onLimitChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared limit map under this item.
    */
   public void addLimitListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (limitListeners == null) {
         limitListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) limitListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         limitListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Prunes this item's limit entry when its list empties.
    */
   public void removeLimitListener(ChangeListener listener) {
      assert isAccessible();
      assert limitListeners != null;
      if (limitListeners != null) {
         ListenerList listeners = (ListenerList) limitListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               limitListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new IntControl per call, also used for each index event.
    */
   public IntControl getIndexParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getWidthColumn());
   }


   protected void updateIndex(int newIndex) {
      assert newIndex >= Integer.MIN_VALUE;
      assert newIndex <= Integer.MAX_VALUE;
      assert isAccessible();
      // Only a real change fires; values assigned earlier by setup count as the current value.
      if (newIndex != index) {
         int oldIndex = index;
         index = newIndex;
         onIndexChanged(oldIndex);
         if (indexListeners != null) {
            ListenerList listeners = (ListenerList) indexListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getIndexParameter(), newIndex, oldIndex);
            }
         }
      }
   }

   protected void onIndexChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared index map under this item.
    */
   public void addIndexListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (indexListeners == null) {
         indexListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) indexListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         indexListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Removes from this item's index list, dropping the entry when it is empty.
    */
   public void removeIndexListener(ChangeListener listener) {
      assert isAccessible();
      assert indexListeners != null;
      if (indexListeners != null) {
         ListenerList listeners = (ListenerList) indexListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               indexListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new BoolParamRef per call, bound to the filter handle of the session context.
    */
   public BoolParamRef getSortAscendingParameter() {
      assert isAccessible();
      return new BoolParamRef(this, getSessionContext().getFilter());
   }


   protected void updateSortAscending(boolean newSortAscending) {
      assert isAccessible();
      // A boolean only changes by flipping, so each event reports opposite new and old values.
      if (newSortAscending != sortAscending) {
         boolean oldSortAscending = sortAscending;
         sortAscending = newSortAscending;
         onSortAscendingChanged(oldSortAscending);
         if (sortAscendingListeners != null) {
            ListenerList listeners = (ListenerList) sortAscendingListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getSortAscendingParameter(), newSortAscending, oldSortAscending);
            }
         }
      }
   }

   protected void onSortAscendingChanged(boolean oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared sort map under this item.
    */
   public void addSortAscendingListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (sortAscendingListeners == null) {
         sortAscendingListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) sortAscendingListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sortAscendingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Drops this item's sort entry when no listener remains.
    */
   public void removeSortAscendingListener(ChangeListener listener) {
      assert isAccessible();
      assert sortAscendingListeners != null;
      if (sortAscendingListeners != null) {
         ListenerList listeners = (ListenerList) sortAscendingListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               sortAscendingListeners.remove(this);
            }
         }
      }
   }


   /**
    * Source item of this layout item.
    */

   public BindingParameter getSourceParameter() {
      // A new BindingParameter per call, bound to the text column of the session context.
      assert isAccessible();
      return new BindingParameter(this, getSessionContext().getTextColumn());
   }


   /**
    * Beyond the usual update steps, this also moves ownership of the source when the reference
    * mode is strong.
    */
   protected void updateSource(SourceItem newSource) {
      assert newSource != null ? newSource instanceof SourceItem : true;
      // The reference mode is read once, before any change, so both the ownership of the new
      // source and the release of the old one use the same setting.
      assert isAccessible();    boolean strongRef = (getSessionContext().getTextColumn()).getLeftMarginColumn() == ReferenceStrength.STRONG;
      // Traces: null to X changes; X to an equal X does not; X to null changes, since equals(null)
      // is false by the Object contract; null to null does not.
      if (source == null && newSource != null || source != null && !source.equals(newSource)) {
         SourceItem oldSource = source;
         source = newSource;
         // With a strong reference the new source is owned by this item and the old one is released.
         if (newSource != null && strongRef) {
            (newSource).setOwner(getSessionContext().getTextColumn(), this);
            // After taking ownership, the new source is also attached as a child of this item.
            adoptChild(newSource);
         }
         // The hook runs after the new source is owned, and before the old one is released.
         onSourceChanged(oldSource);
         if (sourceListeners != null) {
            ListenerList listeners = (ListenerList) sourceListeners
               .get(this);
            if (listeners != null) {
               // Builds the same kind of parameter that getSourceParameter returns, but directly,
               // without its accessibility assertion.
               listeners.fireValueChanged(new BindingParameter(this, getSessionContext().getTextColumn()), newSource, oldSource);
            }
         }
         // The old source's owner is cleared only after listeners have run, so they still see it
         // in its previous state.
         if (oldSource != null && strongRef) {
            oldSource.setOwner((TextColumn) null, (com.drarovan.ramona.core.ChangeContext) null);
         }
      }
   }

   /**
    * Empty hook for subclasses; the argument may be null when there was no previous source.
    */
   protected void onSourceChanged(SourceItem oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared source map under this item.
    */
   public void addSourceListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (sourceListeners == null) {
         sourceListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) sourceListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sourceListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   public void removeSourceListener(ChangeListener listener) {
      // Only the source remover asserts a non-null listener; the other removers do not.
      assert listener != null;
      assert isAccessible();
      assert sourceListeners != null;
      if (sourceListeners != null) {
         ListenerList listeners = (ListenerList) sourceListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               sourceListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new BoolParamRef per call, bound to the selection column handle of the session context.
    */
   public BoolParamRef getVisibleParameter() {
      assert isAccessible();
      return new BoolParamRef(this, getSessionContext().getSelectionColumn());
   }


   protected void updateVisible(boolean newVisible) {
      assert isAccessible();
      // Flips only; setting true on an already visible item fires nothing.
      if (newVisible != visible) {
         boolean oldVisible = visible;
         visible = newVisible;
         onVisibleChanged(oldVisible);
         if (visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getVisibleParameter(), newVisible, oldVisible);
            }
         }
      }
   }

   protected void onVisibleChanged(boolean oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared visibility map under this item.
    */
   public void addVisibleListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) visibleListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         visibleListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Prunes this item's visibility entry when its list empties.
    */
   public void removeVisibleListener(ChangeListener listener) {
      assert isAccessible();
      assert visibleListeners != null;
      if (visibleListeners != null) {
         ListenerList listeners = (ListenerList) visibleListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new FloatControl per call, bound to the limit parameter holder of the session context.
    */
   public FloatControl getPositionParameter() {
      assert isAccessible();
      return new FloatControl(this, getSessionContext().getLimitParameterHolder());
   }


   /**
    * Callers must pass a value already in the range 0 to 1; setPosition guarantees this by
    * clamping.
    */
   protected void updatePosition(float newPosition) {
      assert newPosition >= 0.0f;
      assert newPosition <= 1.0f;
      // A clamped 1.7 stored as 1.0 followed by a clamped 2.0 also gives 1.0, so the second call
      // fires nothing.
      assert isAccessible();    if (newPosition != position) {
         float oldPosition = position;
         position = newPosition;
         onPositionChanged(oldPosition);
         if (positionListeners != null) {
            ListenerList listeners = (ListenerList) positionListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getPositionParameter(), newPosition, oldPosition);
            }
         }
      }
   }

   protected void onPositionChanged(float oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared position map under this item.
    */
   public void addPositionListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (positionListeners == null) {
         positionListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) positionListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         positionListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Drops this item's position entry once no listener remains.
    */
   public void removePositionListener(ChangeListener listener) {
      assert isAccessible();
      assert positionListeners != null;
      if (positionListeners != null) {
         ListenerList listeners = (ListenerList) positionListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               positionListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new IntControl per call, bound to the alignment column handle of the session context.
    */
   public IntControl getOpacityParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getAlignmentColumn());
   }


   /**
    * Expects 0 to 100 as produced by setOpacity; the int compare against the byte field widens the
    * byte first.
    */
   protected void updateOpacity(int newOpacity) {
      assert newOpacity >= 0;
      assert newOpacity <= 100;
      assert isAccessible();    if (newOpacity != opacity) {
         byte oldOpacity = opacity;
         // The narrowing cast is lossless because the value is at most 100, for example 100 stays
         // 100.
         opacity = (byte) newOpacity;
         // The old byte value is widened to int for the hook's parameter.
         onOpacityChanged(oldOpacity);
         if (opacityListeners != null) {
            ListenerList listeners = (ListenerList) opacityListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getOpacityParameter(), newOpacity, oldOpacity);
            }
         }
      }
   }

   protected void onOpacityChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared opacity map under this item.
    */
   public void addOpacityListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (opacityListeners == null) {
         opacityListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) opacityListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         opacityListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Prunes this item's opacity entry when its list empties.
    */
   public void removeOpacityListener(ChangeListener listener) {
      assert isAccessible();
      assert opacityListeners != null;
      if (opacityListeners != null) {
         ListenerList listeners = (ListenerList) opacityListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               opacityListeners.remove(this);
            }
         }
      }
   }


   /**
    * A new IntControl per call, bound to the index column handle of the session context.
    */
   public IntControl getGapParameter() {
      assert isAccessible();
      return new IntControl(this, getSessionContext().getIndexColumn());
   }


   /**
    * Same pattern as updateOpacity: an int range of 0 to 100 stored in a byte field.
    */
   protected void updateGap(int newGap) {
      assert newGap >= 0;
      assert newGap <= 100;
      assert isAccessible();
      if (newGap != gap) {
         byte oldGap = gap;
         // Lossless for the asserted range; for example 40 stays 40 as a byte.
         gap = (byte) newGap;
         onGapChanged(oldGap);
         if (gapListeners != null) {
            ListenerList listeners = (ListenerList) gapListeners
               .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getGapParameter(), newGap, oldGap);
            }
         }
      }
   }

   protected void onGapChanged(int oldValue) {
      assert isAccessible();
   }


   /**
    * Registers in the shared gap map under this item.
    */
   public void addGapListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if (gapListeners == null) {
         gapListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) gapListeners
         .get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         gapListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Removes from this item's gap list, dropping the map entry when the list is empty.
    */
   public void removeGapListener(ChangeListener listener) {
      assert isAccessible();
      assert gapListeners != null;
      if (gapListeners != null) {
         ListenerList listeners = (ListenerList) gapListeners
            .get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               gapListeners.remove(this);
            }
         }
      }
   }

}
