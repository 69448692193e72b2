/*
 * Holds two values for a ColorEditor type, a ColorValue tied to the editor's primary panel and a
 * SourceItem aux value tied to its secondary panel. Each setter tests for a real change, stores
 * the new value, adopts it as a child when the panel's strength is STRONG, calls a subclass hook,
 * notifies the listeners registered for this instance, and finally releases the old value's
 * container. Listeners live in static maps shared by all instances and keyed by instance. The
 * type, copy and clone methods all come down to getEditor and the abstract createBinding.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class ColorValueBase extends Clips implements ColorValueModel {

  protected ColorValueBase() {
  }

  public abstract ColorValueBinding createBinding();

  /**
   * Throws in this class, so createTarget, createAuxTarget, both setters and every get...Class
   * method throw IllegalStateException unless a subclass overrides this to return its editor.
   */
  public ColorEditor getEditor() {
    throw new IllegalStateException();
  }

  /**
   * Shared by all instances: maps each instance to its ListenerList for color changes. Created on
   * the first addColorListener and never set back to null.
   */
  private static HashMap colorListeners;

  protected ColorValue colorValue;


  public ColorValue getColorValue() {
    assert isAlive();
    return colorValue;
  }

  public com.drarovan.ramona.core.BindingParameter createTarget() {
    assert isAlive();
    return new com.drarovan.ramona.core.BindingParameter(this, getEditor().getPrimaryPanel());
  }

  public void setColorValueAny(ValueObject a_value) {
    assert isAlive();
    // With assertions off, a value that is not a ColorValue fails at the cast below with
    // ClassCastException.
    assert (a_value == null) || (a_value instanceof ColorValue);
    assert isAlive();

    setColorValue( (ColorValue)a_value);
  }

  protected void setColorValue(ColorValue a_colorValue) {
    assert (a_colorValue == null) || (a_colorValue instanceof ColorValue);
    assert isAlive();

    boolean strongRef;

    // Read before the change: with a STRONG primary panel the new value is adopted and the old one
    // released; with any other strength neither value's container is touched.
    strongRef = getEditor().getPrimaryPanel().getStrength() == ReferenceStrength.STRONG;

    // A change is null to a value, or a value to one it does not equal, including to null; null to
    // null and equal values return with no hook and no event.
    if (colorValue == null && a_colorValue != null ||
        colorValue != null && ! (colorValue.equals(a_colorValue))) {

      ColorValue oldValue = colorValue;
      colorValue = a_colorValue;
      // Container and child link are set before the hook and the listeners run, so both see the
      // new value already attached.
      if (colorValue != null && strongRef) {
        colorValue.setContainer(getEditor().getPrimaryPanel(), this);
        attachChild(colorValue);
      }

      // The hook gets the old value while it still has this panel as its container.
      onColorValueReplaced(oldValue);

      if (colorListeners != null) {
        ListenerList l = (ListenerList)colorListeners.get(this);
        if (l != null) {
          // Listeners receive a fresh target for this instance and the primary panel, then the new
          // value, then the old one.
          l.fireValueChanged(
              new com.drarovan.ramona.core.BindingParameter(this, getEditor().getPrimaryPanel()),
              a_colorValue, oldValue);
        }
      }

      // The old value loses its container last, after the hook and listeners have seen it.
      if (oldValue != null && strongRef) {
        oldValue.setContainer(null, null);
      }
    }
  }

  protected void onColorValueReplaced(ColorValue a_oldValue) {
    assert isAlive();
    // hook for subclasses, receives the replaced value
  }

  /**
   * Adds to this instance's list in the shared map, creating the map and the list on first use;
   * adding the same listener twice is left to ListenerList.
   */
  public void addColorListener(ChangeListener a_listener) {
    assert a_listener != null;
    assert isAlive();

    if (colorListeners == null) {
      colorListeners = new HashMap();
    }

    ListenerList l = (ListenerList)colorListeners.get(this);
    if (l == null) {
      l = new ListenerList();
      colorListeners.put(this, l);
    }
    l.addListener(a_listener);
  }

  public void removeColorListener(ChangeListener a_listener) {
    assert a_listener != null;
    assert isAlive();
    // With assertions off, removing from an instance that never had listeners does nothing. When
    // the last listener goes, the instance's entry is dropped from the map.
    assert colorListeners != null;

    if (colorListeners != null) {
      ListenerList l = (ListenerList)colorListeners.get(this);
      assert l != null;

      if (l != null) {
        l.removeListener(a_listener);
        if (l.getListenerCount() == 0) {
          colorListeners.remove(this);
        }
      }
    }
  }

  /**
   * Same per-instance scheme as colorListeners, for aux value changes.
   */
  private static HashMap auxListeners;

  protected SourceItem auxValue;

  public SourceItem getAuxValue() {
    assert isAlive();
    return auxValue;
  }

  public com.drarovan.ramona.core.BindingParameter createAuxTarget() {
    assert isAlive();
    return new com.drarovan.ramona.core.BindingParameter(this, getEditor().getSecondaryPanel());
  }

  public void setAuxValueAny(SourceRef a_value) {
    assert isAlive();
    assert (a_value == null) || (a_value instanceof SourceItem);
    assert isAlive();

    setAuxValue( (SourceItem)a_value);
  }

  /**
   * Mirrors setColorValue for the aux value against the secondary panel: same change test,
   * strength check, attach, hook, notify and release order.
   */
  protected void setAuxValue(SourceItem a_auxValue) {
    assert (a_auxValue == null) || (a_auxValue instanceof SourceItem);
    assert isAlive();

    boolean strongRef;

    strongRef = getEditor().getSecondaryPanel().getStrength() == ReferenceStrength.STRONG;

    if (auxValue == null && a_auxValue != null ||
        auxValue != null && ! (auxValue.equals(a_auxValue))) {

      SourceItem oldValue = auxValue;
      auxValue = a_auxValue;
      if (auxValue != null && strongRef) {
        auxValue.setContainer(getEditor().getSecondaryPanel(), this);
        attachChild(auxValue);
      }

      onAuxValueReplaced(oldValue);

      if (auxListeners != null) {
        ListenerList l = (ListenerList)auxListeners.get(this);
        if (l != null) {
          l.fireValueChanged(
              new com.drarovan.ramona.core.BindingParameter(this, getEditor().getSecondaryPanel()),
              a_auxValue, oldValue);
        }
      }

      if (oldValue != null && strongRef) {
        oldValue.setContainer(null, null);
      }
    }
  }

  protected void onAuxValueReplaced(SourceItem a_oldValue) {
    assert isAlive();
    // hook for subclasses, receives the replaced value
  }

  public void addAuxListener(ChangeListener a_listener) {
    assert a_listener != null;
    assert isAlive();

    if (auxListeners == null) {
      auxListeners = new HashMap();
    }

    ListenerList l = (ListenerList)auxListeners.get(this);
    if (l == null) {
      l = new ListenerList();
      auxListeners.put(this, l);
    }
    l.addListener(a_listener);
  }

  public void removeAuxListener(ChangeListener a_listener) {
    assert a_listener != null;
    assert isAlive();
    assert auxListeners != null;

    if (auxListeners != null) {
      ListenerList l = (ListenerList)auxListeners.get(this);
      assert l != null;

      if (l != null) {
        l.removeListener(a_listener);
        if (l.getListenerCount() == 0) {
          auxListeners.remove(this);
        }
      }
    }
  }

  @Override
  public void checkInvariants()
      throws InvariantFailedException {
    super.checkInvariants();
  }

  /**
   * Every get...Class method below returns the editor, and every copy method and clone return
   * whatever createBinding builds.
   */
  @Override
  public Mixer getClipsClass() {
    return getEditor();
  }

  @Override
  public Clips copyClips() {
    return createBinding();
  }

  @Override
  public HostContext getStyleValueClass() {
    return getEditor();
  }

  @Override
  public com.drarovan.ramona.core.StyleValue copyStyleValue() {
    return createBinding();
  }

  @Override
  public Keyboard2 getNoteHandleClass() {
    return getEditor();
  }

  @Override
  public NoteHandle copyNoteHandle() {
    return createBinding();
  }

  @Override
  public MidiMapper getSourceItemClass() {
    return getEditor();
  }

  @Override
  public SourceItem copySourceItem() {
    return createBinding();
  }

  @Override
  public ClipContext getBaseItem2Class() {
    return getEditor();
  }

  @Override
  public BaseItem2 copyBaseItem2() {
    return createBinding();
  }

  @Override
  public com.drarovan.ramona.core.ChangeContext copyChangeContext() {
    return createBinding();
  }

  @Override
  public ContextHolder getChangeContextClass() {
    return getEditor();
  }

  @Override
  public Object clone() {
    return createBinding();
  }

}
