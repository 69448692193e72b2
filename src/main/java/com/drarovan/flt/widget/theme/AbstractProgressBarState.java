/*
 * Keeps twenty object-valued properties and one int property, spacing, on top of the inherited
 * ChangeContext, recording each change and announcing it to listeners. Every object property takes
 * the same path. Its public setter narrows a wider argument type and calls a protected update
 * method. That method ignores equal values, records the change, stores the new value, adopts it as
 * a child when the property's descriptor from services() reports STRONG, runs an overridable
 * on...Changed hook, fires this instance's listeners and finally releases the old value. Listener
 * lists sit in static HashMaps shared by all instances and keyed by the instance. setup must run
 * before use, and every copy path ends in createCopy, which needs the runtime object to be a
 * ProgressBarState.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;

import unnamed.Binding;
import unnamed.Channel2;
import unnamed.Device4;
import unnamed.Element2;
import unnamed.EndpointRef;
import unnamed.HostContext;
import unnamed.LinkSource;
import unnamed.Owner;
import unnamed.ParentRef;
import unnamed.ReferenceStrength;
import unnamed.ContextHolder;
import unnamed.Reference;
import unnamed.SourceHolder;
import unnamed.BindingRef;
import unnamed.ClipRef;
import unnamed.ClipBinding;
import unnamed.LabelRef;
import unnamed.LabelBinding;
import unnamed.RangeRef;
import unnamed.RangeBinding;
import unnamed.RoutingRef;
import unnamed.RoutingBinding;
import unnamed.SpacingHolder;
import unnamed.ListenerList;
import unnamed.ChangeListener;

public abstract class AbstractProgressBarState extends ChangeContext implements Owner
{
  /**
   * Starts null, like every object field below, until setup assigns it. setup writes the fields
   * directly, so the first values are not recorded, not adopted as children and not reported to
   * listeners.
   */
  protected Element2 leftInput;
  protected Reference leftOutput;
  protected Element2 rightInput;
  protected Reference rightOutput;
  protected Channel2 mixer;
  /**
   * setup takes no spacing argument, so this default of 40 stays until setSpacing changes it.
   */
  protected int spacing = 40;
  protected Device4 volume;
  protected Device4 pan;
  protected Device4 mute;
  protected Device4 solo;
  protected Device4 arm;
  protected RoutingRef routing;
  protected Device4 monitor;
  protected Device4 record;
  protected ClipRef clip;
  protected Binding startAutomation;
  protected Binding endAutomation;
  protected RangeRef rangeStart;
  protected RangeRef rangeEnd;
  protected LabelRef titleLabel;
  protected LabelRef subtitleLabel;

  /**
   * Protected, so instances come only from subclasses, and the object fields stay null until setup
   * runs.
   */
  protected AbstractProgressBarState ()
  {
    super ();
  }

  // Sets the initial value of every property; none of them may be null
  protected final void setup (Element2 leftInput, Reference leftOutput, Element2 rightInput,
          Reference rightOutput, Channel2 mixer, Device4 volume, Device4 pan, Device4 mute,
          Device4 solo, Device4 arm, RoutingRef routing, Device4 monitor, Device4 record, ClipRef clip,
          Binding startAutomation, Binding endAutomation, RangeRef rangeStart, RangeRef rangeEnd,
          LabelRef titleLabel, LabelRef subtitleLabel)
  {
    // The asserts run only when assertions are enabled; without them a null argument is stored as
    // given. setup is final, so subclasses cannot change how these fields are first filled.
    assert leftInput != null;
    this.leftInput = leftInput;
    assert leftOutput != null;
    this.leftOutput = leftOutput;
    assert rightInput != null;
    this.rightInput = rightInput;
    assert rightOutput != null;
    this.rightOutput = rightOutput;
    assert mixer != null;
    this.mixer = mixer;
    assert volume != null;
    this.volume = volume;
    assert pan != null;
    this.pan = pan;
    assert mute != null;
    this.mute = mute;
    assert solo != null;
    this.solo = solo;
    assert arm != null;
    this.arm = arm;
    assert routing != null;
    this.routing = routing;
    assert monitor != null;
    this.monitor = monitor;
    assert record != null;
    this.record = record;
    assert clip != null;
    this.clip = clip;
    assert startAutomation != null;
    this.startAutomation = startAutomation;
    assert endAutomation != null;
    this.endAutomation = endAutomation;
    assert rangeStart != null;
    this.rangeStart = rangeStart;
    assert rangeEnd != null;
    this.rangeEnd = rangeEnd;
    assert titleLabel != null;
    this.titleLabel = titleLabel;
    assert subtitleLabel != null;
    this.subtitleLabel = subtitleLabel;
  }

  /**
   * Passes this instance to copy on the service from Platform.getResumeButtonStyle and casts the
   * result back. The runtime object must be a ProgressBarState, otherwise the first cast throws
   * ClassCastException before copy is reached. copyContext, copyValue and clone all end up here.
   */
  public ProgressBarState createCopy ()
  {
    return (ProgressBarState) Platform.getResumeButtonStyle ().copy ((StyleValue) (ProgressBarState) this);
  }

  /**
   * Source of every property descriptor used below. Nothing is cached, so each call asks
   * Platform.getResumeButtonStyle again, and strength checks and handles follow whatever it
   * returns at that moment.
   */
  public ResumeButtonStyles services ()
  {
    return Platform.getResumeButtonStyle ();
  }

  /**
   * Returns the stored object itself. Reads are meant only while isAccessible() holds, which is
   * checked only when assertions are enabled.
   */
  public Element2 getLeftInput ()
  {
    assert isAccessible ();
    return this.leftInput;
  }

  /**
   * Builds a new BindingParameter on every call, pairing this instance with the leftInput
   * descriptor. Listeners later receive a separately built handle, not this one.
   */
  public BindingParameter leftInputRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().leftInputProperty ());
  }

  /**
   * Narrows LinkSource to Element2. With assertions on, null or another type fails the assert.
   * With them off, another type throws ClassCastException at the cast, while null passes the cast
   * and makes leftInput.equals in updateLeftInput throw NullPointerException.
   */
  public void setLeftInput (LinkSource value)
  {
    assert isAccessible ();
    assert value instanceof Element2;
    assert isAccessible ();
    updateLeftInput ((Element2) value);
  }

  /**
   * Subclasses may override this to intercept changes. The steps must stay in the order compare,
   * record, assign, adopt, hook, notify, release. Moving the release before the listeners, for
   * instance, would let them see the old value already without a parent.
   */
  protected void updateLeftInput (Element2 leftInput)
  {
    assert leftInput != null;
    assert leftInput instanceof Element2;
    assert isAccessible ();
    // With a strong reference this object becomes the parent of the value
    boolean ownsLeftInput = this.services ().leftInputProperty ().getStrength () == ReferenceStrength.STRONG;
    // Comparison uses equals, not identity. An equal but distinct object is ignored entirely, so
    // the field keeps the old instance and nothing is recorded, adopted or announced.
    if (!leftInput.equals (this.leftInput))
    {
      // This runs before the assignment, so anything recordReferenceChange reads back from this object
      // still finds the old value in the field.
      recordReferenceChange (this.services ().leftInputProperty (), this, leftInput, false);
      // Captured before the assignment because the hook, the listeners and the final release all
      // need the previous value.
      final Element2 oldLeftInput = this.leftInput;
      this.leftInput = leftInput;
      // Adoption happens only for a STRONG descriptor. setParent links the value back to this
      // object under the leftInput descriptor, then registerChild hands it to the inherited
      // ChangeContext.
      if (leftInput != null && ownsLeftInput)
      {
        leftInput.setParent (this.services ().leftInputProperty (), this);
        registerChild (leftInput);
      }
      // The hook runs after the field and parent link are set but before listeners fire. An
      // override therefore sees the new value in the field and the old one in its argument, and
      // whatever it changes is already in place when listeners run.
      this.onLeftInputChanged (oldLeftInput);
      // The map stays null until some instance adds a leftInput listener, so a change with no
      // listeners anywhere does no lookup.
      if (leftInputListeners != null)
      {
        final ListenerList ll = (ListenerList) leftInputListeners.get (this);
        if (ll != null)
        {
          // Argument order is handle, new value, old value; the handle is built fresh for this
          // notification.
          ll.fireValueChanged (new BindingParameter (this, this.services ().leftInputProperty ()), leftInput,
                  oldLeftInput);
        }
      }
      // The old value is released last, after listeners ran, and only for a STRONG descriptor,
      // matching the adoption above. The casts on the two nulls select which setParent overload is
      // called.
      if (oldLeftInput != null && ownsLeftInput)
      {
        oldLeftInput.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  /**
   * Empty by default. Called once per change that passed the equals test, with the previous value
   * as argument.
   */
  protected void onLeftInputChanged (Element2 oldValue)
  {
    assert isAccessible ();
  }
  // Listeners of all instances share one map, keyed by the instance and created on first use
  private static HashMap leftInputListeners;

  /**
   * Creates the shared map on the first add by any instance, and this instance's ListenerList on
   * its first add. HashMap keys use equals and hashCode, so instances that compare equal share one
   * list. The map keeps this instance reachable until its last leftInput listener is removed.
   * HashMap has no locking, so calls from several threads need outside synchronisation.
   */
  public void addLeftInputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (leftInputListeners == null)
    {
      leftInputListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) leftInputListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      leftInputListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The asserts expect an earlier add; without assertions, removing from an instance that never
   * added a listener does nothing. Once the list is empty its entry is dropped, so a later add
   * starts a new list. The map itself is never reset to null.
   */
  public void removeLeftInputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert leftInputListeners != null;
    if (leftInputListeners != null)
    {
      final ListenerList ll = (ListenerList) leftInputListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          leftInputListeners.remove (this);
        }
      }
    }
  }

  public Reference getLeftOutput ()
  {
    assert isAccessible ();
    return this.leftOutput;
  }

  public BindingParameter leftOutputRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().leftOutputProperty ());
  }

  /**
   * Narrows EndpointRef to Reference, with the same assertion and cast behaviour as setLeftInput.
   */
  public void setLeftOutput (EndpointRef value)
  {
    assert isAccessible ();
    assert value instanceof Reference;
    assert isAccessible ();
    updateLeftOutput ((Reference) value);
  }

  protected void updateLeftOutput (Reference leftOutput)
  {
    assert leftOutput != null;
    assert leftOutput instanceof Reference;
    assert isAccessible ();
    // The strength is read from the descriptor on each update, so ownership follows what
    // services() reports at the time of the change, not at setup.
    boolean ownsLeftOutput = this.services ().leftOutputProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!leftOutput.equals (this.leftOutput))
    {
      recordReferenceChange (this.services ().leftOutputProperty (), this, leftOutput, false);
      final Reference oldLeftOutput = this.leftOutput;
      this.leftOutput = leftOutput;
      if (leftOutput != null && ownsLeftOutput)
      {
        leftOutput.setParent (this.services ().leftOutputProperty (), this);
        registerChild (leftOutput);
      }
      this.onLeftOutputChanged (oldLeftOutput);
      if (leftOutputListeners != null)
      {
        final ListenerList ll = (ListenerList) leftOutputListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().leftOutputProperty ()), leftOutput,
                  oldLeftOutput);
        }
      }
      // Example with a STRONG descriptor: replacing A by B adopts B, notifies listeners with B
      // then A, then clears A's parent. With any other strength, neither A nor B gets setParent or
      // registerChild.
      if (oldLeftOutput != null && ownsLeftOutput)
      {
        oldLeftOutput.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onLeftOutputChanged (Reference oldValue)
  {
    assert isAccessible ();
  }
  /**
   * A map of its own, so listeners added for leftOutput hear only leftOutput changes, never those
   * of leftInput.
   */
  private static HashMap leftOutputListeners;

  public void addLeftOutputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (leftOutputListeners == null)
    {
      leftOutputListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) leftOutputListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      leftOutputListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * With assertions on, calling this on an instance that never added a leftOutput listener fails
   * the map or list assert.
   */
  public void removeLeftOutputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert leftOutputListeners != null;
    if (leftOutputListeners != null)
    {
      final ListenerList ll = (ListenerList) leftOutputListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          leftOutputListeners.remove (this);
        }
      }
    }
  }

  public Element2 getRightInput ()
  {
    assert isAccessible ();
    return this.rightInput;
  }

  public BindingParameter rightInputRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().rightInputProperty ());
  }

  /**
   * Narrows LinkSource to Element2 as setLeftInput does. The two inputs share a type but have
   * separate descriptors, fields and listener maps, and nothing here stops the same object from
   * being set on both.
   */
  public void setRightInput (LinkSource value)
  {
    assert isAccessible ();
    assert value instanceof Element2;
    assert isAccessible ();
    updateRightInput ((Element2) value);
  }

  protected void updateRightInput (Element2 rightInput)
  {
    assert rightInput != null;
    assert rightInput instanceof Element2;
    assert isAccessible ();
    boolean ownsRightInput = this.services ().rightInputProperty ().getStrength () == ReferenceStrength.STRONG;
    // Setting the value already held, for example passing getRightInput() back, returns here with
    // no record and no notification.
    if (!rightInput.equals (this.rightInput))
    {
      recordReferenceChange (this.services ().rightInputProperty (), this, rightInput, false);
      final Element2 oldRightInput = this.rightInput;
      this.rightInput = rightInput;
      if (rightInput != null && ownsRightInput)
      {
        rightInput.setParent (this.services ().rightInputProperty (), this);
        registerChild (rightInput);
      }
      // The hook sees rightInput already stored and, for a STRONG descriptor, already parented to
      // this object.
      this.onRightInputChanged (oldRightInput);
      if (rightInputListeners != null)
      {
        final ListenerList ll = (ListenerList) rightInputListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().rightInputProperty ()), rightInput,
                  oldRightInput);
        }
      }
      if (oldRightInput != null && ownsRightInput)
      {
        oldRightInput.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onRightInputChanged (Element2 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Static, so subclasses share this map too; each instance's listeners are found only with that
   * instance as key.
   */
  private static HashMap rightInputListeners;

  public void addRightInputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (rightInputListeners == null)
    {
      rightInputListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) rightInputListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      rightInputListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The entry is dropped only when getListenerCount reports 0 after the removal, so this
   * instance's other listeners keep receiving rightInput changes.
   */
  public void removeRightInputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert rightInputListeners != null;
    if (rightInputListeners != null)
    {
      final ListenerList ll = (ListenerList) rightInputListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          rightInputListeners.remove (this);
        }
      }
    }
  }

  public Reference getRightOutput ()
  {
    assert isAccessible ();
    return this.rightOutput;
  }

  public BindingParameter rightOutputRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().rightOutputProperty ());
  }

  /**
   * Narrows EndpointRef to Reference, the same pair of types setLeftOutput uses.
   */
  public void setRightOutput (EndpointRef value)
  {
    assert isAccessible ();
    assert value instanceof Reference;
    assert isAccessible ();
    updateRightOutput ((Reference) value);
  }

  protected void updateRightOutput (Reference rightOutput)
  {
    assert rightOutput != null;
    assert rightOutput instanceof Reference;
    assert isAccessible ();
    boolean ownsRightOutput = this.services ().rightOutputProperty ().getStrength () == ReferenceStrength.STRONG;
    // With assertions off, a null reaching here makes this equals call throw NullPointerException
    // before anything is recorded.
    if (!rightOutput.equals (this.rightOutput))
    {
      recordReferenceChange (this.services ().rightOutputProperty (), this, rightOutput, false);
      final Reference oldRightOutput = this.rightOutput;
      this.rightOutput = rightOutput;
      if (rightOutput != null && ownsRightOutput)
      {
        rightOutput.setParent (this.services ().rightOutputProperty (), this);
        registerChild (rightOutput);
      }
      this.onRightOutputChanged (oldRightOutput);
      // The lookup is keyed by this instance, so a listener added on another instance is never
      // called for this change.
      if (rightOutputListeners != null)
      {
        final ListenerList ll = (ListenerList) rightOutputListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().rightOutputProperty ()), rightOutput,
                  oldRightOutput);
        }
      }
      // Skipped for a non-STRONG descriptor, so an old rightOutput that was never adopted keeps
      // whatever parent it had.
      if (oldRightOutput != null && ownsRightOutput)
      {
        oldRightOutput.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onRightOutputChanged (Reference oldValue)
  {
    assert isAccessible ();
  }
  private static HashMap rightOutputListeners;

  public void addRightOutputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (rightOutputListeners == null)
    {
      rightOutputListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) rightOutputListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      rightOutputListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  public void removeRightOutputListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert rightOutputListeners != null;
    if (rightOutputListeners != null)
    {
      final ListenerList ll = (ListenerList) rightOutputListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          rightOutputListeners.remove (this);
        }
      }
    }
  }

  public Channel2 getMixer ()
  {
    assert isAccessible ();
    return this.mixer;
  }

  public BindingParameter mixerRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().mixerProperty ());
  }

  /**
   * Narrows SpacingHolder to Channel2. Despite the parameter type, this sets only the mixer field
   * and leaves the int spacing untouched.
   */
  public void setMixer (SpacingHolder value)
  {
    assert isAccessible ();
    assert value instanceof Channel2;
    assert isAccessible ();
    updateMixer ((Channel2) value);
  }

  protected void updateMixer (Channel2 mixer)
  {
    assert mixer != null;
    assert mixer instanceof Channel2;
    assert isAccessible ();
    boolean ownsMixer = this.services ().mixerProperty ().getStrength () == ReferenceStrength.STRONG;
    // An equal Channel2 leaves the stored instance and its parent link as they are.
    if (!mixer.equals (this.mixer))
    {
      recordReferenceChange (this.services ().mixerProperty (), this, mixer, false);
      final Channel2 oldMixer = this.mixer;
      this.mixer = mixer;
      if (mixer != null && ownsMixer)
      {
        mixer.setParent (this.services ().mixerProperty (), this);
        registerChild (mixer);
      }
      this.onMixerChanged (oldMixer);
      if (mixerListeners != null)
      {
        final ListenerList ll = (ListenerList) mixerListeners.get (this);
        if (ll != null)
        {
          // Listeners receive the new and old mixer after onMixerChanged has returned.
          ll.fireValueChanged (new BindingParameter (this, this.services ().mixerProperty ()), mixer, oldMixer);
        }
      }
      if (oldMixer != null && ownsMixer)
      {
        oldMixer.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onMixerChanged (Channel2 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Mixer listeners live here, apart from the spacing map, even though setMixer takes a
   * SpacingHolder.
   */
  private static HashMap mixerListeners;

  public void addMixerListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (mixerListeners == null)
    {
      mixerListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) mixerListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      mixerListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The map entry for this instance goes once its mixer list is empty.
   */
  public void removeMixerListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert mixerListeners != null;
    if (mixerListeners != null)
    {
      final ListenerList ll = (ListenerList) mixerListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          mixerListeners.remove (this);
        }
      }
    }
  }

  /**
   * The int property uses an IntControl handle instead of a BindingParameter. A new one is built
   * on each call, including the one made for each notification.
   */
  public IntControl spacingRef ()
  {
    assert isAccessible ();
    return new IntControl (this, this.services ().spacingProperty ());
  }

  /**
   * Returns 40 until setSpacing stores something else.
   */
  public int getSpacing ()
  {
    assert isAccessible ();
    return this.spacing;
  }

  /**
   * Entry point for spacing; there is no narrowing step because the argument is already an int.
   */
  public void setSpacing (int spacing)
  {
    assert isAccessible ();
    // Clamping to Integer.MIN_VALUE..Integer.MAX_VALUE leaves every int as it is: 40 stays 40, -5
    // stays -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE, so bounded always equals spacing.
    int bounded = Math.min (Math.max (spacing, Integer.MIN_VALUE), Integer.MAX_VALUE);
    setSpacing2 (bounded);
  }

  /**
   * Subclasses can override this to intercept spacing changes; both bound asserts hold for every
   * int.
   */
  protected void setSpacing2 (int spacing)
  {
    assert spacing >= Integer.MIN_VALUE;
    assert spacing <= Integer.MAX_VALUE;
    assert isAccessible ();
    // A plain int comparison decides whether anything happens. Ints have no parent, so there is no
    // adoption or release step.
    if (spacing != this.spacing)
    {
      // recordIntChange gets the new value while the field still holds the old one.
      recordIntChange (this.services ().spacingProperty (), this, spacing);
      final int oldSpacing = this.spacing;
      this.spacing = spacing;
      // The hook receives the previous spacing, even though its parameter is named value.
      this.onSpacingChanged (oldSpacing);
      if (spacingListeners != null)
      {
        final ListenerList ll = (ListenerList) spacingListeners.get (this);
        if (ll != null)
        {
          // spacingRef() asserts isAccessible again and builds a new IntControl for this
          // notification; listeners then get the new int and the old int.
          ll.fireValueChanged (this.spacingRef (), spacing, oldSpacing);
        }
      }
    }
  }

  /**
   * Example: going from 40 to 48 calls this with 40 while getSpacing already returns 48.
   */
  protected void onSpacingChanged (int value)
  {
    assert isAccessible ();
  }
  /**
   * Shared by all instances and keyed by the instance, like the object property maps.
   */
  private static HashMap spacingListeners;

  public void addSpacingListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (spacingListeners == null)
    {
      spacingListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) spacingListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      spacingListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * An emptied list is dropped from the map, so the next addSpacingListener for this instance
   * creates a fresh ListenerList.
   */
  public void removeSpacingListener (ChangeListener listener)
  {
    assert isAccessible ();
    assert spacingListeners != null;
    if (spacingListeners != null)
    {
      final ListenerList ll = (ListenerList) spacingListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          spacingListeners.remove (this);
        }
      }
    }
  }

  public Device4 getVolume ()
  {
    assert isAccessible ();
    return this.volume;
  }

  public BindingParameter volumeRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().volumeProperty ());
  }

  /**
   * Narrows SourceHolder to Device4. volume, pan, mute, solo, arm, monitor and record all take
   * this pair of types, so only the setter chosen decides which field changes.
   */
  public void setVolume (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updateVolume ((Device4) value);
  }

  protected void updateVolume (Device4 volume)
  {
    assert volume != null;
    assert volume instanceof Device4;
    assert isAccessible ();
    // Each Device4 property reads its own descriptor, so ownership is decided per property, not
    // per type.
    boolean ownsVolume = this.services ().volumeProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!volume.equals (this.volume))
    {
      recordReferenceChange (this.services ().volumeProperty (), this, volume, false);
      final Device4 oldVolume = this.volume;
      this.volume = volume;
      if (volume != null && ownsVolume)
      {
        volume.setParent (this.services ().volumeProperty (), this);
        registerChild (volume);
      }
      // Runs with volume already stored; volume listeners follow only after the override returns.
      this.onVolumeChanged (oldVolume);
      if (volumeListeners != null)
      {
        final ListenerList ll = (ListenerList) volumeListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().volumeProperty ()), volume,
                  oldVolume);
        }
      }
      // Releasing the old volume after listeners lets them still reach its parent link during
      // notification.
      if (oldVolume != null && ownsVolume)
      {
        oldVolume.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onVolumeChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Each property has its own map, so volume listeners are not called for pan, mute or the other
   * Device4 properties.
   */
  private static HashMap volumeListeners;

  public void addVolumeListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (volumeListeners == null)
    {
      volumeListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) volumeListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      volumeListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Without assertions, if no instance ever added a volume listener, the map is null and this
   * returns without effect.
   */
  public void removeVolumeListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert volumeListeners != null;
    if (volumeListeners != null)
    {
      final ListenerList ll = (ListenerList) volumeListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          volumeListeners.remove (this);
        }
      }
    }
  }

  public Device4 getPan ()
  {
    assert isAccessible ();
    return this.pan;
  }

  public BindingParameter panRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().panProperty ());
  }

  /**
   * Same narrowing as setVolume; a value that passes here is stored as pan only.
   */
  public void setPan (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updatePan ((Device4) value);
  }

  protected void updatePan (Device4 pan)
  {
    assert pan != null;
    assert pan instanceof Device4;
    assert isAccessible ();
    // ownsPan is captured on entry. If the hook or a listener changes the descriptor's strength,
    // the old pan is still released according to the answer read here.
    boolean ownsPan = this.services ().panProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!pan.equals (this.pan))
    {
      recordReferenceChange (this.services ().panProperty (), this, pan, false);
      final Device4 oldPan = this.pan;
      this.pan = pan;
      if (pan != null && ownsPan)
      {
        pan.setParent (this.services ().panProperty (), this);
        registerChild (pan);
      }
      // Called for each pan change that passed the equals test, before any pan listener.
      this.onPanChanged (oldPan);
      if (panListeners != null)
      {
        final ListenerList ll = (ListenerList) panListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().panProperty ()), pan,
                  oldPan);
        }
      }
      if (oldPan != null && ownsPan)
      {
        oldPan.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onPanChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Holds the pan listener lists of every instance.
   */
  private static HashMap panListeners;

  public void addPanListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (panListeners == null)
    {
      panListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) panListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      panListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Removing the last pan listener drops the entry, so the map stops referencing this instance.
   */
  public void removePanListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert panListeners != null;
    if (panListeners != null)
    {
      final ListenerList ll = (ListenerList) panListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          panListeners.remove (this);
        }
      }
    }
  }

  public Device4 getMute ()
  {
    assert isAccessible ();
    return this.mute;
  }

  public BindingParameter muteRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().muteProperty ());
  }

  /**
   * Narrows SourceHolder to Device4 for the mute field.
   */
  public void setMute (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updateMute ((Device4) value);
  }

  protected void updateMute (Device4 mute)
  {
    assert mute != null;
    assert mute instanceof Device4;
    assert isAccessible ();
    boolean ownsMute = this.services ().muteProperty ().getStrength () == ReferenceStrength.STRONG;
    // Equal mute values stop here, so listeners never receive a change whose new and old values
    // compare equal.
    if (!mute.equals (this.mute))
    {
      recordReferenceChange (this.services ().muteProperty (), this, mute, false);
      final Device4 oldMute = this.mute;
      this.mute = mute;
      if (mute != null && ownsMute)
      {
        mute.setParent (this.services ().muteProperty (), this);
        registerChild (mute);
      }
      // If an override of onMuteChanged calls setMute again, the nested call records, stores and
      // notifies first, and the outer call then notifies with its own values. Example: A is
      // replaced by B and the hook sets C. Listeners get C with B, then B with A. The field ends
      // as C, and B is released by the nested call.
      this.onMuteChanged (oldMute);
      if (muteListeners != null)
      {
        final ListenerList ll = (ListenerList) muteListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().muteProperty ()), mute,
                  oldMute);
        }
      }
      if (oldMute != null && ownsMute)
      {
        oldMute.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onMuteChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Mute listener lists for all instances, created on the first add.
   */
  private static HashMap muteListeners;

  public void addMuteListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (muteListeners == null)
    {
      muteListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) muteListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      muteListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The listener assert runs first; with assertions off, a null listener is passed on to
   * ListenerList.removeListener.
   */
  public void removeMuteListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert muteListeners != null;
    if (muteListeners != null)
    {
      final ListenerList ll = (ListenerList) muteListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          muteListeners.remove (this);
        }
      }
    }
  }

  public Device4 getSolo ()
  {
    assert isAccessible ();
    return this.solo;
  }

  public BindingParameter soloRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().soloProperty ());
  }

  /**
   * Narrows SourceHolder to Device4 for the solo field.
   */
  public void setSolo (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updateSolo ((Device4) value);
  }

  protected void updateSolo (Device4 solo)
  {
    assert solo != null;
    assert solo instanceof Device4;
    assert isAccessible ();
    // Strength comes from the solo descriptor; nothing here stops the same Device4 from being set
    // as both solo and mute.
    boolean ownsSolo = this.services ().soloProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!solo.equals (this.solo))
    {
      recordReferenceChange (this.services ().soloProperty (), this, solo, false);
      final Device4 oldSolo = this.solo;
      this.solo = solo;
      if (solo != null && ownsSolo)
      {
        solo.setParent (this.services ().soloProperty (), this);
        registerChild (solo);
      }
      // Hook first, listeners second; both see the new solo in the field.
      this.onSoloChanged (oldSolo);
      if (soloListeners != null)
      {
        final ListenerList ll = (ListenerList) soloListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().soloProperty ()), solo,
                  oldSolo);
        }
      }
      if (oldSolo != null && ownsSolo)
      {
        oldSolo.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onSoloChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Solo listener lists for all instances.
   */
  private static HashMap soloListeners;

  public void addSoloListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (soloListeners == null)
    {
      soloListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) soloListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      soloListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Dropping the empty list stops the map from holding this instance once its solo listeners are
   * gone.
   */
  public void removeSoloListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert soloListeners != null;
    if (soloListeners != null)
    {
      final ListenerList ll = (ListenerList) soloListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          soloListeners.remove (this);
        }
      }
    }
  }

  public Device4 getArm ()
  {
    assert isAccessible ();
    return this.arm;
  }

  public BindingParameter armRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().armProperty ());
  }

  /**
   * Narrows SourceHolder to Device4 for the arm field.
   */
  public void setArm (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updateArm ((Device4) value);
  }

  protected void updateArm (Device4 arm)
  {
    assert arm != null;
    assert arm instanceof Device4;
    assert isAccessible ();
    boolean ownsArm = this.services ().armProperty ().getStrength () == ReferenceStrength.STRONG;
    // recordReferenceChange is reached only for values that fail this equals test.
    if (!arm.equals (this.arm))
    {
      recordReferenceChange (this.services ().armProperty (), this, arm, false);
      final Device4 oldArm = this.arm;
      this.arm = arm;
      if (arm != null && ownsArm)
      {
        arm.setParent (this.services ().armProperty (), this);
        registerChild (arm);
      }
      // An override of onArmChanged runs after the new arm is adopted and before any arm listener.
      this.onArmChanged (oldArm);
      if (armListeners != null)
      {
        final ListenerList ll = (ListenerList) armListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().armProperty ()), arm,
                  oldArm);
        }
      }
      // Only a STRONG arm descriptor releases the old value, matching the adoption branch.
      if (oldArm != null && ownsArm)
      {
        oldArm.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onArmChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Arm listener lists for all instances.
   */
  private static HashMap armListeners;

  public void addArmListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (armListeners == null)
    {
      armListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) armListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      armListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * After removal, an empty arm list is dropped from the map.
   */
  public void removeArmListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert armListeners != null;
    if (armListeners != null)
    {
      final ListenerList ll = (ListenerList) armListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          armListeners.remove (this);
        }
      }
    }
  }

  public RoutingRef getRouting ()
  {
    assert isAccessible ();
    return this.routing;
  }

  public BindingParameter routingRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().routingProperty ());
  }

  /**
   * Narrows RoutingBinding to RoutingRef; with assertions off, another type throws
   * ClassCastException at the cast.
   */
  public void setRouting (RoutingBinding value)
  {
    assert isAccessible ();
    assert value instanceof RoutingRef;
    assert isAccessible ();
    updateRouting ((RoutingRef) value);
  }

  protected void updateRouting (RoutingRef routing)
  {
    assert routing != null;
    assert routing instanceof RoutingRef;
    assert isAccessible ();
    // Routing ownership is read from the routing descriptor on every update.
    boolean ownsRouting = this.services ().routingProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!routing.equals (this.routing))
    {
      recordReferenceChange (this.services ().routingProperty (), this, routing, false);
      final RoutingRef oldRouting = this.routing;
      this.routing = routing;
      if (routing != null && ownsRouting)
      {
        routing.setParent (this.services ().routingProperty (), this);
        registerChild (routing);
      }
      // The hook sees the new routing in the field and the previous one in its argument.
      this.onRoutingChanged (oldRouting);
      if (routingListeners != null)
      {
        final ListenerList ll = (ListenerList) routingListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().routingProperty ()), routing,
                  oldRouting);
        }
      }
      // The old routing is detached only after its listeners ran.
      if (oldRouting != null && ownsRouting)
      {
        oldRouting.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onRoutingChanged (RoutingRef oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Routing listener lists for all instances.
   */
  private static HashMap routingListeners;

  public void addRoutingListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (routingListeners == null)
    {
      routingListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) routingListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      routingListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Removing the last routing listener drops this instance's entry.
   */
  public void removeRoutingListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert routingListeners != null;
    if (routingListeners != null)
    {
      final ListenerList ll = (ListenerList) routingListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          routingListeners.remove (this);
        }
      }
    }
  }

  public Device4 getMonitor ()
  {
    assert isAccessible ();
    return this.monitor;
  }

  public BindingParameter monitorRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().monitorProperty ());
  }

  /**
   * Narrows SourceHolder to Device4 for the monitor field.
   */
  public void setMonitor (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updateMonitor ((Device4) value);
  }

  protected void updateMonitor (Device4 monitor)
  {
    assert monitor != null;
    assert monitor instanceof Device4;
    assert isAccessible ();
    boolean ownsMonitor = this.services ().monitorProperty ().getStrength () == ReferenceStrength.STRONG;
    // Equal monitor values end the call here, with no hook and no notification.
    if (!monitor.equals (this.monitor))
    {
      recordReferenceChange (this.services ().monitorProperty (), this, monitor, false);
      final Device4 oldMonitor = this.monitor;
      this.monitor = monitor;
      if (monitor != null && ownsMonitor)
      {
        monitor.setParent (this.services ().monitorProperty (), this);
        registerChild (monitor);
      }
      // Monitor listeners hear about the change only after this hook returns.
      this.onMonitorChanged (oldMonitor);
      if (monitorListeners != null)
      {
        final ListenerList ll = (ListenerList) monitorListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().monitorProperty ()), monitor,
                  oldMonitor);
        }
      }
      // Detaching after notification keeps the old monitor's parent visible to listeners.
      if (oldMonitor != null && ownsMonitor)
      {
        oldMonitor.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onMonitorChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Monitor listener lists for all instances.
   */
  private static HashMap monitorListeners;

  public void addMonitorListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (monitorListeners == null)
    {
      monitorListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) monitorListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      monitorListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Without assertions, removing from an instance with no monitor list does nothing.
   */
  public void removeMonitorListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert monitorListeners != null;
    if (monitorListeners != null)
    {
      final ListenerList ll = (ListenerList) monitorListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          monitorListeners.remove (this);
        }
      }
    }
  }

  public Device4 getRecord ()
  {
    assert isAccessible ();
    return this.record;
  }

  public BindingParameter recordRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().recordProperty ());
  }

  /**
   * Narrows SourceHolder to Device4 for the record field.
   */
  public void setRecord (SourceHolder value)
  {
    assert isAccessible ();
    assert value instanceof Device4;
    assert isAccessible ();
    updateRecord ((Device4) value);
  }

  protected void updateRecord (Device4 record)
  {
    assert record != null;
    assert record instanceof Device4;
    assert isAccessible ();
    boolean ownsRecord = this.services ().recordProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!record.equals (this.record))
    {
      // recordReferenceChange is the inherited call made by every object property update; it is
      // not tied to the record field being set here.
      recordReferenceChange (this.services ().recordProperty (), this, record, false);
      final Device4 oldRecord = this.record;
      this.record = record;
      if (record != null && ownsRecord)
      {
        record.setParent (this.services ().recordProperty (), this);
        registerChild (record);
      }
      // onRecordChanged receives the previous record after the new one is stored.
      this.onRecordChanged (oldRecord);
      if (recordListeners != null)
      {
        final ListenerList ll = (ListenerList) recordListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().recordProperty ()), record,
                  oldRecord);
        }
      }
      // Only a STRONG record descriptor releases the old record.
      if (oldRecord != null && ownsRecord)
      {
        oldRecord.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onRecordChanged (Device4 oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Record listener lists for all instances.
   */
  private static HashMap recordListeners;

  public void addRecordListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (recordListeners == null)
    {
      recordListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) recordListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      recordListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The map entry for this instance goes once its record list is empty.
   */
  public void removeRecordListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert recordListeners != null;
    if (recordListeners != null)
    {
      final ListenerList ll = (ListenerList) recordListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          recordListeners.remove (this);
        }
      }
    }
  }

  public ClipRef getClip ()
  {
    assert isAccessible ();
    return this.clip;
  }

  public BindingParameter clipRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().clipProperty ());
  }

  /**
   * Narrows ClipBinding to ClipRef; with assertions off, null reaches updateClip and fails at
   * clip.equals.
   */
  public void setClip (ClipBinding value)
  {
    assert isAccessible ();
    assert value instanceof ClipRef;
    assert isAccessible ();
    updateClip ((ClipRef) value);
  }

  protected void updateClip (ClipRef clip)
  {
    assert clip != null;
    assert clip instanceof ClipRef;
    assert isAccessible ();
    boolean ownsClip = this.services ().clipProperty ().getStrength () == ReferenceStrength.STRONG;
    // An equal ClipRef leaves the stored instance in place.
    if (!clip.equals (this.clip))
    {
      recordReferenceChange (this.services ().clipProperty (), this, clip, false);
      final ClipRef oldClip = this.clip;
      this.clip = clip;
      if (clip != null && ownsClip)
      {
        clip.setParent (this.services ().clipProperty (), this);
        registerChild (clip);
      }
      // The hook runs once the clip is stored and, for a STRONG descriptor, parented.
      this.onClipChanged (oldClip);
      if (clipListeners != null)
      {
        final ListenerList ll = (ListenerList) clipListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().clipProperty ()), clip,
                  oldClip);
        }
      }
      // The release follows notification, so clip listeners can still see the old clip's parent.
      if (oldClip != null && ownsClip)
      {
        oldClip.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onClipChanged (ClipRef oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Clip listener lists for all instances.
   */
  private static HashMap clipListeners;

  public void addClipListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (clipListeners == null)
    {
      clipListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) clipListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      clipListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Removing the last clip listener drops this instance from the map.
   */
  public void removeClipListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert clipListeners != null;
    if (clipListeners != null)
    {
      final ListenerList ll = (ListenerList) clipListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          clipListeners.remove (this);
        }
      }
    }
  }

  public Binding getStartAutomation ()
  {
    assert isAccessible ();
    return this.startAutomation;
  }

  public BindingParameter startAutomationRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().startAutomationProperty ());
  }

  /**
   * Narrows BindingRef to Binding. startAutomation and endAutomation take the same pair of types,
   * so only the setter chosen decides which field changes.
   */
  public void setStartAutomation (BindingRef value)
  {
    assert isAccessible ();
    assert value instanceof Binding;
    assert isAccessible ();
    updateStartAutomation ((Binding) value);
  }

  protected void updateStartAutomation (Binding startAutomation)
  {
    assert startAutomation != null;
    assert startAutomation instanceof Binding;
    assert isAccessible ();
    // Ownership of startAutomation is decided by its own descriptor, independent of endAutomation.
    boolean ownsStartAutomation = this.services ().startAutomationProperty ().getStrength () == ReferenceStrength.STRONG;
    if (!startAutomation.equals (this.startAutomation))
    {
      recordReferenceChange (this.services ().startAutomationProperty (), this, startAutomation, false);
      final Binding oldStartAutomation = this.startAutomation;
      this.startAutomation = startAutomation;
      if (startAutomation != null && ownsStartAutomation)
      {
        startAutomation.setParent (this.services ().startAutomationProperty (), this);
        registerChild (startAutomation);
      }
      // The hook sees the new start automation already stored.
      this.onStartAutomationChanged (oldStartAutomation);
      if (startAutomationListeners != null)
      {
        final ListenerList ll = (ListenerList) startAutomationListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().startAutomationProperty ()),
                  startAutomation, oldStartAutomation);
        }
      }
      // Releasing the old start automation comes after its listeners ran.
      if (oldStartAutomation != null && ownsStartAutomation)
      {
        oldStartAutomation.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onStartAutomationChanged (Binding oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Start automation listener lists for all instances, separate from the end automation map.
   */
  private static HashMap startAutomationListeners;

  public void addStartAutomationListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (startAutomationListeners == null)
    {
      startAutomationListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) startAutomationListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      startAutomationListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * An emptied list is dropped, so a later add creates a new one.
   */
  public void removeStartAutomationListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert startAutomationListeners != null;
    if (startAutomationListeners != null)
    {
      final ListenerList ll = (ListenerList) startAutomationListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          startAutomationListeners.remove (this);
        }
      }
    }
  }

  public Binding getEndAutomation ()
  {
    assert isAccessible ();
    return this.endAutomation;
  }

  public BindingParameter endAutomationRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().endAutomationProperty ());
  }

  /**
   * Narrows BindingRef to Binding for the end automation field.
   */
  public void setEndAutomation (BindingRef value)
  {
    assert isAccessible ();
    assert value instanceof Binding;
    assert isAccessible ();
    updateEndAutomation ((Binding) value);
  }

  protected void updateEndAutomation (Binding endAutomation)
  {
    assert endAutomation != null;
    assert endAutomation instanceof Binding;
    assert isAccessible ();
    boolean ownsEndAutomation = this.services ().endAutomationProperty ().getStrength () == ReferenceStrength.STRONG;
    // updateStartAutomation does not touch this field; the end automation changes only through
    // this method.
    if (!endAutomation.equals (this.endAutomation))
    {
      recordReferenceChange (this.services ().endAutomationProperty (), this, endAutomation, false);
      final Binding oldEndAutomation = this.endAutomation;
      this.endAutomation = endAutomation;
      if (endAutomation != null && ownsEndAutomation)
      {
        endAutomation.setParent (this.services ().endAutomationProperty (), this);
        registerChild (endAutomation);
      }
      // The hook receives the previous end automation after the new one is stored and adopted.
      this.onEndAutomationChanged (oldEndAutomation);
      if (endAutomationListeners != null)
      {
        final ListenerList ll = (ListenerList) endAutomationListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().endAutomationProperty ()),
                  endAutomation, oldEndAutomation);
        }
      }
      // Only a STRONG descriptor releases the old end automation, after listeners ran.
      if (oldEndAutomation != null && ownsEndAutomation)
      {
        oldEndAutomation.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onEndAutomationChanged (Binding oldValue)
  {
    assert isAccessible ();
  }
  /**
   * End automation listener lists for all instances.
   */
  private static HashMap endAutomationListeners;

  public void addEndAutomationListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (endAutomationListeners == null)
    {
      endAutomationListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) endAutomationListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      endAutomationListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The entry for this instance goes once its end automation list is empty.
   */
  public void removeEndAutomationListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert endAutomationListeners != null;
    if (endAutomationListeners != null)
    {
      final ListenerList ll = (ListenerList) endAutomationListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          endAutomationListeners.remove (this);
        }
      }
    }
  }

  public RangeRef getRangeStart ()
  {
    assert isAccessible ();
    return this.rangeStart;
  }

  public BindingParameter rangeStartRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().rangeStartProperty ());
  }

  /**
   * Narrows RangeBinding to RangeRef. No ordering between rangeStart and rangeEnd is checked, and
   * each is stored on its own.
   */
  public void setRangeStart (RangeBinding value)
  {
    assert isAccessible ();
    assert value instanceof RangeRef;
    assert isAccessible ();
    updateRangeStart ((RangeRef) value);
  }

  protected void updateRangeStart (RangeRef rangeStart)
  {
    assert rangeStart != null;
    assert rangeStart instanceof RangeRef;
    assert isAccessible ();
    boolean ownsRangeStart = this.services ().rangeStartProperty ().getStrength () == ReferenceStrength.STRONG;
    // An equal RangeRef leaves the stored start and its parent link as they are.
    if (!rangeStart.equals (this.rangeStart))
    {
      recordReferenceChange (this.services ().rangeStartProperty (), this, rangeStart, false);
      final RangeRef oldRangeStart = this.rangeStart;
      this.rangeStart = rangeStart;
      if (rangeStart != null && ownsRangeStart)
      {
        rangeStart.setParent (this.services ().rangeStartProperty (), this);
        registerChild (rangeStart);
      }
      // An override can read rangeEnd next to the new rangeStart, since only this field has
      // changed at this point.
      this.onRangeStartChanged (oldRangeStart);
      if (rangeStartListeners != null)
      {
        final ListenerList ll = (ListenerList) rangeStartListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().rangeStartProperty ()), rangeStart,
                  oldRangeStart);
        }
      }
      // The old range start is released only for a STRONG descriptor, after notification.
      if (oldRangeStart != null && ownsRangeStart)
      {
        oldRangeStart.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onRangeStartChanged (RangeRef oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Range start listener lists for all instances.
   */
  private static HashMap rangeStartListeners;

  public void addRangeStartListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (rangeStartListeners == null)
    {
      rangeStartListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) rangeStartListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      rangeStartListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Removing the last range start listener drops this instance's entry.
   */
  public void removeRangeStartListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert rangeStartListeners != null;
    if (rangeStartListeners != null)
    {
      final ListenerList ll = (ListenerList) rangeStartListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          rangeStartListeners.remove (this);
        }
      }
    }
  }

  public RangeRef getRangeEnd ()
  {
    assert isAccessible ();
    return this.rangeEnd;
  }

  public BindingParameter rangeEndRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().rangeEndProperty ());
  }

  /**
   * Narrows RangeBinding to RangeRef for the range end field.
   */
  public void setRangeEnd (RangeBinding value)
  {
    assert isAccessible ();
    assert value instanceof RangeRef;
    assert isAccessible ();
    updateRangeEnd ((RangeRef) value);
  }

  protected void updateRangeEnd (RangeRef rangeEnd)
  {
    assert rangeEnd != null;
    assert rangeEnd instanceof RangeRef;
    assert isAccessible ();
    boolean ownsRangeEnd = this.services ().rangeEndProperty ().getStrength () == ReferenceStrength.STRONG;
    // Equal range end values return here without recording or notifying.
    if (!rangeEnd.equals (this.rangeEnd))
    {
      recordReferenceChange (this.services ().rangeEndProperty (), this, rangeEnd, false);
      final RangeRef oldRangeEnd = this.rangeEnd;
      this.rangeEnd = rangeEnd;
      if (rangeEnd != null && ownsRangeEnd)
      {
        rangeEnd.setParent (this.services ().rangeEndProperty (), this);
        registerChild (rangeEnd);
      }
      // The hook sees rangeEnd already stored, while rangeStart keeps its current value.
      this.onRangeEndChanged (oldRangeEnd);
      if (rangeEndListeners != null)
      {
        final ListenerList ll = (ListenerList) rangeEndListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().rangeEndProperty ()), rangeEnd,
                  oldRangeEnd);
        }
      }
      // The old range end is released after listeners ran, and only when the descriptor is STRONG.
      if (oldRangeEnd != null && ownsRangeEnd)
      {
        oldRangeEnd.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onRangeEndChanged (RangeRef oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Range end listener lists for all instances.
   */
  private static HashMap rangeEndListeners;

  public void addRangeEndListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (rangeEndListeners == null)
    {
      rangeEndListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) rangeEndListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      rangeEndListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * An emptied range end list is dropped from the map.
   */
  public void removeRangeEndListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert rangeEndListeners != null;
    if (rangeEndListeners != null)
    {
      final ListenerList ll = (ListenerList) rangeEndListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          rangeEndListeners.remove (this);
        }
      }
    }
  }

  public LabelRef getTitleLabel ()
  {
    assert isAccessible ();
    return this.titleLabel;
  }

  public BindingParameter titleLabelRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().titleLabelProperty ());
  }

  /**
   * Narrows LabelBinding to LabelRef. titleLabel and subtitleLabel share this pair of types, so
   * only the setter chosen decides which field changes.
   */
  public void setTitleLabel (LabelBinding value)
  {
    assert isAccessible ();
    assert value instanceof LabelRef;
    assert isAccessible ();
    updateTitleLabel ((LabelRef) value);
  }

  protected void updateTitleLabel (LabelRef titleLabel)
  {
    assert titleLabel != null;
    assert titleLabel instanceof LabelRef;
    assert isAccessible ();
    boolean ownsTitleLabel = this.services ().titleLabelProperty ().getStrength () == ReferenceStrength.STRONG;
    // An equal LabelRef leaves the stored title label in place.
    if (!titleLabel.equals (this.titleLabel))
    {
      recordReferenceChange (this.services ().titleLabelProperty (), this, titleLabel, false);
      final LabelRef oldTitleLabel = this.titleLabel;
      this.titleLabel = titleLabel;
      if (titleLabel != null && ownsTitleLabel)
      {
        titleLabel.setParent (this.services ().titleLabelProperty (), this);
        registerChild (titleLabel);
      }
      // The hook runs once the title label is stored and, for a STRONG descriptor, parented.
      this.onTitleLabelChanged (oldTitleLabel);
      if (titleLabelListeners != null)
      {
        final ListenerList ll = (ListenerList) titleLabelListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().titleLabelProperty ()), titleLabel,
                  oldTitleLabel);
        }
      }
      // The old title label is released after notification, only for a STRONG descriptor.
      if (oldTitleLabel != null && ownsTitleLabel)
      {
        oldTitleLabel.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onTitleLabelChanged (LabelRef oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Title label listener lists for all instances.
   */
  private static HashMap titleLabelListeners;

  public void addTitleLabelListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (titleLabelListeners == null)
    {
      titleLabelListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) titleLabelListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      titleLabelListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * Removing the last title label listener drops this instance's entry.
   */
  public void removeTitleLabelListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert titleLabelListeners != null;
    if (titleLabelListeners != null)
    {
      final ListenerList ll = (ListenerList) titleLabelListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          titleLabelListeners.remove (this);
        }
      }
    }
  }

  public LabelRef getSubtitleLabel ()
  {
    assert isAccessible ();
    return this.subtitleLabel;
  }

  public BindingParameter subtitleLabelRef ()
  {
    assert isAccessible ();
    return new BindingParameter (this, this.services ().subtitleLabelProperty ());
  }

  /**
   * Narrows LabelBinding to LabelRef for the subtitle field.
   */
  public void setSubtitleLabel (LabelBinding value)
  {
    assert isAccessible ();
    assert value instanceof LabelRef;
    assert isAccessible ();
    updateSubtitleLabel ((LabelRef) value);
  }

  protected void updateSubtitleLabel (LabelRef subtitleLabel)
  {
    assert subtitleLabel != null;
    assert subtitleLabel instanceof LabelRef;
    assert isAccessible ();
    boolean ownsSubtitleLabel = this.services ().subtitleLabelProperty ().getStrength () == ReferenceStrength.STRONG;
    // updateTitleLabel does not touch this field; the subtitle changes only through this method.
    if (!subtitleLabel.equals (this.subtitleLabel))
    {
      recordReferenceChange (this.services ().subtitleLabelProperty (), this, subtitleLabel, false);
      final LabelRef oldSubtitleLabel = this.subtitleLabel;
      this.subtitleLabel = subtitleLabel;
      if (subtitleLabel != null && ownsSubtitleLabel)
      {
        subtitleLabel.setParent (this.services ().subtitleLabelProperty (), this);
        registerChild (subtitleLabel);
      }
      // The hook sees the new subtitle in the field and the previous one in its argument.
      this.onSubtitleLabelChanged (oldSubtitleLabel);
      if (subtitleLabelListeners != null)
      {
        final ListenerList ll = (ListenerList) subtitleLabelListeners.get (this);
        if (ll != null)
        {
          ll.fireValueChanged (new BindingParameter (this, this.services ().subtitleLabelProperty ()),
                  subtitleLabel, oldSubtitleLabel);
        }
      }
      // The old subtitle is detached last, after its listeners ran.
      if (oldSubtitleLabel != null && ownsSubtitleLabel)
      {
        oldSubtitleLabel.setParent ((ParentRef) null, (ChangeContext) null);
      }
    }
  }

  protected void onSubtitleLabelChanged (LabelRef oldValue)
  {
    assert isAccessible ();
  }
  /**
   * Subtitle listener lists for all instances.
   */
  private static HashMap subtitleLabelListeners;

  public void addSubtitleLabelListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    if (subtitleLabelListeners == null)
    {
      subtitleLabelListeners = new HashMap ();
    }
    ListenerList ll = (ListenerList) subtitleLabelListeners.get (this);
    if (ll == null)
    {
      ll = new ListenerList ();
      subtitleLabelListeners.put (this, ll);
    }
    ll.addListener (listener);
  }

  /**
   * The map entry for this instance goes once its subtitle list is empty.
   */
  public void removeSubtitleLabelListener (ChangeListener listener)
  {
    assert listener != null;
    assert isAccessible ();
    assert subtitleLabelListeners != null;
    if (subtitleLabelListeners != null)
    {
      final ListenerList ll = (ListenerList) subtitleLabelListeners.get (this);
      assert ll != null;
      if (ll != null)
      {
        ll.removeListener (listener);
        if (ll.getListenerCount () == 0)
        {
          subtitleLabelListeners.remove (this);
        }
      }
    }
  }

  /**
   * Inherited copy, produced through createCopy and therefore by the style service.
   */
  @Override
  public ChangeContext copyContext ()
  {
    return this.createCopy ();
  }

  /**
   * The host context is the object services() returns, the same one getContextHolder hands out.
   */
  @Override
  public HostContext getHostContext ()
  {
    return this.services ();
  }

  /**
   * Value copies also go through createCopy, with the same ProgressBarState requirement.
   */
  @Override
  public StyleValue copyValue ()
  {
    return this.createCopy ();
  }

  /**
   * Returns the services() object, as getHostContext does.
   */
  @Override
  public ContextHolder getContextHolder ()
  {
    return this.services ();
  }

  /**
   * Returns createCopy instead of calling super.clone, so cloning goes through the style service
   * and needs the same ProgressBarState cast. Because no throws clause is declared,
   * CloneNotSupportedException cannot be thrown here.
   */
  @Override
  public Object clone ()
  {
    return this.createCopy ();
  }
}
