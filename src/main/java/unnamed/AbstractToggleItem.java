/*
 * Chain item with one boolean flag, stored in enabled and true by default, whose class is the
 * MixerChainMixerWidget held by ServiceRegistry. A write goes from setEnabled to applyEnabled,
 * which skips equal values, stores the new flag, calls onEnabledChanged with the old one, then
 * notifies this item's listeners from a static map with a BooleanReference built from the class's
 * meter property. wrapWithChannelChain uses that listener path to keep a widget property equal to
 * a flag. Every self-view goes through asStrip and every class-side view returns getChainItemType.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.WeakHashMap;

public abstract class AbstractToggleItem
  extends AbstractChainItem
  implements MeterVisibilityItem
{
  // Listener lists per instance, created on first registration.
  private static WeakHashMap listeners;
  protected boolean enabled = true;

  protected AbstractToggleItem() {}

  protected final void ensureInit()
  {
  }

  public ChannelStripWidget asStrip()
  {
      // The result of checkInstance is cast to ChannelStripWidget; every self-view override below
      // goes through here.
      return (ChannelStripWidget)ServiceRegistry.getMixerChainMixerWidget().checkInstance(this);
  }

  public MixerChainMixerWidget getChainItemType()
  {
      return ServiceRegistry.getMixerChainMixerWidget();
  }

  public com.drarovan.ramona.core.BooleanReference createRef()
  {
    assert isValid();
    // The reference pairs this item with the class's meter property, which stays null until
    // MixerChainMixerWidget.defineProperties has run.
    return new com.drarovan.ramona.core.BooleanReference(this, getChainItemType().getMeterProperty());
  }


  public boolean isEnabled()
  {
    assert isValid();
    return enabled;
  }

  /**
   * Unlike AbstractValueItem.setValue, there is no EditRecorder bracket here, so the change is
   * not recorded.
   */
  public void setEnabled(boolean enabled)
  {
    assert isValid();
    applyEnabled(enabled);
  }

  protected void applyEnabled(boolean enabled)
  {
    assert isValid();
    // Equal values return early, so neither the hook nor any listener runs for a no-op write; the
    // hook sees the new flag already stored.
    if(enabled != this.enabled)
    {
      boolean oldValue = this.enabled;
      this.enabled = enabled;
      onEnabledChanged(oldValue);
      // The map stays null until the first addValueListener, and an item with no entry in it has
      // nobody to notify.
      if(listeners != null)
      {
        ValueListenerList listenerSet = (ValueListenerList)listeners.get(this);
        if(listenerSet != null)
          listenerSet.fireValueChanged(createRef(), enabled, oldValue);
      }
    }
  }

  /** Makes the widget's property follow the item's flag that the reference names. */
  protected static void wrapWithChannelChain(Widget.Property<Boolean> target, com.drarovan.ramona.core.BooleanReference ref)
  {
    // The owner must be an AbstractToggleItem, or this cast throws ClassCastException.
    AbstractToggleItem item = (AbstractToggleItem)ref.getOwner();
    target.set(item.isEnabled());
    // Only a weak reference to the target is captured, so the listener does not keep the widget
    // property reachable; once the property is collected, later changes are ignored.
    java.lang.ref.WeakReference<Widget.Property<Boolean>> targetRef = new java.lang.ref.WeakReference<>(target);
    item.addValueListener(event -> {
      Widget.Property<Boolean> current = targetRef.get();
      if(current != null)
        current.set((Boolean)((ValueChangeEvent)event).getNewValue());
    });
  }

  /**
   * Runs after the flag changes and before listeners fire; subclasses override it to react, with
   * the previous value as argument.
   */
  protected void onEnabledChanged(boolean oldValue)
  {
    assert isValid();
  }

  /**
   * The static map is shared by all items. It holds its items weakly, so an item that is no longer
   * used goes with its listeners.
   */
  public void addValueListener(ValueListener listener)
  {
    assert listener != null;
    assert isValid();
    if(listeners == null)
      listeners = new WeakHashMap();
    ValueListenerList listenerSet = (ValueListenerList)listeners.get(this);
    if(listenerSet == null)
    {
      listenerSet = new ValueListenerList();
      listeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeValueListener(ValueListener listener)
  {
    assert isValid();
    // Removing from an item that never registered trips the assertions; with assertions off the
    // call does nothing.
    assert listeners != null;
    if(listeners != null)
    {
      ValueListenerList listenerSet = (ValueListenerList)listeners.get(this);
      assert listenerSet != null;
      if(listenerSet != null)
      {
        listenerSet.removeListener(listener);
        // The item's entry is dropped once its last listener goes, so the map holds only items
        // that have listeners.
        if(listenerSet.getListenerCount() == 0)
          listeners.remove(this);
      }
    }
  }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

  @Override
  public AbstractChainItem getSelf() {
      return asStrip();
  }

  @Override
  public BaseDocumentNode getObjectClass() {
      return getChainItemType();
  }

  @Override
  public com.drarovan.ramona.core.TypedObject asTypedObject() {
      return asStrip();
  }

  @Override
  public ChannelWidget getChannel() {
    return getChainItemType();
  }

  @Override
  public TrackWidgetBase createWidget() {
    return asStrip();
  }

  @Override
  public BaseSendWidget getNodeClass() {
      return getChainItemType();
  }

  @Override
  public BaseNode asNode() {
      return asStrip();
  }

  @Override
  public LayoutNodeClass getLayoutNodeClass() {
      return getChainItemType();
  }

  @Override
  public LayoutNode asLayoutNode() {
    return asStrip();
  }

  @Override
  public ComponentClass getComponentClass() {
      return getChainItemType();
  }

  @Override
  public Component asComponent() {
      return asStrip();
  }

  @Override
  public StyledNodeClass getStyledNodeClass() {
      return getChainItemType();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject asModelObject() {
      return asStrip();
  }

  @Override
  public StyledNode asStyledNode() {
      return asStrip();
  }

  @Override
  public ModelClass getModelClass() {
      return getChainItemType();
  }

  @Override
  public Object clone()
  {
      return asStrip();
  }
}
