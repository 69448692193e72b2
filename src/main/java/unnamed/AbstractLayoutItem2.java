/*
 * Holds the layout state of an item: a float scale, long width and height, a set of boolean flags
 * and two layout-mode enums, each of which code can read, change and observe. Each property
 * follows the same chain. The public setter either writes through a named parameter found with
 * findParameter (width, height and the two resize flags) or calls the protected apply method. The
 * apply method stores the value only when it differs, calls the matching on...Changed hook with
 * the old value, and then notifies the listeners registered for this item in a static map for that
 * property, shared by all instances and keyed by the item itself. Type queries answer with the
 * LayoutItem2Type singleton, and the copy methods go through getModel, which asks that singleton
 * to copy this item.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Subclasses react to changes by overriding the protected on...Changed hooks, which run after the
 * field is updated and before listeners hear of the change. The property accessors assert
 * isAccessAllowed first, so with assertions enabled a call from outside the allowed context fails
 * before touching any state.
 */
public abstract class AbstractLayoutItem2 extends NoteHandle implements LayoutItem2Properties {

   /**
    * Fields start at their declared defaults and nothing else is set up here, so every listener
    * map stays null until the first matching add call.
    */
   protected AbstractLayoutItem2() {
   }

   /**
    * Final and empty: subclasses cannot override it, and calling it changes no state.
    */
   protected final void initialize() {
   }

   /**
    * Builds a copy by casting this item to LayoutItem2 and handing it to the LayoutItem2Type
    * singleton's copyOf. The cast fails with ClassCastException if the runtime object is not a
    * LayoutItem2. The copy methods and clone at the end of the class return this result.
    */
   public LayoutItem2 getModel() {
      return (LayoutItem2) (LayoutItem2Type.getInstance().copyOf((LayoutItem2) this));
   }

   /**
    * Default 5.0f. applyScale compares with !=, so a change is detected only when the new float
    * differs in value from the stored one.
    */
   protected float scale = 5.0f;

   /**
    * Returns the LayoutItem2Type singleton whatever the subclass. The property descriptors used by
    * the ...Parameter methods, and the answers of the type queries below, come from here.
    */
   public AbstractLayoutItem2Type getHost() {
      return LayoutItem2Type.getInstance();
   }

   /**
    * Creates a new control on every call, binding this item to the host's scale property
    * descriptor. Two calls give distinct objects, so callers should not compare results by
    * identity. applyScale builds one of these as the source of each scale change event.
    */
   public com.drarovan.ramona.core.FloatControl getScaleParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.FloatControl(this,
            getHost().getScaleProperty());
   }

   public float getScale() {
      assert isAccessAllowed();
      return scale;
   }

   /**
    * Unlike setWidth and setHeight, there is no named parameter lookup: the value always goes
    * straight to applyScale.
    */
   public void setScale(final float scale) {
      assert isAccessAllowed();
      applyScale(scale);
   }

   /**
    * Trace: on a fresh item scale is 5.0f, so applyScale(5.0f) does nothing. applyScale(2.5f)
    * stores 2.5f, calls onScaleChanged(5.0f) and, if this item has listeners, calls
    * fireValueChanged(control, 2.5f, 5.0f). The old value is captured before the write because the
    * hook and the listeners both need it after the field has changed.
    */
   protected void applyScale(final float scale) {
      assert isAccessAllowed();
      if (scale != this.scale) {
         final float oldScale = this.scale;
         this.scale = scale;
         // The hook runs before listeners, so subclass reactions finish first. If it throws, the
         // field keeps the new value but no listener is told.
         onScaleChanged(oldScale);
         // Either the map or this item's entry may be absent; both cases mean nobody is listening,
         // and the change ends without an event.
         if (scaleListeners != null) {
            // The lookup is keyed by this item, so only listeners registered on this instance are
            // notified, even though the map is shared.
            final ListenerList listenerList = (ListenerList) scaleListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getScaleParameter(), scale,
                     oldScale);
            }
         }
      }
   }

   /**
    * Override point for subclasses; the base version only checks access. It sees this.scale
    * already updated and receives the previous value as its argument.
    */
   protected void onScaleChanged(final float oldScale) {
      assert isAccessAllowed();
   }

   /**
    * Static, so one map holds scale listener lists for every instance of every subclass, with item
    * objects as keys and ListenerList values. It stays null until the first addScaleListener call
    * and is not reset to null afterwards.
    */
   private static HashMap scaleListeners;

   /**
    * Creates the map and this item's list on demand, then appends the listener. A null listener
    * trips the assertion only when assertions are enabled; otherwise it is passed on to
    * ListenerList.addListener.
    */
   public void addScaleListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (scaleListeners == null) {
         scaleListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) scaleListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         scaleListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   /**
    * Expects an earlier matching add. The assertions flag a missing map or list, while the if
    * checks make the call a no-op when assertions are off. When the last listener of this item is
    * removed, its map entry is dropped, so the next add starts a fresh list.
    */
   public void removeScaleListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert scaleListeners != null;
      if (scaleListeners != null) {
         final ListenerList listenerList = (ListenerList) scaleListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               scaleListeners.remove(this);
            }
         }
      }
   }

   /**
    * Default 0. No bound narrower than the long range is kept here.
    */
   protected long width = 0;

   /**
    * Creates a new control per call, tied to the host's width property; applyWidth uses one as the
    * source of width change events.
    */
   public com.drarovan.ramona.core.LongControl getWidthParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.LongControl(this,
            getHost().getWidthProperty());
   }

   public long getWidth() {
      assert isAccessAllowed();
      return width;
   }

   /**
    * When a parameter named user_defined_width is found, the value is handed to it through
    * setLongValue and this method does not write the field itself. If that parameter exists but is
    * not settable, the call has no effect. Only when no such parameter exists does the value reach
    * applyWidth directly, so what getWidth returns afterwards depends on what the parameter does
    * with the value.
    */
   public void setWidth(long width) {
      assert isAccessAllowed();
      width = Math.min(Math.max(width, Long.MIN_VALUE), Long.MAX_VALUE);
      // The lookup result is cast to IntParameter, so an object of another type registered under
      // this name would fail here with ClassCastException.
      final IntParameter param = (IntParameter) findParameter("user_defined_width");
      if (param != null) {
         if (param.isSettable()) {
            param.setLongValue(width);
         }
      } else {
         applyWidth(width);
      }
   }

   /**
    * Example: with width 0, applyWidth(640) stores 640, calls onWidthChanged(0) and fires
    * fireValueChanged(control, 640, 0) to this item's listeners. A second applyWidth(640) finds
    * the values equal and returns without any call. Being protected, this is how subclasses write
    * width without going through the user_defined_width parameter.
    */
   protected void applyWidth(final long width) {
      assert width >= Long.MIN_VALUE;
      assert width <= Long.MAX_VALUE;
      assert isAccessAllowed();
      if (width != this.width) {
         final long oldWidth = this.width;
         this.width = width;
         onWidthChanged(oldWidth);
         if (widthListeners != null) {
            final ListenerList listenerList = (ListenerList) widthListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getWidthParameter(), width,
                     oldWidth);
            }
         }
      }
   }

   /**
    * Override point called once per actual width change, after the field holds the new value and
    * before listeners run.
    */
   protected void onWidthChanged(final long oldWidth) {
      assert isAccessAllowed();
   }

   /**
    * Static map from item to its width ListenerList. addWidthListener creates it on demand, and it
    * is shared across all instances.
    */
   private static HashMap widthListeners;

   /**
    * This method does not check for duplicates; adding the same listener twice is left to
    * ListenerList.
    */
   public void addWidthListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (widthListeners == null) {
         widthListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) widthListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         widthListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   /**
    * Same contract as removeScaleListener. Assertions check for the expected registration, the
    * call does nothing without them, and the map entry is removed once the count reaches zero.
    */
   public void removeWidthListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert widthListeners != null;
      if (widthListeners != null) {
         final ListenerList listenerList = (ListenerList) widthListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               widthListeners.remove(this);
            }
         }
      }
   }

   /**
    * Default 0 and, like width, not restricted within the long range.
    */
   protected long height = 0;

   public com.drarovan.ramona.core.LongControl getHeightParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.LongControl(this,
            getHost().getHeightProperty());
   }

   public long getHeight() {
      assert isAccessAllowed();
      return height;
   }

   /**
    * Mirrors setWidth, using a parameter named user_defined_height. A settable parameter receives
    * the value via setLongValue, an unsettable one swallows the call, and only when no parameter
    * exists is applyHeight called.
    */
   public void setHeight(long height) {
      assert isAccessAllowed();
      height = Math.min(Math.max(height, Long.MIN_VALUE), Long.MAX_VALUE);
      final IntParameter param = (IntParameter) findParameter("user_defined_height");
      if (param != null) {
         if (param.isSettable()) {
            param.setLongValue(height);
         }
      } else {
         applyHeight(height);
      }
   }

   /**
    * Equal values end the call before the hook or listeners run. A change fires fireValueChanged
    * with the new height first and the old height second, the same argument order every apply
    * method in this class uses.
    */
   protected void applyHeight(final long height) {
      assert height >= Long.MIN_VALUE;
      assert height <= Long.MAX_VALUE;
      assert isAccessAllowed();
      if (height != this.height) {
         final long oldHeight = this.height;
         this.height = height;
         onHeightChanged(oldHeight);
         if (heightListeners != null) {
            final ListenerList listenerList = (ListenerList) heightListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getHeightParameter(), height,
                     oldHeight);
            }
         }
      }
   }

   /**
    * Receives the previous height after this.height already holds the new one; the base version
    * adds nothing beyond the access check.
    */
   protected void onHeightChanged(final long oldHeight) {
      assert isAccessAllowed();
   }

   /**
    * Static per-property registry keyed by item; null until the first addHeightListener.
    */
   private static HashMap heightListeners;

   /**
    * Lazily builds the map and this item's list, so items that are never observed add no map
    * entries.
    */
   public void addHeightListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (heightListeners == null) {
         heightListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) heightListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         heightListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   /**
    * The list is dropped from the map when it empties, which keeps the map from accumulating
    * entries for items whose listeners were all removed.
    */
   public void removeHeightListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert heightListeners != null;
      if (heightListeners != null) {
         final ListenerList listenerList = (ListenerList) heightListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               heightListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true. Its setter, like setVertResizing, prefers a parameter named
    * is_horiz_resizing_enabled over writing the field.
    */
   protected boolean horizResizing = true;

   /**
    * The control wraps the host's horizResizing property and is created afresh for each call and
    * each change event.
    */
   public com.drarovan.ramona.core.BooleanControl getHorizResizingParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getHorizResizingProperty());
   }

   public boolean isHorizResizing() {
      assert isAccessAllowed();
      return horizResizing;
   }

   /**
    * When the is_horiz_resizing_enabled parameter exists, the flag goes to its setValue if
    * settable and is dropped otherwise; without that parameter applyHorizResizing runs. The result
    * is used as a BoolParameter, unlike the IntParameter used for width and height.
    */
   public void setHorizResizing(final boolean horizResizing) {
      assert isAccessAllowed();
      final BoolParameter param = findParameter("is_horiz_resizing_enabled");
      if (param != null) {
         if (param.isSettable()) {
            param.setValue(horizResizing);
         }
      } else {
         applyHorizResizing(horizResizing);
      }
   }

   /**
    * Example: from the default true, applyHorizResizing(false) stores false, calls
    * onHorizResizingChanged(true) and fires (control, false, true). A later
    * applyHorizResizing(true) reverses it with the two values swapped in the event.
    */
   protected void applyHorizResizing(final boolean horizResizing) {
      assert isAccessAllowed();
      if (horizResizing != this.horizResizing) {
         final boolean oldHorizResizing = this.horizResizing;
         this.horizResizing = horizResizing;
         onHorizResizingChanged(oldHorizResizing);
         if (horizResizingListeners != null) {
            final ListenerList listenerList = (ListenerList) horizResizingListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getHorizResizingParameter(),
                     horizResizing, oldHorizResizing);
            }
         }
      }
   }

   protected void onHorizResizingChanged(final boolean oldHorizResizing) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for horizResizing listeners, keyed by item and created on first add.
    */
   private static HashMap horizResizingListeners;

   public void addHorizResizingListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (horizResizingListeners == null) {
         horizResizingListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) horizResizingListeners
            .get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         horizResizingListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   /**
    * Asserts an earlier registration. Without assertions a call for an item never registered does
    * nothing, and an emptied list is removed from the map.
    */
   public void removeHorizResizingListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert horizResizingListeners != null;
      if (horizResizingListeners != null) {
         final ListenerList listenerList = (ListenerList) horizResizingListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               horizResizingListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false. setCollapsed writes it only through applyCollapsed, with no parameter lookup.
    */
   protected boolean collapsed = false;

   public com.drarovan.ramona.core.BooleanControl getCollapsedParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getCollapsedProperty());
   }

   public boolean isCollapsed() {
      assert isAccessAllowed();
      return collapsed;
   }

   public void setCollapsed(final boolean collapsed) {
      assert isAccessAllowed();
      applyCollapsed(collapsed);
   }

   /**
    * The flag changes only on a real flip, so repeated setCollapsed(true) calls fire at most one
    * event until the flag goes back to false.
    */
   protected void applyCollapsed(final boolean collapsed) {
      assert isAccessAllowed();
      if (collapsed != this.collapsed) {
         final boolean oldCollapsed = this.collapsed;
         this.collapsed = collapsed;
         onCollapsedChanged(oldCollapsed);
         if (collapsedListeners != null) {
            final ListenerList listenerList = (ListenerList) collapsedListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getCollapsedParameter(), collapsed,
                     oldCollapsed);
            }
         }
      }
   }

   /**
    * Runs between the field write and listener notification, receiving the previous collapsed
    * state.
    */
   protected void onCollapsedChanged(final boolean oldCollapsed) {
      assert isAccessAllowed();
   }

   /**
    * Static per-property registry keyed by item; null until the first addCollapsedListener.
    */
   private static HashMap collapsedListeners;

   public void addCollapsedListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (collapsedListeners == null) {
         collapsedListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) collapsedListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         collapsedListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   /**
    * Mirrors the other remove methods: assertion-checked registration, no effect when nothing is
    * found, and the entry is removed once empty.
    */
   public void removeCollapsedListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert collapsedListeners != null;
      if (collapsedListeners != null) {
         final ListenerList listenerList = (ListenerList) collapsedListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               collapsedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true. This class keeps no rule linking it to hidden below, so the two fields are set
    * independently and both can be true at once.
    */
   protected boolean visible = true;

   public com.drarovan.ramona.core.BooleanControl getVisibleParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getVisibleProperty());
   }

   public boolean isVisible() {
      assert isAccessAllowed();
      return visible;
   }

   /**
    * No parameter lookup: the value always reaches applyVisible.
    */
   public void setVisible(final boolean visible) {
      assert isAccessAllowed();
      applyVisible(visible);
   }

   /**
    * Trace: from true, applyVisible(false) sets the field, calls onVisibleChanged(true), then
    * fires (control, false, true) if this item has listeners; applyVisible(false) again does
    * nothing.
    */
   protected void applyVisible(final boolean visible) {
      assert isAccessAllowed();
      if (visible != this.visible) {
         final boolean oldVisible = this.visible;
         this.visible = visible;
         onVisibleChanged(oldVisible);
         if (visibleListeners != null) {
            final ListenerList listenerList = (ListenerList) visibleListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getVisibleParameter(), visible,
                     oldVisible);
            }
         }
      }
   }

   protected void onVisibleChanged(final boolean oldVisible) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for visible listeners, keyed by item and created on first add.
    */
   private static HashMap visibleListeners;

   public void addVisibleListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) visibleListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         visibleListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   /**
    * Removal relies on ListenerList.removeListener and then checks its count; reaching zero drops
    * this item's entry.
    */
   public void removeVisibleListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert visibleListeners != null;
      if (visibleListeners != null) {
         final ListenerList listenerList = (ListenerList) visibleListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true, like horizResizing; writes may go through the is_vert_resizing_enabled
    * parameter.
    */
   protected boolean vertResizing = true;

   public com.drarovan.ramona.core.BooleanControl getVertResizingParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getVertResizingProperty());
   }

   public boolean isVertResizing() {
      assert isAccessAllowed();
      return vertResizing;
   }

   /**
    * Same routing as setHorizResizing but under the parameter name is_vert_resizing_enabled. When
    * that parameter exists, this method never calls applyVertResizing itself.
    */
   public void setVertResizing(final boolean vertResizing) {
      assert isAccessAllowed();
      final BoolParameter param = findParameter("is_vert_resizing_enabled");
      if (param != null) {
         if (param.isSettable()) {
            param.setValue(vertResizing);
         }
      } else {
         applyVertResizing(vertResizing);
      }
   }

   /**
    * Stores the new flag, runs onVertResizingChanged with the old one, then notifies this item's
    * listeners with (control, new, old).
    */
   protected void applyVertResizing(final boolean vertResizing) {
      assert isAccessAllowed();
      if (vertResizing != this.vertResizing) {
         final boolean oldVertResizing = this.vertResizing;
         this.vertResizing = vertResizing;
         onVertResizingChanged(oldVertResizing);
         if (vertResizingListeners != null) {
            final ListenerList listenerList = (ListenerList) vertResizingListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getVertResizingParameter(),
                     vertResizing, oldVertResizing);
            }
         }
      }
   }

   protected void onVertResizingChanged(final boolean oldVertResizing) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for vertResizing listeners, keyed by item and created on first add.
    */
   private static HashMap vertResizingListeners;

   public void addVertResizingListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (vertResizingListeners == null) {
         vertResizingListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) vertResizingListeners
            .get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         vertResizingListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeVertResizingListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert vertResizingListeners != null;
      if (vertResizingListeners != null) {
         final ListenerList listenerList = (ListenerList) vertResizingListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               vertResizingListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false and is written only through applyFloating.
    */
   protected boolean floating = false;

   public com.drarovan.ramona.core.BooleanControl getFloatingParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getFloatingProperty());
   }

   public boolean isFloating() {
      assert isAccessAllowed();
      return floating;
   }

   public void setFloating(final boolean floating) {
      assert isAccessAllowed();
      applyFloating(floating);
   }

   /**
    * A no-op when the flag already matches; otherwise the field is updated before
    * onFloatingChanged and before any listener sees the event.
    */
   protected void applyFloating(final boolean floating) {
      assert isAccessAllowed();
      if (floating != this.floating) {
         final boolean oldFloating = this.floating;
         this.floating = floating;
         onFloatingChanged(oldFloating);
         if (floatingListeners != null) {
            final ListenerList listenerList = (ListenerList) floatingListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getFloatingParameter(), floating,
                     oldFloating);
            }
         }
      }
   }

   protected void onFloatingChanged(final boolean oldFloating) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for floating listeners, keyed by item and created on first add.
    */
   private static HashMap floatingListeners;

   public void addFloatingListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (floatingListeners == null) {
         floatingListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) floatingListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         floatingListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeFloatingListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert floatingListeners != null;
      if (floatingListeners != null) {
         final ListenerList listenerList = (ListenerList) floatingListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               floatingListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true and is written only through applyEnabled, with no parameter lookup.
    */
   protected boolean enabled = true;

   public com.drarovan.ramona.core.BooleanControl getEnabledParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getEnabledProperty());
   }

   public boolean isEnabled() {
      assert isAccessAllowed();
      return enabled;
   }

   public void setEnabled(final boolean enabled) {
      assert isAccessAllowed();
      applyEnabled(enabled);
   }

   /**
    * Example: from true, applyEnabled(false) stores false, calls onEnabledChanged(true) and fires
    * (control, false, true).
    */
   protected void applyEnabled(final boolean enabled) {
      assert isAccessAllowed();
      if (enabled != this.enabled) {
         final boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         onEnabledChanged(oldEnabled);
         if (enabledListeners != null) {
            final ListenerList listenerList = (ListenerList) enabledListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getEnabledParameter(), enabled,
                     oldEnabled);
            }
         }
      }
   }

   protected void onEnabledChanged(final boolean oldEnabled) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for enabled listeners, keyed by item and created on first add.
    */
   private static HashMap enabledListeners;

   public void addEnabledListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) enabledListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         enabledListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeEnabledListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert enabledListeners != null;
      if (enabledListeners != null) {
         final ListenerList listenerList = (ListenerList) enabledListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts at HorizontalLayoutMode.OFF. Changes are detected with equals rather than !=, unlike
    * the primitive properties.
    */
   protected HorizontalLayoutMode horizMode = HorizontalLayoutMode.OFF;

   /**
    * Builds an EnumParameter rather than a boolean or numeric control, from the host's horizMode
    * property.
    */
   public com.drarovan.ramona.core.EnumParameter getHorizModeParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.EnumParameter(this,
            getHost().getHorizModeProperty());
   }

   public HorizontalLayoutMode getHorizMode() {
      assert isAccessAllowed();
      return horizMode;
   }

   /**
    * No parameter lookup: the mode goes straight to applyHorizMode.
    */
   public void setHorizMode(final HorizontalLayoutMode horizMode) {
      assert isAccessAllowed();
      applyHorizMode(horizMode);
   }

   /**
    * The null check is only an assertion. With assertions off, a null argument fails with
    * NullPointerException at the equals call, before any state changes.
    */
   protected void applyHorizMode(final HorizontalLayoutMode horizMode) {
      assert isAccessAllowed();
      assert horizMode != null;
      if (!horizMode.equals(this.horizMode)) {
         final HorizontalLayoutMode oldHorizMode = this.horizMode;
         this.horizMode = horizMode;
         onHorizModeChanged(oldHorizMode);
         if (horizModeListeners != null) {
            final ListenerList listenerList = (ListenerList) horizModeListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getHorizModeParameter(),
                     horizMode, oldHorizMode);
            }
         }
      }
   }

   /**
    * Receives the previous mode after this.horizMode already holds the new one.
    */
   protected void onHorizModeChanged(final HorizontalLayoutMode oldHorizMode) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for horizMode listeners, keyed by item and created on first add.
    */
   private static HashMap horizModeListeners;

   public void addHorizModeListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (horizModeListeners == null) {
         horizModeListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) horizModeListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         horizModeListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeHorizModeListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert horizModeListeners != null;
      if (horizModeListeners != null) {
         final ListenerList listenerList = (ListenerList) horizModeListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               horizModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts at VerticalLayoutMode.OFF, mirroring horizMode.
    */
   protected VerticalLayoutMode vertMode = VerticalLayoutMode.OFF;

   public com.drarovan.ramona.core.EnumParameter getVertModeParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.EnumParameter(this,
            getHost().getVertModeProperty());
   }

   public VerticalLayoutMode getVertMode() {
      assert isAccessAllowed();
      return vertMode;
   }

   public void setVertMode(final VerticalLayoutMode vertMode) {
      assert isAccessAllowed();
      applyVertMode(vertMode);
   }

   /**
    * Example: from OFF, applying another mode stores it, calls onVertModeChanged(OFF) and fires
    * (control, newMode, OFF). Applying OFF while already OFF does nothing. A null argument is
    * handled as in applyHorizMode.
    */
   protected void applyVertMode(final VerticalLayoutMode vertMode) {
      assert isAccessAllowed();
      assert vertMode != null;
      if (!vertMode.equals(this.vertMode)) {
         final VerticalLayoutMode oldVertMode = this.vertMode;
         this.vertMode = vertMode;
         onVertModeChanged(oldVertMode);
         if (vertModeListeners != null) {
            final ListenerList listenerList = (ListenerList) vertModeListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getVertModeParameter(), vertMode,
                     oldVertMode);
            }
         }
      }
   }

   protected void onVertModeChanged(final VerticalLayoutMode oldVertMode) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for vertMode listeners, keyed by item and created on first add.
    */
   private static HashMap vertModeListeners;

   public void addVertModeListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (vertModeListeners == null) {
         vertModeListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) vertModeListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         vertModeListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeVertModeListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert vertModeListeners != null;
      if (vertModeListeners != null) {
         final ListenerList listenerList = (ListenerList) vertModeListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               vertModeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false and is written only through applyMuted.
    */
   protected boolean muted = false;

   public com.drarovan.ramona.core.BooleanControl getMutedParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getMutedProperty());
   }

   public boolean isMuted() {
      assert isAccessAllowed();
      return muted;
   }

   public void setMuted(final boolean muted) {
      assert isAccessAllowed();
      applyMuted(muted);
   }

   /**
    * Stores the flag only on a change, then runs onMutedChanged with the old value before
    * notifying this item's listeners.
    */
   protected void applyMuted(final boolean muted) {
      assert isAccessAllowed();
      if (muted != this.muted) {
         final boolean oldMuted = this.muted;
         this.muted = muted;
         onMutedChanged(oldMuted);
         if (mutedListeners != null) {
            final ListenerList listenerList = (ListenerList) mutedListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getMutedParameter(), muted,
                     oldMuted);
            }
         }
      }
   }

   protected void onMutedChanged(final boolean oldMuted) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for muted listeners, keyed by item and created on first add.
    */
   private static HashMap mutedListeners;

   public void addMutedListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (mutedListeners == null) {
         mutedListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) mutedListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         mutedListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeMutedListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert mutedListeners != null;
      if (mutedListeners != null) {
         final ListenerList listenerList = (ListenerList) mutedListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               mutedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false and is written only through applyArmed.
    */
   protected boolean armed = false;

   public com.drarovan.ramona.core.BooleanControl getArmedParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getArmedProperty());
   }

   public boolean isArmed() {
      assert isAccessAllowed();
      return armed;
   }

   public void setArmed(final boolean armed) {
      assert isAccessAllowed();
      applyArmed(armed);
   }

   /**
    * Trace: from false, applyArmed(true) stores true, calls onArmedChanged(false) and fires
    * (control, true, false); applyArmed(true) a second time returns at once.
    */
   protected void applyArmed(final boolean armed) {
      assert isAccessAllowed();
      if (armed != this.armed) {
         final boolean oldArmed = this.armed;
         this.armed = armed;
         onArmedChanged(oldArmed);
         if (armedListeners != null) {
            final ListenerList listenerList = (ListenerList) armedListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getArmedParameter(), armed,
                     oldArmed);
            }
         }
      }
   }

   protected void onArmedChanged(final boolean oldArmed) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for armed listeners, keyed by item and created on first add.
    */
   private static HashMap armedListeners;

   public void addArmedListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (armedListeners == null) {
         armedListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) armedListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         armedListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeArmedListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert armedListeners != null;
      if (armedListeners != null) {
         final ListenerList listenerList = (ListenerList) armedListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               armedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false and is written only through applyPinned.
    */
   protected boolean pinned = false;

   public com.drarovan.ramona.core.BooleanControl getPinnedParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getPinnedProperty());
   }

   public boolean isPinned() {
      assert isAccessAllowed();
      return pinned;
   }

   public void setPinned(final boolean pinned) {
      assert isAccessAllowed();
      applyPinned(pinned);
   }

   /**
    * Same change-then-hook-then-notify order as the other apply methods; nothing happens when the
    * flag already matches.
    */
   protected void applyPinned(final boolean pinned) {
      assert isAccessAllowed();
      if (pinned != this.pinned) {
         final boolean oldPinned = this.pinned;
         this.pinned = pinned;
         onPinnedChanged(oldPinned);
         if (pinnedListeners != null) {
            final ListenerList listenerList = (ListenerList) pinnedListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getPinnedParameter(), pinned,
                     oldPinned);
            }
         }
      }
   }

   protected void onPinnedChanged(final boolean oldPinned) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for pinned listeners, keyed by item and created on first add.
    */
   private static HashMap pinnedListeners;

   public void addPinnedListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (pinnedListeners == null) {
         pinnedListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) pinnedListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         pinnedListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removePinnedListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert pinnedListeners != null;
      if (pinnedListeners != null) {
         final ListenerList listenerList = (ListenerList) pinnedListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               pinnedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false, set independently of visible.
    */
   protected boolean hidden = false;

   public com.drarovan.ramona.core.BooleanControl getHiddenParameter() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanControl(this,
            getHost().getHiddenProperty());
   }

   public boolean isHidden() {
      assert isAccessAllowed();
      return hidden;
   }

   public void setHidden(final boolean hidden) {
      assert isAccessAllowed();
      applyHidden(hidden);
   }

   /**
    * Example: from false, applyHidden(true) stores true, calls onHiddenChanged(false) and fires
    * (control, true, false) to this item's listeners.
    */
   protected void applyHidden(final boolean hidden) {
      assert isAccessAllowed();
      if (hidden != this.hidden) {
         final boolean oldHidden = this.hidden;
         this.hidden = hidden;
         onHiddenChanged(oldHidden);
         if (hiddenListeners != null) {
            final ListenerList listenerList = (ListenerList) hiddenListeners
                  .get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(getHiddenParameter(), hidden,
                     oldHidden);
            }
         }
      }
   }

   protected void onHiddenChanged(final boolean oldHidden) {
      assert isAccessAllowed();
   }

   /**
    * Static registry for hidden listeners, keyed by item and created on first add.
    */
   private static HashMap hiddenListeners;

   public void addHiddenListener(final ChangeListener listener) {
      assert listener != null;
      assert isAccessAllowed();
      if (hiddenListeners == null) {
         hiddenListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList) hiddenListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         hiddenListeners.put(this, listenerList);
      }
      listenerList.addListener(listener);
   }

   public void removeHiddenListener(final ChangeListener listener) {
      assert isAccessAllowed();
      assert hiddenListeners != null;
      if (hiddenListeners != null) {
         final ListenerList listenerList = (ListenerList) hiddenListeners
               .get(this);
         assert listenerList != null;
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               hiddenListeners.remove(this);
            }
         }
      }
   }

   /**
    * Adds no checks of its own on the property fields, so the outcome is whatever the superclass
    * check reports.
    */
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * This and the other type queries below return getHost(), so the single LayoutItem2Type
    * instance serves as the item's type at every level of the hierarchy.
    */
   @Override
   public NoteHandleType getNoteHandleType() {
      return getHost();
   }

   /**
    * This and the other copy methods return getModel(), so each copy is a LayoutItem2 produced by
    * the type singleton rather than one built field by field here.
    */
   @Override
   public NoteHandle copyNoteHandle() {
      return getModel();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getHost();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject copyModelObject() {
      return getModel();
   }

   @Override
   public NodeObjectType getNodeObjectType() {
      return getHost();
   }

   @Override
   public NodeObject copyNodeObject() {
      return getModel();
   }

   @Override
   public ElementObjectType getElementObjectType() {
      return getHost();
   }

   @Override
   public ElementObject copyElementObject() {
      return getModel();
   }

   @Override
   public com.drarovan.ramona.core.RootObject copyRootObject() {
      return getModel();
   }

   @Override
   public RootObjectType getRootObjectType() {
      return getHost();
   }

   /**
    * Does not call super.clone. The copy follows LayoutItem2Type.copyOf, and the result is typed
    * only as Object.
    */
   @Override
   public Object clone() {
      return getModel();
   }
}
