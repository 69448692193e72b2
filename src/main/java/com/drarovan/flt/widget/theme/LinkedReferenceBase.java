/*
 * Keeps eleven linked slots for one element (nine Reference inputs, a Context and a Device4
 * handler) plus two port entities, all keyed by descriptors taken from the host returned by
 * Platform.getTabSelectorStyle(). Every slot setter follows one sequence: stop if the new value
 * equals the current one, register the link through updateLink, swap the field, attach and track
 * the new value when the host key is STRONG, run an overridable on...Changed hook, notify
 * listeners held in a static per-slot map keyed by the instance, and last detach the old value for
 * STRONG keys. Ports come from subclass factories during initialize(), or during readState() when
 * they are still absent. Setters, listener methods and most getters assert isInitialized(), so
 * they expect an initialized element; initContext fills context and handler directly and skips
 * that sequence.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

import unnamed.BaseEntity;
import unnamed.ChangeGroup;
import unnamed.ChangeListener;
import unnamed.Context;
import unnamed.ContextHolder;
import unnamed.ContextLink;
import unnamed.Device4;
import unnamed.Element;
import unnamed.HostContext;
import unnamed.Linkable;
import unnamed.LinkTarget;
import unnamed.ListenerList;
import unnamed.Owner;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.SourceHolder;
import unnamed.Tracker;

/**
 * Subclasses must supply both port factories. At runtime the instance must also be a
 * DialogEditorState, because getDialogEditorState casts this to that type.
 */
public abstract class LinkedReferenceBase extends Element implements Linkable {
   // Listener lists are kept per instance in static maps, created on first use.
   private static HashMap firstInputListeners;
   /**
    * Assigned in this class only by setFirstInput(Reference), so it stays null until that setter
    * succeeds. The same holds for the other eight input fields and their setters.
    */
   protected Reference firstInput;
   private static HashMap secondInputListeners;
   protected Reference secondInput;
   private static HashMap thirdInputListeners;
   protected Reference thirdInput;
   private static HashMap fourthInputListeners;
   protected Reference fourthInput;
   private static HashMap fifthInputListeners;
   protected Reference fifthInput;
   private static HashMap sixthInputListeners;
   protected Reference sixthInput;
   private static HashMap seventhInputListeners;
   protected Reference seventhInput;
   private static HashMap eighthInputListeners;
   protected Reference eighthInput;
   private static HashMap ninthInputListeners;
   protected Reference ninthInput;
   private static HashMap contextListeners;
   /**
    * Filled first by initContext without attach, tracking or notification, and replaced later only
    * through setContext(Context).
    */
   protected Context context;
   private static HashMap handlerListeners;
   /**
    * Filled first by initContext the same way as context, and replaced later only through
    * setHandler(Device4).
    */
   protected Device4 handler;
   /**
    * Built by createPrimaryPort and attached under the host's primary port key. It stays null
    * until initialize or readState has run.
    */
   protected BaseEntity primaryPort;
   /**
    * Built by createSecondaryPort and attached under the host's secondary port key, at the same
    * two points as the primary port.
    */
   protected BaseEntity secondaryPort;
   
   /**
    * Leaves every slot and port null. Context and handler come from initContext, and ports from
    * initialize or readState.
    */
   protected LinkedReferenceBase() {
   }
   
   /**
    * Assigns both fields directly, so unlike setContext and setHandler there is no updateLink,
    * attach, trackContext, hook call or listener notification. It does not check isInitialized,
    * and the null checks are assertions only, so with assertions off a null is stored as given.
    */
   protected final void initContext( final Context context, final Device4 handler ) {
      assert context != null;
      this.context = context;
      assert handler != null;
      this.handler = handler;
   }
   
   @Override
   protected void initialize() {
      // The superclass initializes first. Both ports are created before either is attached, and
      // each is attached under the key the host gives for it, with this element as the second
      // argument.
      super.initialize();
      this.primaryPort = this.createPrimaryPort();
      this.secondaryPort = this.createSecondaryPort();
      this.primaryPort.attach( this.getHost().getPrimaryPortKey(), this );
      this.secondaryPort.attach( this.getHost().getSecondaryPortKey(), this );
   }
   
   /**
    * The result is used without a null check, so a factory returning null makes the attach call
    * that follows throw NullPointerException, both in initialize and in readState.
    */
   protected abstract BaseEntity createPrimaryPort();
   
   protected abstract BaseEntity createSecondaryPort();
   
   @Override
   public void readState( final SerialState state ) throws InvalidDocumentException {
      // The superclass reads its state first. The port checks come after so that an element
      // restored without initialize() still gets both ports, while one that already has them keeps
      // the same objects and is not attached again.
      super.readState( state );
      if ( this.primaryPort == null ) {
         this.primaryPort = this.createPrimaryPort();
         this.primaryPort.attach( this.getHost().getPrimaryPortKey(), this );
      }
      if ( this.secondaryPort == null ) {
         this.secondaryPort = this.createSecondaryPort();
         this.secondaryPort.attach( this.getHost().getSecondaryPortKey(), this );
      }
   }
   
   /**
    * The host-facing accessors below resolve to two objects only. One is the tab selector style
    * from Platform, acting as host. The other is the dialog state that style returns for
    * this instance.
    */
   @Override
   public ChangeGroup getChangeGroup() {
      return this.getHost();
   }
   
   @Override
   public Element getEditorState() {
      // None of these accessors caches anything. Each call repeats the host or dialog-state
      // lookup, so the result follows whatever the host returns at that moment.
      return this.getDialogEditorState();
   }
   
   public DialogEditorState getDialogEditorState() {
      // Passes this instance, cast first to DialogEditorState and then to StyleValue, to the
      // host's getDialogState and casts the answer back. If this object is not a
      // DialogEditorState, the inner cast throws ClassCastException; a non-null answer of another
      // type fails the outer cast the same way.
      return (DialogEditorState)Platform.getTabSelectorStyle().getDialogState( (StyleValue)(DialogEditorState)this );
   }
   
   public DeviceEditorDialogOwner getHost() {
      // A static lookup on every call. Each setter reaches the slot key through it several times,
      // for the strength check, updateLink, attach and the notification parameter.
      return Platform.getTabSelectorStyle();
   }
   
   @Override
   public HostContext getHostContext() {
      return this.getHost();
   }
   
   @Override
   public StyleValue getStyleValue() {
      return this.getDialogEditorState();
   }
   
   @Override
   public Owner getOwner() {
      return this.getHost();
   }
   
   @Override
   public Tracker getTracker() {
      return this.getDialogEditorState();
   }
   
   @Override
   public ChangeContext getChangeContext() {
      return this.getDialogEditorState();
   }
   
   @Override
   public ContextHolder getContextHolder() {
      return this.getHost();
   }
   
   public Reference getFirstInput() {
      // The initialization check is an assertion only. With assertions disabled the stored field
      // is returned unchecked.
      assert this.isInitialized();
      return this.firstInput;
   }
   
   public BindingParameter firstInputRef() {
      assert this.isInitialized();
      // Builds a new BindingParameter on each call, pairing this element with the host's
      // first-input key. The same pairing is what listeners receive when the slot changes.
      return new BindingParameter( this, this.getHost().getFirstInputKey() );
   }
   
   public void setFirstInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      // The cast is what selects the protected Reference overload; passing target uncast would
      // resolve back to this LinkTarget overload and recurse. With assertions off, a non-Reference
      // target throws ClassCastException here, and a null target passes the cast and fails inside
      // the protected setter.
      this.setFirstInput( (Reference)target );
   }
   
   protected void setFirstInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      // Strength is read once, before the equality check, and governs both attaching the new value
      // and detaching the old one, so both steps use the key's strength as of this call.
      boolean strong = this.getHost().getFirstInputKey().getStrength() == ReferenceStrength.STRONG;
      // A value equal to the current one changes nothing: no link update, hook call or
      // notification. A null argument gets this far only with assertions off, and then
      // input.equals throws NullPointerException. Example: with firstInput A, passing a B that is
      // not equal to A runs the whole sequence, while passing A again stops here.
      if ( !input.equals( this.firstInput ) ) {
         // updateLink receives the new value while the field still holds the old one. The trailing
         // false is passed through unchanged.
         this.updateLink( this.getHost().getFirstInputKey(), this, input, false );
         // The previous value is kept so the hook, the listeners and the final detach all see the
         // same old reference.
         final Reference oldInput = this.firstInput;
         this.firstInput = input;
         // For a STRONG key the new input is attached under the key with this element and then
         // handed to trackContext. The cast means a strong input that is not a ChangeContext
         // throws ClassCastException here, after the field has already been replaced.
         if ( input != null && strong ) {
            input.attach( this.getHost().getFirstInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         // The hook runs after the field update and before the listeners, so an override sees the
         // new value in the field and the replaced one, null on the first assignment, in its
         // argument.
         this.onFirstInputChanged( oldInput );
         // With no map, or no list for this instance, nobody is registered and the notification is
         // skipped. Listeners get a fresh BindingParameter, then the new value, then the old
         // value.
         if ( LinkedReferenceBase.firstInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.firstInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getFirstInputKey() ), input, oldInput );
            }
         }
         // The old value is detached only after the new one is attached and all listeners have
         // run; for a weak key neither step happens. Trace with a STRONG key, A to B:
         // updateLink(key, this, B, false), field becomes B, B.attach(key, this), trackContext(B),
         // onFirstInputChanged(A), listeners get (param, B, A), and finally A.attach(null, null).
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   /**
    * The default does nothing beyond the assertion. Subclasses override it to react to a change,
    * and the argument is the value that was replaced.
    */
   protected void onFirstInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   /**
    * Creates the shared map on first use and this instance's list with its first listener, then
    * adds to that list. How a listener added twice is handled is up to ListenerList.
    */
   public void addFirstInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.firstInputListeners == null ) {
         LinkedReferenceBase.firstInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.firstInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.firstInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   /**
    * The assertions flag a removal when nothing was ever registered for this instance; with
    * assertions off such a call does nothing.
    */
   public void removeFirstInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.firstInputListeners != null;
      if ( LinkedReferenceBase.firstInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.firstInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            // Example: after two adds, the first removal leaves a count of 1 and the entry stays.
            // The second brings it to 0 and drops the entry, so the static map no longer holds
            // this instance, and a later add starts a new list.
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.firstInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * The second-input accessors, setters and listener methods repeat the first-input sequence
    * exactly, with getSecondInputKey and secondInputListeners in place of the first-input ones.
    */
   public Reference getSecondInput() {
      assert this.isInitialized();
      return this.secondInput;
   }
   
   public BindingParameter secondInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getSecondInputKey() );
   }
   
   public void setSecondInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setSecondInput( (Reference)target );
   }
   
   protected void setSecondInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      // Strength is taken from the second-input key, so the second slot can attach and detach
      // while the first does not, depending on how the host defines each key.
      boolean strong = this.getHost().getSecondInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.secondInput ) ) {
         this.updateLink( this.getHost().getSecondInputKey(), this, input, false );
         final Reference oldInput = this.secondInput;
         this.secondInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getSecondInputKey(), this );
            // As with the first slot, a strong second input must also be a ChangeContext, or this
            // cast throws after the field has changed.
            this.trackContext( (ChangeContext)input );
         }
         this.onSecondInputChanged( oldInput );
         if ( LinkedReferenceBase.secondInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.secondInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getSecondInputKey() ), input, oldInput );
            }
         }
         // The old second input is detached only after the notifications, matching the order used
         // for every other slot.
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onSecondInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addSecondInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.secondInputListeners == null ) {
         LinkedReferenceBase.secondInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.secondInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.secondInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeSecondInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.secondInputListeners != null;
      if ( LinkedReferenceBase.secondInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.secondInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.secondInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Third-input members follow the same sequence, keyed by getThirdInputKey and notified through
    * thirdInputListeners.
    */
   public Reference getThirdInput() {
      assert this.isInitialized();
      return this.thirdInput;
   }
   
   public BindingParameter thirdInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getThirdInputKey() );
   }
   
   public void setThirdInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setThirdInput( (Reference)target );
   }
   
   protected void setThirdInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getThirdInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.thirdInput ) ) {
         this.updateLink( this.getHost().getThirdInputKey(), this, input, false );
         final Reference oldInput = this.thirdInput;
         this.thirdInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getThirdInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         this.onThirdInputChanged( oldInput );
         if ( LinkedReferenceBase.thirdInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.thirdInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getThirdInputKey() ), input, oldInput );
            }
         }
         // For a weak third-input key neither attach call runs; only updateLink, the field swap,
         // the hook and the listeners happen.
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onThirdInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addThirdInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.thirdInputListeners == null ) {
         LinkedReferenceBase.thirdInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.thirdInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.thirdInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeThirdInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.thirdInputListeners != null;
      if ( LinkedReferenceBase.thirdInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.thirdInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.thirdInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Fourth-input members follow the same sequence, keyed by getFourthInputKey and notified
    * through fourthInputListeners.
    */
   public Reference getFourthInput() {
      assert this.isInitialized();
      return this.fourthInput;
   }
   
   public BindingParameter fourthInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getFourthInputKey() );
   }
   
   public void setFourthInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setFourthInput( (Reference)target );
   }
   
   protected void setFourthInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getFourthInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.fourthInput ) ) {
         this.updateLink( this.getHost().getFourthInputKey(), this, input, false );
         final Reference oldInput = this.fourthInput;
         this.fourthInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getFourthInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         this.onFourthInputChanged( oldInput );
         if ( LinkedReferenceBase.fourthInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.fourthInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getFourthInputKey() ), input, oldInput );
            }
         }
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onFourthInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addFourthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.fourthInputListeners == null ) {
         LinkedReferenceBase.fourthInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.fourthInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.fourthInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeFourthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.fourthInputListeners != null;
      if ( LinkedReferenceBase.fourthInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.fourthInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.fourthInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Fifth-input members follow the same sequence, keyed by getFifthInputKey and notified through
    * fifthInputListeners.
    */
   public Reference getFifthInput() {
      assert this.isInitialized();
      return this.fifthInput;
   }
   
   public BindingParameter fifthInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getFifthInputKey() );
   }
   
   public void setFifthInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setFifthInput( (Reference)target );
   }
   
   protected void setFifthInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getFifthInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.fifthInput ) ) {
         this.updateLink( this.getHost().getFifthInputKey(), this, input, false );
         final Reference oldInput = this.fifthInput;
         this.fifthInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getFifthInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         this.onFifthInputChanged( oldInput );
         if ( LinkedReferenceBase.fifthInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.fifthInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getFifthInputKey() ), input, oldInput );
            }
         }
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onFifthInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addFifthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.fifthInputListeners == null ) {
         LinkedReferenceBase.fifthInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.fifthInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.fifthInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeFifthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.fifthInputListeners != null;
      if ( LinkedReferenceBase.fifthInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.fifthInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.fifthInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Sixth-input members follow the same sequence, keyed by getSixthInputKey and notified through
    * sixthInputListeners.
    */
   public Reference getSixthInput() {
      assert this.isInitialized();
      return this.sixthInput;
   }
   
   public BindingParameter sixthInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getSixthInputKey() );
   }
   
   public void setSixthInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setSixthInput( (Reference)target );
   }
   
   protected void setSixthInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getSixthInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.sixthInput ) ) {
         this.updateLink( this.getHost().getSixthInputKey(), this, input, false );
         final Reference oldInput = this.sixthInput;
         this.sixthInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getSixthInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         this.onSixthInputChanged( oldInput );
         if ( LinkedReferenceBase.sixthInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.sixthInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getSixthInputKey() ), input, oldInput );
            }
         }
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onSixthInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addSixthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.sixthInputListeners == null ) {
         LinkedReferenceBase.sixthInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.sixthInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.sixthInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeSixthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.sixthInputListeners != null;
      if ( LinkedReferenceBase.sixthInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.sixthInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.sixthInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Seventh-input members follow the same sequence, keyed by getSeventhInputKey and notified
    * through seventhInputListeners.
    */
   public Reference getSeventhInput() {
      assert this.isInitialized();
      return this.seventhInput;
   }
   
   public BindingParameter seventhInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getSeventhInputKey() );
   }
   
   public void setSeventhInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setSeventhInput( (Reference)target );
   }
   
   protected void setSeventhInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getSeventhInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.seventhInput ) ) {
         this.updateLink( this.getHost().getSeventhInputKey(), this, input, false );
         final Reference oldInput = this.seventhInput;
         this.seventhInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getSeventhInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         this.onSeventhInputChanged( oldInput );
         if ( LinkedReferenceBase.seventhInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.seventhInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getSeventhInputKey() ), input, oldInput );
            }
         }
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onSeventhInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addSeventhInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.seventhInputListeners == null ) {
         LinkedReferenceBase.seventhInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.seventhInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.seventhInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeSeventhInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.seventhInputListeners != null;
      if ( LinkedReferenceBase.seventhInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.seventhInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.seventhInputListeners.remove( this );
            }
         }
      }
   }
   
   public Reference getEighthInput() {
      assert this.isInitialized();
      return this.eighthInput;
   }
   
   public BindingParameter eighthInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getEighthInputKey() );
   }
   
   public void setEighthInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setEighthInput( (Reference)target );
   }
   
   /**
    * The parameter has the same name as the field, so every read of the stored value must go
    * through this.eighthInput; an unqualified name here means the new value.
    */
   protected void setEighthInput( final Reference eighthInput ) {
      assert eighthInput != null;
      assert eighthInput instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getEighthInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !eighthInput.equals( this.eighthInput ) ) {
         this.updateLink( this.getHost().getEighthInputKey(), this, eighthInput, false );
         final Reference oldInput = this.eighthInput;
         // Assigning the parameter to this.eighthInput is the step that actually replaces the
         // stored value; oldInput already holds the previous one.
         this.eighthInput = eighthInput;
         if ( eighthInput != null && strong ) {
            eighthInput.attach( this.getHost().getEighthInputKey(), this );
            this.trackContext( (ChangeContext)eighthInput );
         }
         this.onEighthInputChanged( oldInput );
         if ( LinkedReferenceBase.eighthInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.eighthInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getEighthInputKey() ), eighthInput, oldInput );
            }
         }
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   /**
    * Despite its name, the parameter carries the replaced eighth input, because setEighthInput
    * passes oldInput.
    */
   protected void onEighthInputChanged( final Reference eighthInput ) {
      assert this.isInitialized();
   }
   
   public void addEighthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.eighthInputListeners == null ) {
         LinkedReferenceBase.eighthInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.eighthInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.eighthInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeEighthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.eighthInputListeners != null;
      if ( LinkedReferenceBase.eighthInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.eighthInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.eighthInputListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Ninth-input members follow the same sequence, keyed by getNinthInputKey and notified through
    * ninthInputListeners.
    */
   public Reference getNinthInput() {
      assert this.isInitialized();
      return this.ninthInput;
   }
   
   public BindingParameter ninthInputRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getNinthInputKey() );
   }
   
   public void setNinthInput( final LinkTarget target ) {
      assert this.isInitialized();
      assert target instanceof Reference;
      assert this.isInitialized();
      this.setNinthInput( (Reference)target );
   }
   
   protected void setNinthInput( final Reference input ) {
      assert input != null;
      assert input instanceof Reference;
      assert this.isInitialized();
      boolean strong = this.getHost().getNinthInputKey().getStrength() == ReferenceStrength.STRONG;
      if ( !input.equals( this.ninthInput ) ) {
         this.updateLink( this.getHost().getNinthInputKey(), this, input, false );
         final Reference oldInput = this.ninthInput;
         this.ninthInput = input;
         if ( input != null && strong ) {
            input.attach( this.getHost().getNinthInputKey(), this );
            this.trackContext( (ChangeContext)input );
         }
         this.onNinthInputChanged( oldInput );
         if ( LinkedReferenceBase.ninthInputListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.ninthInputListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getNinthInputKey() ), input, oldInput );
            }
         }
         if ( oldInput != null && strong ) {
            oldInput.attach( null, null );
         }
      }
   }
   
   protected void onNinthInputChanged( final Reference oldInput ) {
      assert this.isInitialized();
   }
   
   public void addNinthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.ninthInputListeners == null ) {
         LinkedReferenceBase.ninthInputListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.ninthInputListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.ninthInputListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeNinthInputListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.ninthInputListeners != null;
      if ( LinkedReferenceBase.ninthInputListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.ninthInputListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.ninthInputListeners.remove( this );
            }
         }
      }
   }
   
   public Context getContext() {
      assert this.isInitialized();
      return this.context;
   }
   
   public BindingParameter contextRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getContextKey() );
   }
   
   /**
    * With assertions off, a link that is not a Context throws ClassCastException here; the cast
    * also steers the call to the protected Context overload instead of back into this method.
    */
   public void setContext( final ContextLink link ) {
      assert this.isInitialized();
      assert link instanceof Context;
      assert this.isInitialized();
      this.setContext( (Context)link );
   }
   
   /**
    * Unlike the input setters, the previous value here is usually the one stored by initContext,
    * so the first setContext call hands that context to the hook and listeners and, for a STRONG
    * key, calls attach(null, null) on it.
    */
   protected void setContext( final Context context ) {
      assert context != null;
      assert context instanceof Context;
      assert this.isInitialized();
      boolean strong = ( this.getHost().getContextKey() ).getStrength() == ReferenceStrength.STRONG;
      if ( !context.equals( this.context ) ) {
         this.updateLink( this.getHost().getContextKey(), this, context, false );
         final Context oldContext = this.context;
         this.context = context;
         if ( context != null && strong ) {
            context.attach( this.getHost().getContextKey(), this );
            // No cast is applied before trackContext, unlike the input slots, which cast their
            // Reference to ChangeContext.
            this.trackContext( context );
         }
         this.onContextChanged( oldContext );
         if ( LinkedReferenceBase.contextListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.contextListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getContextKey() ), context, oldContext );
            }
         }
         if ( oldContext != null && strong ) {
            oldContext.attach( null, null );
         }
      }
   }
   
   /**
    * The parameter carries the replaced context, because setContext passes oldContext.
    */
   protected void onContextChanged( final Context context ) {
      assert this.isInitialized();
   }
   
   public void addContextListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.contextListeners == null ) {
         LinkedReferenceBase.contextListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.contextListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.contextListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   /**
    * Removal follows the same rule as the other slots: the entry for this instance is dropped once
    * its list reaches zero listeners.
    */
   public void removeContextListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.contextListeners != null;
      if ( LinkedReferenceBase.contextListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.contextListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.contextListeners.remove( this );
            }
         }
      }
   }
   
   public Device4 getHandler() {
      assert this.isInitialized();
      return this.handler;
   }
   
   public BindingParameter handlerRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getHandlerKey() );
   }
   
   /**
    * With assertions off, a source that is not a Device4 throws ClassCastException here. The cast
    * selects the protected Device4 overload.
    */
   public void setHandler( final SourceHolder source ) {
      assert this.isInitialized();
      assert source instanceof Device4;
      assert this.isInitialized();
      this.setHandler( (Device4)source );
   }
   
   /**
    * The first call after initContext replaces the handler stored there, so that handler is what
    * the hook and listeners receive as the old value and, for a STRONG key, what gets attach(null,
    * null).
    */
   protected void setHandler( final Device4 handler ) {
      assert handler != null;
      assert handler instanceof Device4;
      assert this.isInitialized();
      boolean strong = ( this.getHost().getHandlerKey() ).getStrength() == ReferenceStrength.STRONG;
      if ( !handler.equals( this.handler ) ) {
         this.updateLink( this.getHost().getHandlerKey(), this, handler, false );
         final Device4 oldHandler = this.handler;
         this.handler = handler;
         if ( handler != null && strong ) {
            handler.attach( this.getHost().getHandlerKey(), this );
            // The handler goes to trackContext directly, without the ChangeContext cast used for
            // the input slots.
            this.trackContext( handler );
         }
         this.onHandlerChanged( oldHandler );
         if ( LinkedReferenceBase.handlerListeners != null ) {
            final ListenerList list = (ListenerList)LinkedReferenceBase.handlerListeners.get( this );
            if ( list != null ) {
               list.fireValueChanged( new BindingParameter( this, this.getHost().getHandlerKey() ), handler, oldHandler );
            }
         }
         if ( oldHandler != null && strong ) {
            oldHandler.attach( null, null );
         }
      }
   }
   
   /**
    * The parameter carries the replaced handler, because setHandler passes oldHandler.
    */
   protected void onHandlerChanged( final Device4 handler ) {
      assert this.isInitialized();
   }
   
   public void addHandlerListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      if ( LinkedReferenceBase.handlerListeners == null ) {
         LinkedReferenceBase.handlerListeners = new HashMap();
      }
      ListenerList list = (ListenerList)LinkedReferenceBase.handlerListeners.get( this );
      if ( list == null ) {
         list = new ListenerList();
         LinkedReferenceBase.handlerListeners.put( this, list );
      }
      list.addListener( listener );
   }
   
   public void removeHandlerListener( final ChangeListener listener ) {
      assert listener != null;
      assert this.isInitialized();
      assert LinkedReferenceBase.handlerListeners != null;
      if ( LinkedReferenceBase.handlerListeners != null ) {
         final ListenerList list = (ListenerList)LinkedReferenceBase.handlerListeners.get( this );
         assert list != null;
         if ( list != null ) {
            list.removeListener( listener );
            if ( list.getListenerCount() == 0 ) {
               LinkedReferenceBase.handlerListeners.remove( this );
            }
         }
      }
   }
   
   /**
    * Unlike the slot getters, no initialization assertion is made, so this simply returns null
    * before initialize or readState has created the port.
    */
   public BaseEntity getPrimaryPort() {
      return this.primaryPort;
   }
   
   /**
    * Uses the same key the port was attached under in initialize and readState.
    */
   public BindingParameter primaryPortRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getPrimaryPortKey() );
   }
   
   /**
    * Returns null until initialize or readState has created the secondary port.
    */
   public BaseEntity getSecondaryPort() {
      return this.secondaryPort;
   }
   
   /**
    * Uses the same key the secondary port was attached under in initialize and readState.
    */
   public BindingParameter secondaryPortRef() {
      assert this.isInitialized();
      return new BindingParameter( this, this.getHost().getSecondaryPortKey() );
   }
   
   @Override
   public Object clone() {
      // Builds no new object: it returns the dialog state the host gives for this instance, so the
      // usual casts in getDialogEditorState apply and can throw ClassCastException.
      return this.getDialogEditorState();
   }
}
