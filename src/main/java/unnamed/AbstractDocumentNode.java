/*
 * Defines the shared base for document nodes: eight properties (name, label, alias, owner, target,
 * source, position, length, mode, tag), each with a getter, a recorded setter and per-node change
 * listeners, plus an ordered child list and a recorded alias command. Each public setter asks
 * EditRecorder for a recorder on this node, calls an overridable applyX step, which calls storeX;
 * storeX skips equal values, records the change, assigns the field, calls the onXChanged hook with
 * the previous value, then notifies listeners. Listener lists live in static maps keyed by node
 * instance, so all nodes share each map while keeping separate entries. Subclasses supply
 * context(), createTarget(), createInstance() and doRunAlias(), and every property identifier is
 * looked up through context().
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ContainerModel;
import com.drarovan.flt.document.core.iface.DeviceModel;
import com.drarovan.flt.document.core.iface.ElementModel;
import com.drarovan.flt.document.core.iface.NodeModel;
import com.drarovan.flt.document.core.iface.SourceModel;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CommandParameter;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.LongParameter;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the ramona ChangeContext, whose recordStringChange, recordReferenceChange,
 * recordListInsert and related calls are given each change before the field is updated, and
 * implements NodeModel for the document interfaces.
 */
public abstract class AbstractDocumentNode extends com.drarovan.ramona.core.ChangeContext implements NodeModel {

  /**
   * String properties start as the empty string rather than null, and the store methods assert a
   * non-null value, so getName, getLabel, getAlias and getTag return non-null values as long as
   * callers pass non-null strings.
   */
  protected String name = "";
  /**
   * Created lazily on the first addNameListener call and shared by every node; each key is a node
   * instance and each value is that node's ListenerList, and an entry is removed when its list
   * becomes empty.
   */
  private static HashMap nameListeners;
  protected String label = "";
  private static HashMap labelListeners;
  protected String alias = "";
  private static HashMap aliasListeners;
  /**
   * The owner and target are owned sub-objects: setOwner and setTarget give the new value this
   * node as parent and register it as a child, and detach the old one.
   */
  protected Container owner;
  private static HashMap ownerListeners;
  protected Device target;
  private static HashMap targetListeners;
  /**
   * Stays null until the first insertChild and is set back to null by detachAllChildren, so every
   * reader treats null as an empty list.
   */
  protected List children;
  private static HashMap childListeners;
  /**
   * Unlike owner and target, the source is never reparented or registered as a child; this node
   * only holds it.
   */
  protected Source source;
  private static HashMap sourceListeners;
  protected long position = 0L;
  private static HashMap positionListeners;
  protected long length = 0L;
  private static HashMap lengthListeners;
  /**
   * MISSING is the starting mode until a subclass or setMode changes it.
   */
  protected Mode mode = Mode.MISSING;
  private static HashMap modeListeners;
  protected String tag = "";
  private static HashMap tagListeners;

  /**
   * True when the JVM runs this class without assertions, so each "!assertionsDisabled && ..."
   * guard below is checked only with -ea and costs one boolean test otherwise.
   */
  static final boolean assertionsDisabled = !AbstractDocumentNode.class.desiredAssertionStatus();

  protected AbstractDocumentNode() {
    super();
  }

  /**
   * Writes both fields directly, with no recording, no onNameChanged or onPositionChanged hooks
   * and no listener events, so it suits setting up a node before anything observes it.
   */
  protected final void setNameAndPosition(final String name, final long position) {
    this.name = name;
    this.position = position;
  }

  /**
   * Runs the superclass attach first, then always creates a new target and makes this node its
   * parent under the target property, replacing any target already held.
   */
  @Override
  protected void attachTarget() {
    super.attachTarget();
    this.target = createTarget();
    this.target.setParent(context().targetProperty(), this);
  }

  /**
   * Called by attachTarget and by read when no target exists; the returned Device must be
   * non-null, since setParent is called on it right away.
   */
  protected abstract Device createTarget();

  /**
   * After the superclass reads the stored state, a target is created only when reading left none,
   * so a target restored from the stream is kept.
   */
  @Override
  public void read(final SerialState r) throws InvalidDocumentException {
    super.read(r);
    if (this.target == null) {
      this.target = createTarget();
      this.target.setParent(context().targetProperty(), this);
    }
  }

  /**
   * Called by asNode, asProvider and clone, so all three return a fresh instance from the
   * subclass.
   */
  public abstract NodeTemplate createInstance();

  /**
   * Throws here, so a concrete subclass must override it: every reference, record and listener
   * path in this class calls context() for its property identifier.
   */
  public PropertyIds context() {
    throw new IllegalStateException();
  }

  /**
   * Builds a new NameParameter on each call, pairing this node with the name property id; setName
   * passes it to the recorder and storeName passes it to listeners.
   */
  @Override
  public NameParameter nameReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new NameParameter(this, context().nameProperty());
    }
  }

  @Override
  public String getName() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.name;
    }
  }

  /**
   * Final so the recording envelope cannot be bypassed: with a recorder, begin is called before
   * the change and commit after it; with none, the value is applied directly. Subclasses change
   * behaviour through applyName instead.
   */
  @Override
  public final void setName(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(nameReference(), value);
      }

      applyName(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  /**
   * Overridable step between setName and storeName, run inside the recorder envelope; it adds no
   * behaviour of its own beyond the accessibility check.
   */
  protected void applyName(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storeName(value);
    }
  }

  /**
   * Requires a non-null value; the change is recorded with the superclass before the field is
   * updated, so the record is made while the old name is still in place.
   */
  protected void storeName(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value == null) {
      throw new AssertionError();
    } else {
      // Equal strings end here, so setting "a" twice produces one record and one event, not two.
      if (!value.equals(this.name)) {
        recordStringChange(this.context().nameProperty(), this, value);
        final String previous = this.name;
        this.name = value;
        // The hook is given the previous name; the new one is already in this.name when it runs,
        // and it runs before listeners are told.
        onNameChanged(previous);
        if (nameListeners != null) {
          final ListenerList r = (ListenerList) nameListeners.get(this);
          if (r != null) {
            r.fireValueChanged(nameReference(), value, previous);
          }
        }
      }

    }
  }

  /**
   * Empty hook for subclasses; its parameter holds the value before the change, as passed by
   * storeName.
   */
  protected void onNameChanged(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  /**
   * Listener must be non-null; the static map and this node's list are created on first use, so
   * adding to a fresh node with no map builds both.
   */
  public void addNameListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // The map is shared by all nodes and created once, by whichever node adds the first name
      // listener.
      if (nameListeners == null) {
        nameListeners = new HashMap();
      }

      ListenerList r = (ListenerList) nameListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        nameListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  /**
   * Expects that this node already has a name listener list; once the last listener is removed the
   * node's entry leaves the static map, so the map does not keep holding the node as a key.
   */
  public void removeNameListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && nameListeners == null) {
      throw new AssertionError();
    } else {
      if (nameListeners != null) {
        final ListenerList r = (ListenerList) nameListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            nameListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Label follows the same reference, setter, apply, store, hook and listener pattern as name,
   * using the label property id.
   */
  public NameParameter labelReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new NameParameter(this, context().labelProperty());
    }
  }

  @Override
  public String getLabel() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.label;
    }
  }

  @Override
  public final void setLabel(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(labelReference(), value);
      }

      applyLabel(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  protected void applyLabel(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storeLabel(value);
    }
  }

  /**
   * Same order as storeName: skip equal values, record, assign, call onLabelChanged with the
   * previous label, then notify label listeners.
   */
  protected void storeLabel(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value == null) {
      throw new AssertionError();
    } else {
      if (!value.equals(this.label)) {
        recordStringChange(this.context().labelProperty(), this, value);
        final String previous = this.label;
        this.label = value;
        onLabelChanged(previous);
        if (labelListeners != null) {
          final ListenerList r = (ListenerList) labelListeners.get(this);
          if (r != null) {
            r.fireValueChanged(labelReference(), value, previous);
          }
        }
      }

    }
  }

  protected void onLabelChanged(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  @Override
  public void addLabelListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (labelListeners == null) {
        labelListeners = new HashMap();
      }

      ListenerList r = (ListenerList) labelListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        labelListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  @Override
  public void removeLabelListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && labelListeners == null) {
      throw new AssertionError();
    } else {
      if (labelListeners != null) {
        final ListenerList r = (ListenerList) labelListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            labelListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Alias repeats the name pattern with the alias property id; it is a stored string, separate
   * from the alias argument passed to runAlias.
   */
  public NameParameter aliasReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new NameParameter(this, context().aliasProperty());
    }
  }

  public String getAlias() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.alias;
    }
  }

  @Override
  public final void setAlias(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(aliasReference(), value);
      }

      applyAlias(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  protected void applyAlias(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storeAlias(value);
    }
  }

  /**
   * Requires a non-null value and does nothing for an equal one, so listeners only see real
   * changes.
   */
  protected void storeAlias(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value == null) {
      throw new AssertionError();
    } else {
      if (!value.equals(this.alias)) {
        recordStringChange(this.context().aliasProperty(), this, value);
        final String previous = this.alias;
        this.alias = value;
        onAliasChanged(previous);
        if (aliasListeners != null) {
          final ListenerList r = (ListenerList) aliasListeners.get(this);
          if (r != null) {
            r.fireValueChanged(aliasReference(), value, previous);
          }
        }
      }

    }
  }

  protected void onAliasChanged(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  public void addAliasListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (aliasListeners == null) {
        aliasListeners = new HashMap();
      }

      ListenerList r = (ListenerList) aliasListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        aliasListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removeAliasListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && aliasListeners == null) {
      throw new AssertionError();
    } else {
      if (aliasListeners != null) {
        final ListenerList r = (ListenerList) aliasListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            aliasListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Returns the owner as held, which may be null; getOwnerInterface returns the same object typed
   * as ContainerModel.
   */
  public Container getOwner() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.owner;
    }
  }

  public BindingParameter ownerReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this, context().ownerProperty());
    }
  }

  /**
   * Unlike the string and number setters, this has no EditRecorder envelope; the change is still
   * recorded by setOwner through recordReferenceChange.
   */
  public final void setOwnerInterface(final ContainerModel value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      applyOwnerInterface(value);
    }
  }

  /**
   * Accepts null or a Container; the cast on the last line relies on that check, and a
   * non-Container value would fail there with ClassCastException.
   */
  protected void applyOwnerInterface(final ContainerModel value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value != null && !(value instanceof Container)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      setOwner((Container) value);
    }
  }

  /**
   * Records the change, assigns the new owner, parents and registers it, calls the hook, notifies
   * listeners, and only then detaches the previous owner, so hook and listeners run while the old
   * owner still has this node as parent.
   */
  protected void setOwner(final Container value) {
    if (!assertionsDisabled && value != null && !(value instanceof Container)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // Returns when both are null, or when the current owner is non-null and equals the value.
      // Example: owner A, value A returns; owner null, value B goes on; owner A, value null goes
      // on and clears the owner.
      if ((this.owner != null || value == null) && (this.owner == null || this.owner.equals(value))) {
        return;
      }

      // The last argument is true here and for the target, but false for the source, matching
      // which references this node parents and registers.
      recordReferenceChange(this.context().ownerProperty(), this, value, true);
      final Container previous = this.owner;
      this.owner = value;
      // Clearing the owner with null skips parenting, so only the old owner is detached below.
      if (value != null) {
        value.setParent(this.context().ownerProperty(), this);
        registerChild(value);
      }

      // The hook gets the previous owner, which may be null when an owner is set for the first
      // time.
      onOwnerChanged(previous);
      if (ownerListeners != null) {
        final ListenerList r = (ListenerList) ownerListeners.get(this);
        if (r != null) {
          r.fireValueChanged(new BindingParameter(this, context().ownerProperty()), value, previous);
        }
      }

      // Done last, so the old owner loses its parent only after everyone has been told about the
      // change.
      if (previous != null) {
        previous.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
      }

    }
  }

  protected void onOwnerChanged(final Container value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  public void addOwnerListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (ownerListeners == null) {
        ownerListeners = new HashMap();
      }

      ListenerList r = (ListenerList) ownerListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        ownerListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removeOwnerListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && ownerListeners == null) {
      throw new AssertionError();
    } else {
      if (ownerListeners != null) {
        final ListenerList r = (ListenerList) ownerListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            ownerListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Returns the target, which attachTarget or read have normally set by the time callers read it.
   */
  public Device getTarget() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.target;
    }
  }

  public BindingParameter targetReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this, context().targetProperty());
    }
  }

  public final void setTargetInterface(final DeviceModel value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      applyTargetInterface(value);
    }
  }

  /**
   * Requires an actual Device; null fails the instanceof test, so a null target is rejected when
   * assertions are on, unlike a null owner or source.
   */
  protected void applyTargetInterface(final DeviceModel value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !(value instanceof Device)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      setTarget((Device) value);
    }
  }

  /**
   * Same order as setOwner: record, assign, parent and register the new target, hook, listeners,
   * then detach the previous target.
   */
  protected void setTarget(final Device value) {
    if (!assertionsDisabled && value == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !(value instanceof Device)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // A value equal to the current target leaves everything unchanged, with no record and no
      // event.
      if (value.equals(this.target)) {
        return;
      }

      recordReferenceChange(this.context().targetProperty(), this, value, true);
      final Device previous = this.target;
      this.target = value;
      if (value != null) {
        // Makes this node the parent under the target property, the same step attachTarget and
        // read use for a target they create.
        value.setParent(this.context().targetProperty(), this);
        registerChild(value);
      }

      onTargetChanged(previous);
      if (targetListeners != null) {
        final ListenerList r = (ListenerList) targetListeners.get(this);
        if (r != null) {
          r.fireValueChanged(new BindingParameter(this, context().targetProperty()), value, previous);
        }
      }

      // The previous target is set back to no parent and no context once the change has been
      // reported.
      if (previous != null) {
        previous.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
      }

    }
  }

  protected void onTargetChanged(final Device value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  public void addTargetListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (targetListeners == null) {
        targetListeners = new HashMap();
      }

      ListenerList r = (ListenerList) targetListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        targetListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removeTargetListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && targetListeners == null) {
      throw new AssertionError();
    } else {
      if (targetListeners != null) {
        final ListenerList r = (ListenerList) targetListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            targetListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Returns a read-only view of the live list, or the shared empty list while no list exists;
   * changes go through the insert and detach methods.
   */
  @Override
  public List getChildren() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }
  }

  @Override
  public ListParamRef childrenReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new ListParamRef(this, context().childrenProperty());
    }
  }

  /**
   * Zero both before the first insert and after clearChildren, since the list is null in both
   * cases.
   */
  @Override
  public int childCount() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.children == null ? 0 : this.children.size();
    }
  }

  /**
   * Index must be in 0 to childCount() minus one, so a node with 3 children accepts 0, 1 and 2;
   * the cast expects every stored child to be an Element.
   */
  public Element getChild(final int index) {
    if (!assertionsDisabled && index < 0) {
      throw new AssertionError();
    } else if (!assertionsDisabled && index >= this.childCount()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return (Element) this.children.get(index);
    }
  }

  /**
   * Returns -1 while no child list exists, otherwise the position of an equal element or -1 if
   * none matches.
   */
  public int indexOfChild(final ElementModel element) {
    if (!assertionsDisabled && element == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !(element instanceof Element)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.children == null ? -1 : this.children.indexOf(element);
    }
  }

  public void addChild(final Element element, final int index) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      insertChild(element, index);
    }
  }

  /**
   * Appends by inserting at the current count, so a node with 3 children gets the new one at index
   * 3.
   */
  public final void appendChild(final Element element) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      addChild(element, childCount());
    }
  }

  /**
   * Removes every child in one step through detachAllChildren, which reports a single removal
   * range.
   */
  public void clearChildren() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      detachAllChildren();
    }
  }

  /**
   * The element must already be a child; its index is looked up here and detachChild checks that
   * the index and element agree.
   */
  public void removeChild(final Element element) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      detachChild(element, this.children.indexOf(element));
    }
  }

  /**
   * Element must be non-null and not already present, and index may equal childCount() to append.
   * Example: with [a, b], inserting c at 1 gives [a, c, b] and listeners hear one item added at 1.
   */
  public void insertChild(final Element element, final int index) {
    if (!assertionsDisabled && element == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && this.children != null && this.children.contains(element)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && (index < 0 || index > this.childCount())) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // Creates the list on first insert, since detachAllChildren leaves it null.
      if (this.children == null) {
        this.children = new ArrayList();
      }

      // Recorded before the list changes, so the record sees the list as it was; listeners are
      // told after the add, so the new child is already at index when they look.
      recordListInsert(context().childrenProperty(), this, element, index);
      this.children.add(index, element);
      if (childListeners != null) {
        final ChildEventList r = (ChildEventList) childListeners.get(this);
        if (r != null) {
          r.fireItemsAdded(new ListParamRef(this, context().childrenProperty()), index, 1);
        }
      }

    }
  }

  /**
   * Requires that element sits at exactly index; removeChild passes the index found by indexOf.
   */
  protected void detachChild(final Element element, final int index) {
    if (!assertionsDisabled && element == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && this.children == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !this.children.contains(element)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && (index < 0 || index >= this.children.size())) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !((Element) this.children.get(index)).equals(element)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // Recording and notification both happen before the removal, so listeners still find the
      // child at index while handling the event.
      recordListRemove(this.context().childrenProperty(), this, element, index, false);
      if (childListeners != null) {
        final ChildEventList r = (ChildEventList) childListeners.get(this);
        if (r != null) {
          r.fireItemsRemoved(new ListParamRef(this, context().childrenProperty()), index, 1);
        }
      }

      // Removing by index shifts later children down by one, e.g. removing index 0 from [a, b, c]
      // leaves [b, c].
      this.children.remove(index);
    }
  }

  /**
   * Does nothing for a null or empty list, so clearing an empty node records nothing and fires no
   * event.
   */
  protected void detachAllChildren() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (this.children != null && !this.children.isEmpty()) {
        // One clear record and one removal event cover the whole range from 0 to the current size,
        // e.g. 0 and 4 for four children, sent before the list is dropped.
        recordListClear(this.context().childrenProperty(), this);
        if (childListeners != null) {
          final ChildEventList r = (ChildEventList) childListeners.get(this);
          if (r != null) {
            r.fireItemsRemoved(new ListParamRef(this, context().childrenProperty()), 0, this.children.size());
          }
        }

        // Drops the list instead of emptying it; the next insertChild creates a new one.
        this.children = null;
      }

    }
  }

  /**
   * Child listeners use a ChildEventList instead of a ListenerList, and each one is registered
   * together with this node's children reference.
   */
  public void addChildListener(final ChildListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (childListeners == null) {
        childListeners = new HashMap();
      }

      ChildEventList r = (ChildEventList) childListeners.get(this);
      if (r == null) {
        r = new ChildEventList();
        childListeners.put(this, r);
      }

      // A new children reference is built here and again in removeChildListener, so unregister
      // must match by something other than object identity of the reference.
      r.register(this.childrenReference(), listener);
    }
  }

  /**
   * Expects that a child listener list exists for this node; the node's entry is dropped from the
   * static map once the list reports it is empty.
   */
  public void removeChildListener(final ChildListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && childListeners == null) {
      throw new AssertionError();
    } else {
      if (childListeners != null) {
        final ChildEventList r = (ChildEventList) childListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.unregister(this.childrenReference(), listener);
          if (r.isEmpty()) {
            childListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * May be null; the source is held only by reference and is not parented by this node.
   */
  public Source getSource() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.source;
    }
  }

  public BindingParameter sourceReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this, context().sourceProperty());
    }
  }

  public final void setSourceInterface(final SourceModel value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      applySourceInterface(value);
    }
  }

  protected void applySourceInterface(final SourceModel value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value != null && !(value instanceof Source)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      setSource((Source) value);
    }
  }

  /**
   * Records, assigns, calls the hook and notifies listeners, with no parenting or registering and
   * no detaching of the previous source.
   */
  protected void setSource(final Source value) {
    if (!assertionsDisabled && value != null && !(value instanceof Source)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // Same test as setOwner: returns when both are null or the current source equals the value.
      if ((this.source != null || value == null) && (this.source == null || this.source.equals(value))) {
        return;
      }

      // The false flag, unlike owner and target, goes with a reference that this node does not
      // parent.
      recordReferenceChange(this.context().sourceProperty(), this, value, false);
      final Source previous = this.source;
      this.source = value;
      onSourceChanged(previous);
      if (sourceListeners != null) {
        final ListenerList r = (ListenerList) sourceListeners.get(this);
        if (r != null) {
          r.fireValueChanged(new BindingParameter(this, context().sourceProperty()), value, previous);
        }
      }

    }
  }

  protected void onSourceChanged(final Source value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  public void addSourceListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (sourceListeners == null) {
        sourceListeners = new HashMap();
      }

      ListenerList r = (ListenerList) sourceListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        sourceListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removeSourceListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && sourceListeners == null) {
      throw new AssertionError();
    } else {
      if (sourceListeners != null) {
        final ListenerList r = (ListenerList) sourceListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            sourceListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Position and length are long properties; their references are LongParameter objects built from
   * the property ids on each call.
   */
  public LongParameter positionReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new LongParameter(this, context().positionProperty());
    }
  }

  public long getPosition() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.position;
    }
  }

  /**
   * Same recorder envelope as setName: begin with the new value, apply it, then commit.
   */
  @Override
  public final void setPosition(final long value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(positionReference(), value);
      }

      applyPosition(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  /**
   * The clamp uses the whole long range, so storePosition always receives the same value it was
   * given, e.g. -5 stays -5 and Long.MAX_VALUE stays Long.MAX_VALUE.
   */
  protected void applyPosition(final long r) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storePosition(Math.min(Math.max(r, Long.MIN_VALUE), Long.MAX_VALUE));
    }
  }

  /**
   * The range assertions span the full long range, so only the accessibility check can fail here.
   */
  protected void storePosition(final long value) {
    if (!assertionsDisabled && value < Long.MIN_VALUE) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value > Long.MAX_VALUE) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      // Primitive comparison: setting position 10 twice records and reports only the first change.
      if (value != this.position) {
        recordLongChange(this.context().positionProperty(), this, value);
        final long previous = this.position;
        this.position = value;
        onPositionChanged(previous);
        if (positionListeners != null) {
          final ListenerList r = (ListenerList) positionListeners.get(this);
          if (r != null) {
            r.fireValueChanged(positionReference(), value, previous);
          }
        }
      }

    }
  }

  protected void onPositionChanged(final long value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  public void addPositionListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (positionListeners == null) {
        positionListeners = new HashMap();
      }

      ListenerList r = (ListenerList) positionListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        positionListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removePositionListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && positionListeners == null) {
      throw new AssertionError();
    } else {
      if (positionListeners != null) {
        final ListenerList r = (ListenerList) positionListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            positionListeners.remove(this);
          }
        }
      }

    }
  }

  public LongParameter lengthReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new LongParameter(this, context().lengthProperty());
    }
  }

  public long getLength() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.length;
    }
  }

  /**
   * Not an override, unlike setPosition, but follows the same begin, apply, commit order for the
   * length property.
   */
  public final void setLength(final long value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(lengthReference(), value);
      }

      applyLength(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  /**
   * Same full-range clamp as applyPosition, so every long value reaches storeLength unchanged.
   */
  protected void applyLength(final long r) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storeLength(Math.min(Math.max(r, Long.MIN_VALUE), Long.MAX_VALUE));
    }
  }

  protected void storeLength(final long value) {
    if (!assertionsDisabled && value < Long.MIN_VALUE) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value > Long.MAX_VALUE) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (value != this.length) {
        recordLongChange(this.context().lengthProperty(), this, value);
        final long previous = this.length;
        this.length = value;
        onLengthChanged(previous);
        if (lengthListeners != null) {
          final ListenerList r = (ListenerList) lengthListeners.get(this);
          if (r != null) {
            r.fireValueChanged(lengthReference(), value, previous);
          }
        }
      }

    }
  }

  protected void onLengthChanged(final long value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  public void addLengthListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (lengthListeners == null) {
        lengthListeners = new HashMap();
      }

      ListenerList r = (ListenerList) lengthListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        lengthListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removeLengthListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && lengthListeners == null) {
      throw new AssertionError();
    } else {
      if (lengthListeners != null) {
        final ListenerList r = (ListenerList) lengthListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            lengthListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Mode is stored as an enum and reported through an EnumParameter built from the mode property
   * id.
   */
  public EnumParameter modeReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new EnumParameter(this, context().modeProperty());
    }
  }

  @Override
  public Mode getMode() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.mode;
    }
  }

  /**
   * Records around applyMode; the value must be non-null, as storeMode asserts.
   */
  @Override
  public final void setMode(final Mode value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(modeReference(), value);
      }

      applyMode(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  protected void applyMode(final Mode value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storeMode(value);
    }
  }

  /**
   * Compares with equals, records through recordEnumChange, assigns, calls onModeChanged with the
   * previous mode, then notifies mode listeners.
   */
  protected void storeMode(final Mode value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value == null) {
      throw new AssertionError();
    } else {
      if (!value.equals(this.mode)) {
        recordEnumChange(this.context().modeProperty(), this, value);
        final Mode previous = this.mode;
        this.mode = value;
        onModeChanged(previous);
        if (modeListeners != null) {
          final ListenerList r = (ListenerList) modeListeners.get(this);
          if (r != null) {
            r.fireValueChanged(modeReference(), value, previous);
          }
        }
      }

    }
  }

  protected void onModeChanged(final Mode value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  @Override
  public void addModeListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (modeListeners == null) {
        modeListeners = new HashMap();
      }

      ListenerList r = (ListenerList) modeListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        modeListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  @Override
  public void removeModeListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && modeListeners == null) {
      throw new AssertionError();
    } else {
      if (modeListeners != null) {
        final ListenerList r = (ListenerList) modeListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            modeListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Tag follows the same string property pattern as name, label and alias, using the tag property
   * id.
   */
  public NameParameter tagReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new NameParameter(this, context().tagProperty());
    }
  }

  @Override
  public String getTag() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return this.tag;
    }
  }

  @Override
  public final void setTag(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.begin(tagReference(), value);
      }

      applyTag(value);
      if (r != null) {
        r.commit();
      }

    }
  }

  protected void applyTag(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      storeTag(value);
    }
  }

  /**
   * Requires a non-null tag; equal strings cause no record and no event.
   */
  protected void storeTag(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && value == null) {
      throw new AssertionError();
    } else {
      if (!value.equals(this.tag)) {
        recordStringChange(this.context().tagProperty(), this, value);
        final String previous = this.tag;
        this.tag = value;
        onTagChanged(previous);
        if (tagListeners != null) {
          final ListenerList r = (ListenerList) tagListeners.get(this);
          if (r != null) {
            r.fireValueChanged(tagReference(), value, previous);
          }
        }
      }

    }
  }

  protected void onTagChanged(final String value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
    }
  }

  /**
   * Same lazy creation of the shared map and of this node's list as the other add methods.
   */
  public void addTagListener(final ChangeListener listener) {
    if (!assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      if (tagListeners == null) {
        tagListeners = new HashMap();
      }

      ListenerList r = (ListenerList) tagListeners.get(this);
      if (r == null) {
        r = new ListenerList();
        tagListeners.put(this, r);
      }

      r.addListener(listener);
    }
  }

  public void removeTagListener(final ChangeListener listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else if (!assertionsDisabled && tagListeners == null) {
      throw new AssertionError();
    } else {
      if (tagListeners != null) {
        final ListenerList r = (ListenerList) tagListeners.get(this);
        if (!assertionsDisabled && r == null) {
          throw new AssertionError();
        }

        if (r != null) {
          r.removeListener(listener);
          if (r.getListenerCount() == 0) {
            tagListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Builds the command reference that runAlias hands to the recorder; it uses the runAlias
   * property id from context().
   */
  public CommandParameter runReference() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new CommandParameter(this, context().runAliasProperty());
    }
  }

  /**
   * A recorded call rather than a property change: beginCall receives the reference and a
   * one-element argument array holding alias, then doRunAlias runs, then commitCall closes the
   * record.
   */
  public final void runAlias(final String alias) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      EditRecorder r = EditRecorder.forNode(this);
      if (r != null) {
        r.beginCall(runReference(), new Object[]{ alias });
      }

      // Runs between beginCall and commitCall, so anything it changes through recorded setters
      // happens inside this call's record.
      doRunAlias(alias);
      if (r != null) {
        r.commitCall();
      }

    }
  }

  /**
   * Subclasses define what running an alias does; the argument is passed through as given,
   * including null.
   */
  protected abstract void doRunAlias(final String alias);

  /**
   * asNode, asProvider and clone all return createInstance(), so each yields a new subclass
   * instance instead of this node.
   */
  @Override
  public ChangeContext asNode() {
    return createInstance();
  }

  /**
   * getContext and getEnvironment both return context(), so they throw unless a subclass overrides
   * context().
   */
  @Override
  public HostContext getContext() {
    return context();
  }

  @Override
  public StyleValue asProvider() {
    return createInstance();
  }

  @Override
  public ContextHolder getEnvironment() {
    return context();
  }

  /**
   * Does not call Object.clone; it relies entirely on the subclass's createInstance.
   */
  @Override
  public Object clone() {
    return createInstance();
  }

  /**
   * Interface-typed views of the target and owner, returning the same objects as getTarget and
   * getOwner.
   */
  @Override
  public DeviceModel getTargetInterface() {
    return getTarget();
  }

  @Override
  public ContainerModel getOwnerInterface() {
    return getOwner();
  }

}
