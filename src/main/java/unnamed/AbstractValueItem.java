/*
 * Chain value item holding one integer, stored as a short and 32 by default, whose class is the
 * DefaultValueItem class from ValueItemRegistry. Writes go from setValue, which wraps the change
 * in an EditRecorder begin and end when one exists for this item, to applyValue, which clamps into
 * 1..10000, to storeValue, which reports the change, stores it and notifies listeners. Listeners
 * sit in a static map keyed by item. Every self-view returns asItem and every class-side view
 * returns getItemClass.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractValueItem
  extends ValueItemBase
  implements ValueItem
{
  // Listener lists per instance, created on first registration.
  private static HashMap listeners;
  /**
   * A short is wide enough because storeValue only accepts 1..10000.
   */
  protected short value = 32;

  protected AbstractValueItem() {}

  protected final void init()
  {
  }

  public DefaultValueItem asItem()
  {
      return (DefaultValueItem)ValueItemRegistry.getDefaultValueItemClass().checkInstance(this);
  }

  public DefaultValueItemClass getItemClass()
  {
      return ValueItemRegistry.getDefaultValueItemClass();
  }

  @Override
  public ValueItemBaseClass getValueItemBaseClass() {
      return getItemClass();
  }

  public com.drarovan.ramona.core.IntegerReference asRef()
  {
    assert isValid();
    return new com.drarovan.ramona.core.IntegerReference(this, getItemClass().getValueProperty());
  }


  public int getValue()
  {
    assert isValid();
    return value;
  }

  /**
   * Final, so the undo bracket cannot be skipped: EditRecorder begin and end surround applyValue
   * when a recorder exists. Subclasses override applyValue.
   */
  public final void setValue(int value)
  {
    assert isValid();
    com.drarovan.ramona.core.EditRecorder undoModifier = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if(undoModifier != null)
      undoModifier.begin(asRef(), Integer.valueOf(value));
    applyValue(value);
    if(undoModifier != null)
      undoModifier.end();
  }

  protected void applyValue(int value)
  {
    assert isValid();
    // Clamp to the supported range before storing.
    int clampedValue = Math.min(Math.max(value, 1), 10000);
    assert isValid();
    // Examples: 0 stores 1, 25000 stores 10000, 500 stores 500.
    storeValue(clampedValue);
  }

  protected void storeValue(int newValue)
  {
    assert newValue >= 1;
    assert newValue <= 10000;
    assert isValid();
    if(newValue != value)
    {
      // notifyIntegerChange runs while the field still holds the old value; onValueChanged and the
      // listeners run only after the new value is stored.
      notifyIntegerChange(getItemClass().getValueProperty(), this, newValue);
      short oldValue = value;
      value = (short)newValue;
      onValueChanged(oldValue);
      if(listeners != null)
      {
        ValueListenerList listenerSet = (ValueListenerList)listeners.get(this);
        if(listenerSet != null)
          listenerSet.fireValueChanged(asRef(), newValue, oldValue);
      }
    }
  }

  protected void onValueChanged(int oldValue)
  {
    assert isValid();
  }

  public void addValueListener(ValueListener listener)
  {
    assert listener != null;
    assert isValid();
    // Unlike the weak map in AbstractToggleItem, this map holds its items strongly, so an entry
    // stays until removeValueListener removes its last listener.
    if(listeners == null)
      listeners = new HashMap();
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
    assert listeners != null;
    if(listeners != null)
    {
      ValueListenerList listenerSet = (ValueListenerList)listeners.get(this);
      assert listenerSet != null;
      if(listenerSet != null)
      {
        listenerSet.removeListener(listener);
        // Dropping the empty list keeps the map from holding items that have no listeners.
        if(listenerSet.getListenerCount() == 0)
          listeners.remove(this);
      }
    }
  }

  @Override
  public ValueItemBase asValueItemBase() {
    return asItem();
  }

  @Override
  public BaseDocumentNode getObjectClass() {
    return getItemClass();
  }

  @Override
  public com.drarovan.ramona.core.TypedObject asTypedObject() {
    return asItem();
  }

  @Override
  public ContainerNodeClass getContainerNodeClass() {
    return getItemClass();
  }

  @Override
  public ContainerNode asContainerNode() {
    return asItem();
  }

  @Override
  public ElementNodeClass getElementNodeClass() {
    return getItemClass();
  }

  @Override
  public ElementNode asElementNode() {
    return asItem();
  }

  @Override
  public ItemNodeClass getNodeClass() {
    return getItemClass();
  }

  @Override
  public ItemNode asNode() {
    return asItem();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject asModelObject() {
    return asItem();
  }

  @Override
  public ModelClass getModelClass() {
    return getItemClass();
  }

  @Override
  public Object clone() {
     return asItem();
  }
}
