/*
 * Holds thirty theme properties for a node: twenty-two Reference slots, two Binding profiles, one
 * Owner2 source and five ThemeValuePair bindings, each tied to a style descriptor taken from the
 * shared default item style that getContext() returns. A subclass fills the twenty-five injected
 * values through initSlots, while ws_ and readState create the five bindings through abstract
 * factory methods and bind each one to its descriptor. Each later change goes through a protected
 * setter that ignores equal values, calls beforeChange, binds and adopts the new value, runs an
 * overridable hook, notifies the listeners registered for that instance in a static map, and then
 * unbinds the old value. Slots, profiles and the source are bound and unbound only when their
 * descriptor's strength is STRONG, while the five bindings are bound and unbound on every accepted
 * change.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

import unnamed.BindingBase;
import unnamed.BindingHolder;
import unnamed.Binding;
import unnamed.BindingRef;
import unnamed.BaseNode;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.EndpointRef;
import unnamed.HostContext;
import unnamed.Linkable2;
import unnamed.ListenerList;
import unnamed.NodeContextBase;
import unnamed.Owner2;
import unnamed.ParentRef;
import unnamed.Reference;
import unnamed.ReferenceStrength;

/**
 * Abstract because a subclass must supply the five ThemeValuePair factory methods; as a
 * BindingHolder it answers the context and node queries at the end of the class by delegating to
 * getContext() or getView().
 */
public abstract class BaseWidgetTheme extends BaseNode implements BindingHolder {
	// Listeners of each property live in static maps keyed by the owning instance.
	private static HashMap mainSlotListeners;
	/**
	 * Filled without change handling by initSlots; after that, setMainSlot is the path that keeps
	 * binding, hook and listeners consistent with the field.
	 */
	protected Reference mainSlot;
	/**
	 * Same lazy, per-instance listener map scheme as the main slot map, used only by the aux slot
	 * methods.
	 */
	private static HashMap auxSlotListeners;
	protected Reference auxSlot;
	private static HashMap thirdSlotListeners;
	protected Reference thirdSlot;
	private static HashMap fourthSlotListeners;
	protected Reference fourthSlot;
	private static HashMap fifthSlotListeners;
	protected Reference fifthSlot;
	private static HashMap sixthSlotListeners;
	protected Reference sixthSlot;
	/**
	 * Listener map for the main profile; unlike the slot maps it pairs with a Binding-typed field,
	 * but it is created and pruned the same way.
	 */
	private static HashMap mainProfileListeners;
	/**
	 * A Binding rather than a Reference, and is bound and unbound under the selection descriptor's
	 * strength in setMainProfile.
	 */
	protected Binding mainProfile;
	private static HashMap seventhSlotListeners;
	protected Reference seventhSlot;
	private static HashMap eighthSlotListeners;
	protected Reference eighthSlot;
	private static HashMap ninthSlotListeners;
	protected Reference ninthSlot;
	private static HashMap tenthSlotListeners;
	protected Reference tenthSlot;
	private static HashMap eleventhSlotListeners;
	protected Reference eleventhSlot;
	private static HashMap twelfthSlotListeners;
	protected Reference twelfthSlot;
	private static HashMap thirteenthSlotListeners;
	protected Reference thirteenthSlot;
	private static HashMap fourteenthSlotListeners;
	protected Reference fourteenthSlot;
	private static HashMap fifteenthSlotListeners;
	protected Reference fifteenthSlot;
	private static HashMap sixteenthSlotListeners;
	protected Reference sixteenthSlot;
	private static HashMap seventeenthSlotListeners;
	protected Reference seventeenthSlot;
	private static HashMap eighteenthSlotListeners;
	protected Reference eighteenthSlot;
	private static HashMap nineteenthSlotListeners;
	protected Reference nineteenthSlot;
	private static HashMap twentiethSlotListeners;
	protected Reference twentiethSlot;
	private static HashMap twentyFirstSlotListeners;
	protected Reference twentyFirstSlot;
	private static HashMap twentySecondSlotListeners;
	protected Reference twentySecondSlot;
	private static HashMap secondProfileListeners;
	protected Binding secondProfile;
	/**
	 * Listener map for the Owner2 source, created on first addSourceListener and pruned by
	 * removeSourceListener.
	 */
	private static HashMap sourceListeners;
	/**
	 * The Owner2 stored by initSlots; setSource binds and adopts a new one only when the velocity
	 * descriptor is STRONG.
	 */
	protected Owner2 source;
	private static HashMap firstBindingListeners;
	/**
	 * Null until ws_ or readState creates it through createFirstBinding, so getFirstBinding
	 * returns null before either has run.
	 */
	protected ThemeValuePair firstBinding;
	private static HashMap secondBindingListeners;
	protected ThemeValuePair secondBinding;
	private static HashMap thirdBindingListeners;
	protected ThemeValuePair thirdBinding;
	private static HashMap fourthBindingListeners;
	protected ThemeValuePair fourthBinding;
	private static HashMap fifthBindingListeners;
	protected ThemeValuePair fifthBinding;
	/**
	 * True when assertions are disabled for this class; each check written as !assertionsDisabled
	 * && condition is then skipped entirely, so the null, type and validity checks throughout the
	 * class run only when assertions are enabled.
	 */
	static final boolean assertionsDisabled;

	static {
		// desiredAssertionStatus gives the status the class would receive if initialized now; it
		// is read once here, so changing the assertion setting later does not affect this class.
		assertionsDisabled = !BaseWidgetTheme.class.desiredAssertionStatus();
	}

	/**
	 * Leaves every property null; the slots, profiles and source stay null until initSlots runs,
	 * and the five bindings until ws_ or readState runs.
	 */
	protected BaseWidgetTheme() {
	}

	/**
	 * Stores the twenty-five injected values straight into their fields in parameter order; unlike
	 * the setters it calls no beforeChange, bind, adoptChild, hook or listener, so nothing is
	 * bound to a descriptor by this method.
	 */
	protected final void initSlots(final Reference mainSlot,
			final Reference auxSlot, final Reference thirdSlot,
			final Reference fourthSlot, final Reference fifthSlot,
			final Reference sixthSlot, final Binding mainProfile,
			final Reference seventhSlot, final Reference eighthSlot,
			final Reference ninthSlot, final Reference tenthSlot,
			final Reference eleventhSlot, final Reference twelfthSlot,
			final Reference thirteenthSlot, final Reference fourteenthSlot,
			final Reference fifteenthSlot, final Reference sixteenthSlot,
			final Reference seventeenthSlot, final Reference eighteenthSlot,
			final Reference nineteenthSlot, final Reference twentiethSlot,
			final Reference twentyFirstSlot, final Reference twentySecondSlot,
			final Binding secondProfile, final Owner2 source) {
		// Each value is checked just before it is stored, so a failing check leaves earlier fields
		// already set: with assertions enabled and sixthSlot null, mainSlot through fifthSlot are
		// assigned before the AssertionError, and with them disabled the null is stored as is.
		if (!BaseWidgetTheme.assertionsDisabled && mainSlot == null) {
			throw new AssertionError();
		}
		this.mainSlot = mainSlot;
		if (!BaseWidgetTheme.assertionsDisabled && auxSlot == null) {
			throw new AssertionError();
		}
		this.auxSlot = auxSlot;
		if (!BaseWidgetTheme.assertionsDisabled && thirdSlot == null) {
			throw new AssertionError();
		}
		this.thirdSlot = thirdSlot;
		if (!BaseWidgetTheme.assertionsDisabled && fourthSlot == null) {
			throw new AssertionError();
		}
		this.fourthSlot = fourthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && fifthSlot == null) {
			throw new AssertionError();
		}
		this.fifthSlot = fifthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && sixthSlot == null) {
			throw new AssertionError();
		}
		this.sixthSlot = sixthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && mainProfile == null) {
			throw new AssertionError();
		}
		this.mainProfile = mainProfile;
		if (!BaseWidgetTheme.assertionsDisabled && seventhSlot == null) {
			throw new AssertionError();
		}
		this.seventhSlot = seventhSlot;
		if (!BaseWidgetTheme.assertionsDisabled && eighthSlot == null) {
			throw new AssertionError();
		}
		this.eighthSlot = eighthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && ninthSlot == null) {
			throw new AssertionError();
		}
		this.ninthSlot = ninthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && tenthSlot == null) {
			throw new AssertionError();
		}
		this.tenthSlot = tenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && eleventhSlot == null) {
			throw new AssertionError();
		}
		this.eleventhSlot = eleventhSlot;
		if (!BaseWidgetTheme.assertionsDisabled && twelfthSlot == null) {
			throw new AssertionError();
		}
		this.twelfthSlot = twelfthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && thirteenthSlot == null) {
			throw new AssertionError();
		}
		this.thirteenthSlot = thirteenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && fourteenthSlot == null) {
			throw new AssertionError();
		}
		this.fourteenthSlot = fourteenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && fifteenthSlot == null) {
			throw new AssertionError();
		}
		this.fifteenthSlot = fifteenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && sixteenthSlot == null) {
			throw new AssertionError();
		}
		this.sixteenthSlot = sixteenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && seventeenthSlot == null) {
			throw new AssertionError();
		}
		this.seventeenthSlot = seventeenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && eighteenthSlot == null) {
			throw new AssertionError();
		}
		this.eighteenthSlot = eighteenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && nineteenthSlot == null) {
			throw new AssertionError();
		}
		this.nineteenthSlot = nineteenthSlot;
		if (!BaseWidgetTheme.assertionsDisabled && twentiethSlot == null) {
			throw new AssertionError();
		}
		this.twentiethSlot = twentiethSlot;
		if (!BaseWidgetTheme.assertionsDisabled && twentyFirstSlot == null) {
			throw new AssertionError();
		}
		this.twentyFirstSlot = twentyFirstSlot;
		if (!BaseWidgetTheme.assertionsDisabled && twentySecondSlot == null) {
			throw new AssertionError();
		}
		this.twentySecondSlot = twentySecondSlot;
		if (!BaseWidgetTheme.assertionsDisabled && secondProfile == null) {
			throw new AssertionError();
		}
		this.secondProfile = secondProfile;
		// The source is the last value checked and stored, so an AssertionError here comes after
		// all twenty-four other fields have been written.
		if (!BaseWidgetTheme.assertionsDisabled && source == null) {
			throw new AssertionError();
		}
		this.source = source;
	}

	/**
	 * Runs the superclass step first, then creates all five bindings before binding any of them;
	 * these calls bypass the setters, so no beforeChange, adoptChild, hook or listener runs for
	 * these initial bindings.
	 */
	@Override
	protected void ws_() {
		super.ws_();
		// Creation order is first to fifth, and each result replaces whatever the field held,
		// without any check for an existing binding.
		this.firstBinding = this.createFirstBinding();
		this.secondBinding = this.createSecondBinding();
		this.thirdBinding = this.createThirdBinding();
		this.fourthBinding = this.createFourthBinding();
		this.fifthBinding = this.createFifthBinding();
		// Each binding is attached to its own descriptor from getContext() with this as owner, the
		// same two arguments the matching setter later passes.
		this.firstBinding.bind(this.getContext().getPitchStyle(), this);
		this.secondBinding.bind(this.getContext().getGainStyle(), this);
		this.thirdBinding.bind(this.getContext().getPanStyle(), this);
		this.fourthBinding.bind(this.getContext().getFadeStyle(), this);
		this.fifthBinding.bind(this.getContext().getSignatureStyle(), this);
	}

	/**
	 * Supplies the ThemeValuePair for the pitch descriptor; ws_ calls it unconditionally, while
	 * readState calls it only when firstBinding is still null.
	 */
	protected abstract ThemeValuePair createFirstBinding();

	/**
	 * Supplies the ThemeValuePair bound under the gain descriptor, on the same two paths as
	 * createFirstBinding.
	 */
	protected abstract ThemeValuePair createSecondBinding();

	/**
	 * Supplies the ThemeValuePair bound under the pan descriptor, from ws_ or from readState when
	 * thirdBinding is null.
	 */
	protected abstract ThemeValuePair createThirdBinding();

	/**
	 * Supplies the ThemeValuePair bound under the fade descriptor, from ws_ or from readState when
	 * fourthBinding is null.
	 */
	protected abstract ThemeValuePair createFourthBinding();

	/**
	 * Supplies the ThemeValuePair bound under the signature descriptor, from ws_ or from readState
	 * when fifthBinding is null.
	 */
	protected abstract ThemeValuePair createFifthBinding();

	/**
	 * Restores state through the superclass first, then creates and binds only the bindings that
	 * are still null, so an instance whose bindings already exist keeps them, while one that never
	 * ran ws_ gets fresh ones here.
	 */
	@Override
	public void readState(final SerialState state)
			throws InvalidDocumentException {
		super.readState(state);
		// The null test is what separates this path from ws_: a binding that is already present is
		// neither recreated nor rebound.
		if (this.firstBinding == null) {
			this.firstBinding = this.createFirstBinding();
			this.firstBinding.bind(this.getContext().getPitchStyle(), this);
		}
		if (this.secondBinding == null) {
			this.secondBinding = this.createSecondBinding();
			this.secondBinding.bind(this.getContext().getGainStyle(), this);
		}
		if (this.thirdBinding == null) {
			this.thirdBinding = this.createThirdBinding();
			this.thirdBinding.bind(this.getContext().getPanStyle(), this);
		}
		if (this.fourthBinding == null) {
			this.fourthBinding = this.createFourthBinding();
			this.fourthBinding.bind(this.getContext().getFadeStyle(), this);
		}
		// Example: if super.readState leaves the first four bindings set and fifthBinding null,
		// only createFifthBinding runs, and only its result is bound to the signature descriptor.
		if (this.fifthBinding == null) {
			this.fifthBinding = this.createFifthBinding();
			this.fifthBinding.bind(this.getContext().getSignatureStyle(),
					this);
		}
	}

	/**
	 * Asks the shared default item style to resolve this instance and casts both the argument and
	 * the result to ColorState; a ClassCastException follows if either is not a ColorState.
	 */
	public ColorState getView() {
		return (ColorState) Platform.getDefaultItemStyle().resolve((ColorState) this);
	}

	/**
	 * Every instance reports the same object, the platform default item style; each descriptor
	 * lookup in this class calls this method again rather than caching the result.
	 */
	public TimelineStyle getContext() {
		return Platform.getDefaultItemStyle();
	}

	/**
	 * Returns the main slot as last stored by initSlots or setMainSlot, with no side effects; the
	 * validity check runs only when assertions are enabled.
	 */
	public Reference getMainSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.mainSlot;
	}

	/**
	 * Creates a new BindingParameter that pairs this instance with the header descriptor on each
	 * call; setMainSlot builds an equivalent pair when it notifies listeners.
	 */
	public BindingParameter mainSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getHeaderStyle());
	}

	/**
	 * Public entry that narrows an EndpointRef to a Reference and forwards it to the protected
	 * setter, which does all the change handling; isValid is asserted both before and after the
	 * type check.
	 */
	public void setMainSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// With assertions disabled this check is skipped, so a non-Reference argument fails at the
		// cast below with ClassCastException, and a null passes the cast and then fails inside the
		// protected setter.
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setMainSlot((Reference) endpoint);
	}

	/**
	 * Replaces the main slot and applies the change in a fixed order: beforeChange, store, bind
	 * and adopt, hook, listeners, and finally unbinding of the old value.
	 */
	protected void setMainSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// Strength is read once from the header descriptor before the comparison, so one decision
		// governs both binding the new value and unbinding the old one. Example: with STRONG,
		// replacing A by B binds B and later unbinds A; with any other strength only the field
		// changes.
		final boolean isStrong = this.getContext().getHeaderStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Nothing happens when the new value equals the current one, so no beforeChange, hook or
		// listener fires; with assertions disabled, a null value throws NullPointerException at
		// this call.
		if (!value.equals(this.mainSlot)) {
			// beforeChange runs while the field still holds the old value and receives the
			// descriptor, this owner and the incoming value; the slot, profile and source setters
			// pass false as the last argument, while the five binding setters pass true.
			this.beforeChange(this.getContext().getHeaderStyle(), this, value,
					false);
			// The old value is kept so it can be passed to the hook and the listeners and then
			// detached at the end.
			final Reference previous = this.mainSlot;
			this.mainSlot = value;
			// value cannot be null once equals has returned, so in practice only strength decides;
			// bind attaches the value to the header descriptor with this as owner before
			// adoptChild takes it on as a child.
			if (value != null && isStrong) {
				value.bind(this.getContext().getHeaderStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook is passed the replaced value, not the new one, and runs after the field and
			// any binding already reflect the new value.
			this.onMainSlotChanged(previous);
			// The lookup is skipped when no main slot listener was ever registered on any
			// instance; otherwise only this instance's list, if it has one, is notified.
			if (BaseWidgetTheme.mainSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.mainSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive a new header BindingParameter, the new value and the
					// previous value, in that order.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getHeaderStyle()), value,
							previous);
				}
			}
			// Detaching comes last, so the hook and the listeners still see the previous value
			// bound to this owner; if the field was never filled, previous is null and nothing is
			// detached.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Does nothing in this class beyond the validity check; an override receives the replaced main
	 * slot and runs before any listener is notified.
	 */
	protected void onMainSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a listener for main slot changes of this instance only. Example: the first call on
	 * any instance creates the shared map, the first call on a given instance creates its
	 * ListenerList, and later calls add to that list.
	 */
	public void addMainSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The map is created lazily, so an instance that never registers a listener costs no map
		// at all.
		if (BaseWidgetTheme.mainSlotListeners == null) {
			BaseWidgetTheme.mainSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.mainSlotListeners
				.get(this);
		// A missing entry means this instance has no listeners yet; the new list is stored before
		// the listener is added, so the entry is never empty after this method returns.
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.mainSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a listener and drops this instance's entry once its list is empty. Example: after
	 * two adds and one remove the count is 1 and the entry stays; after the second remove the
	 * count is 0, the entry is removed, and setMainSlot then finds no list.
	 */
	public void removeMainSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// With assertions enabled, removing a listener before any main slot listener was ever
		// added trips this check; with them disabled the call does nothing.
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.mainSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.mainSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.mainSlotListeners
					.get(this);
			// Likewise, a remove on an instance that never registered a listener fails here with
			// assertions enabled and is ignored otherwise.
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				// Removing the emptied entry means the static map no longer holds this instance
				// once it has no main slot listeners.
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.mainSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the aux slot as last stored by initSlots or setAuxSlot; reading it changes nothing.
	 */
	public Reference getAuxSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.auxSlot;
	}

	/**
	 * Pairs this instance with the marker descriptor in a new BindingParameter, the same pairing
	 * used when aux slot listeners are notified.
	 */
	public BindingParameter auxSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getMarkerStyle());
	}

	/**
	 * Narrows an EndpointRef to a Reference and delegates; with assertions disabled, an argument
	 * of the wrong type ends in ClassCastException at the cast.
	 */
	public void setAuxSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setAuxSlot((Reference) endpoint);
	}

	protected void setAuxSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The marker descriptor's strength decides ownership: only when it is STRONG does this
		// instance bind and adopt the new aux slot and unbind the old one.
		final boolean isStrong = this.getContext().getMarkerStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal value stops the whole update, so setting the current aux slot again triggers no
		// hook and no listener.
		if (!value.equals(this.auxSlot)) {
			this.beforeChange(this.getContext().getMarkerStyle(), this, value,
					false);
			final Reference previous = this.auxSlot;
			this.auxSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getMarkerStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// onAuxSlotChanged receives the previous value while the field already holds the new
			// one.
			this.onAuxSlotChanged(previous);
			if (BaseWidgetTheme.auxSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.auxSlotListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getMarkerStyle()), value, previous);
				}
			}
			// The old aux slot is released from its binding only after every listener has run.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Override point for subclasses; the argument is the aux slot that was just replaced.
	 */
	protected void onAuxSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Uses the same lazy scheme as the main slot: the shared auxSlotListeners map appears on first
	 * use, and each instance gets its own ListenerList.
	 */
	public void addAuxSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.auxSlotListeners == null) {
			BaseWidgetTheme.auxSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.auxSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.auxSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Symmetric to addAuxSlotListener; with assertions enabled, removing from an instance that has
	 * no list fails the checks below.
	 */
	public void removeAuxSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.auxSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.auxSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.auxSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				// An emptied list is removed, so later setAuxSlot calls find no entry and skip
				// notification.
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.auxSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the third slot; like the other getters it only reads the field.
	 */
	public Reference getThirdSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.thirdSlot;
	}

	/**
	 * Each call allocates a new BindingParameter for this instance and the grid descriptor.
	 */
	public BindingParameter thirdSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getGridStyle());
	}

	/**
	 * Type-narrowing wrapper over setThirdSlot(Reference); every side effect happens in the
	 * protected overload.
	 */
	public void setThirdSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setThirdSlot((Reference) endpoint);
	}

	protected void setThirdSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The grid descriptor's strength is sampled before the change; if it is not STRONG, the
		// new third slot is stored without bind or adoptChild, and the old one is not unbound.
		final boolean isStrong = this.getContext().getGridStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Equality is tested with the new value's equals, so an equal but distinct Reference is
		// not stored, and the field keeps the old instance.
		if (!value.equals(this.thirdSlot)) {
			// beforeChange is told about the grid descriptor and the incoming value before the
			// field is touched.
			this.beforeChange(this.getContext().getGridStyle(), this, value,
					false);
			final Reference previous = this.thirdSlot;
			this.thirdSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getGridStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook sees the replaced third slot; at this point the new one is stored and,
			// under a STRONG descriptor, already adopted.
			this.onThirdSlotChanged(previous);
			if (BaseWidgetTheme.thirdSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.thirdSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the grid pair, the new third slot and the previous one.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getGridStyle()), value, previous);
				}
			}
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Empty hook apart from the validity check; subclasses override it to react to third slot
	 * changes before listeners run.
	 */
	protected void onThirdSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a third slot listener for this instance, creating the shared map and this
	 * instance's list on demand.
	 */
	public void addThirdSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.thirdSlotListeners == null) {
			BaseWidgetTheme.thirdSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.thirdSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.thirdSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a third slot listener; the two null checks below are assertions only, and the real
	 * guard is the if that follows them.
	 */
	public void removeThirdSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.thirdSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.thirdSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.thirdSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				// Example: with one listener registered, removing it brings the count to 0, so the
				// entry goes and the next setThirdSlot notifies nobody.
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.thirdSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the fourth slot without side effects.
	 */
	public Reference getFourthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.fourthSlot;
	}

	/**
	 * Builds a new ruler-descriptor BindingParameter for this instance on each call.
	 */
	public BindingParameter fourthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getRulerStyle());
	}

	/**
	 * Public form taking an EndpointRef; it checks the type and validity only when assertions are
	 * enabled, then casts.
	 */
	public void setFourthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFourthSlot((Reference) endpoint);
	}

	/**
	 * Same ordered change steps as the other slot setters, keyed to the ruler descriptor.
	 */
	protected void setFourthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// Only a STRONG ruler descriptor makes this instance bind, adopt and later unbind the
		// fourth slot values it swaps.
		final boolean isStrong = this.getContext().getRulerStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Repeating the current fourth slot is a no-op, because the equals test gates every later
		// step.
		if (!value.equals(this.fourthSlot)) {
			this.beforeChange(this.getContext().getRulerStyle(), this, value,
					false);
			// The previous fourth slot is kept for the hook, the listeners and the final unbind.
			final Reference previous = this.fourthSlot;
			this.fourthSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getRulerStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// onFourthSlotChanged is called with the previous value, before listeners.
			this.onFourthSlotChanged(previous);
			if (BaseWidgetTheme.fourthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.fourthSlotListeners
						.get(this);
				if (listeners != null) {
					// The notification carries the ruler pair, then the new value, then the old
					// one.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getRulerStyle()), value,
							previous);
				}
			}
			// Unbinding happens after notification and only for a non-null previous value under a
			// STRONG descriptor.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for fourth slot changes; its argument is the replaced value.
	 */
	protected void onFourthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a fourth slot listener; the first call on any instance creates fourthSlotListeners.
	 */
	public void addFourthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fourthSlotListeners == null) {
			BaseWidgetTheme.fourthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.fourthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.fourthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a fourth slot listener and prunes this instance's entry once no listener remains.
	 */
	public void removeFourthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.fourthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fourthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.fourthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.fourthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the fifth slot without side effects.
	 */
	public Reference getFifthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.fifthSlot;
	}

	/**
	 * Builds a new cursor-descriptor BindingParameter for this instance.
	 */
	public BindingParameter fifthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getCursorStyle());
	}

	/**
	 * Casts an EndpointRef to a Reference for setFifthSlot; with assertions disabled, no type
	 * check precedes the cast.
	 */
	public void setFifthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFifthSlot((Reference) endpoint);
	}

	protected void setFifthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The cursor descriptor's strength is evaluated once per call, before equality is checked.
		final boolean isStrong = this.getContext().getCursorStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// A fifth slot equal to the current one leaves everything untouched, including listeners.
		if (!value.equals(this.fifthSlot)) {
			this.beforeChange(this.getContext().getCursorStyle(), this, value,
					false);
			final Reference previous = this.fifthSlot;
			this.fifthSlot = value;
			// Under a STRONG cursor descriptor the new value is bound with this as owner and then
			// adopted as a child.
			if (value != null && isStrong) {
				value.bind(this.getContext().getCursorStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook gets the old fifth slot, not the one just stored.
			this.onFifthSlotChanged(previous);
			if (BaseWidgetTheme.fifthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.fifthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the cursor pair and the new and old fifth slots.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getCursorStyle()), value, previous);
				}
			}
			// The old fifth slot is unbound last, so listeners still see it attached.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * No-op hook for subclasses; it runs once per accepted fifth slot change.
	 */
	protected void onFifthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Lazily creates the shared fifth slot listener map and this instance's list, then adds the
	 * listener.
	 */
	public void addFifthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fifthSlotListeners == null) {
			BaseWidgetTheme.fifthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.fifthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.fifthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a fifth slot listener; with assertions disabled, a call with no registered list is
	 * ignored.
	 */
	public void removeFifthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.fifthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fifthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.fifthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				// A count of 0 removes this instance from fifthSlotListeners.
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.fifthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the sixth slot without side effects.
	 */
	public Reference getSixthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.sixthSlot;
	}

	/**
	 * Builds a new loop-descriptor BindingParameter for this instance.
	 */
	public BindingParameter sixthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getLoopStyle());
	}

	/**
	 * EndpointRef overload of setSixthSlot; validation is assertion-only, and the cast does the
	 * narrowing.
	 */
	public void setSixthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSixthSlot((Reference) endpoint);
	}

	protected void setSixthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The loop descriptor's strength decides whether the sixth slot is owned, meaning bound
		// and adopted, or only stored.
		final boolean isStrong = this.getContext().getLoopStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Equal values return early, so no beforeChange is recorded for a repeated sixth slot.
		if (!value.equals(this.sixthSlot)) {
			// beforeChange receives the loop descriptor and the incoming value while the old one
			// is still in place.
			this.beforeChange(this.getContext().getLoopStyle(), this, value,
					false);
			final Reference previous = this.sixthSlot;
			this.sixthSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getLoopStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook is passed the previous sixth slot.
			this.onSixthSlotChanged(previous);
			if (BaseWidgetTheme.sixthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.sixthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the loop pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getLoopStyle()), value, previous);
				}
			}
			// The previous sixth slot is unbound only if the loop descriptor is STRONG.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass extension point for sixth slot changes, called before listeners.
	 */
	protected void onSixthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a sixth slot listener, creating the map entry for this instance on first use.
	 */
	public void addSixthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.sixthSlotListeners == null) {
			BaseWidgetTheme.sixthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.sixthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.sixthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a sixth slot listener and drops this instance's entry when its list becomes empty.
	 */
	public void removeSixthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.sixthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.sixthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.sixthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.sixthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the main profile Binding as last stored by initSlots or setMainProfile.
	 */
	public Binding getMainProfile() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.mainProfile;
	}

	/**
	 * Pairs this instance with the selection descriptor in a new BindingParameter.
	 */
	public BindingParameter mainProfileRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getSelectionStyle());
	}

	/**
	 * Narrows a BindingRef to a Binding and forwards it; with assertions disabled, a wrong type
	 * fails at the cast with ClassCastException.
	 */
	public void setMainProfile(final BindingRef bindingRef) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingRef instanceof Binding)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setMainProfile((Binding) bindingRef);
	}

	/**
	 * Same change sequence as the slot setters, applied to a Binding under the selection
	 * descriptor.
	 */
	protected void setMainProfile(final Binding profile) {
		if (!BaseWidgetTheme.assertionsDisabled && profile == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(profile instanceof Binding)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The selection descriptor's strength decides whether the new profile is bound and adopted
		// and the old one unbound.
		final boolean isStrong = this.getContext().getSelectionStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal profile stops the update, so no beforeChange, hook or listener runs; with
		// assertions disabled, a null profile throws NullPointerException here.
		if (!profile.equals(this.mainProfile)) {
			// Like the slot setters, the profile setter passes false as the last beforeChange
			// argument.
			this.beforeChange(this.getContext().getSelectionStyle(), this,
					profile, false);
			final Binding previousProfile = this.mainProfile;
			this.mainProfile = profile;
			// The profile is bound to the selection descriptor with this as owner before
			// adoptChild; unlike the slot setters, no cast is applied to it.
			if (profile != null && isStrong) {
				profile.bind(this.getContext().getSelectionStyle(), this);
				this.adoptChild(profile);
			}
			// onMainProfileChanged receives the profile that was replaced.
			this.onMainProfileChanged(previousProfile);
			if (BaseWidgetTheme.mainProfileListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.mainProfileListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the selection pair, the new profile and the previous profile.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getSelectionStyle()), profile,
							previousProfile);
				}
			}
			// The previous profile is detached last, under the same strength decision made at the
			// start.
			if (previousProfile != null && isStrong) {
				previousProfile.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Empty hook for subclasses; its argument is the replaced main profile.
	 */
	protected void onMainProfileChanged(final Binding profile) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a main profile listener for this instance, creating the map and list on first use.
	 */
	public void addMainProfileListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.mainProfileListeners == null) {
			BaseWidgetTheme.mainProfileListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.mainProfileListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.mainProfileListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a main profile listener; with assertions enabled, removing without any prior
	 * registration fails.
	 */
	public void removeMainProfileListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.mainProfileListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.mainProfileListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.mainProfileListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				// When the last main profile listener goes, so does this instance's map entry.
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.mainProfileListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the seventh slot without side effects.
	 */
	public Reference getSeventhSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.seventhSlot;
	}

	/**
	 * Builds a new tempo-descriptor BindingParameter for this instance.
	 */
	public BindingParameter seventhSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getTempoStyle());
	}

	/**
	 * EndpointRef overload; it checks the type under assertions and otherwise relies on the cast.
	 */
	public void setSeventhSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSeventhSlot((Reference) endpoint);
	}

	protected void setSeventhSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The tempo descriptor's strength is read before the comparison and governs both the bind
		// and the later unbind.
		final boolean isStrong = this.getContext().getTempoStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// A seventh slot equal to the current one produces no change events at all.
		if (!value.equals(this.seventhSlot)) {
			this.beforeChange(this.getContext().getTempoStyle(), this, value,
					false);
			// The previous value is saved before the field is overwritten.
			final Reference previous = this.seventhSlot;
			this.seventhSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getTempoStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the replaced seventh slot.
			this.onSeventhSlotChanged(previous);
			if (BaseWidgetTheme.seventhSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.seventhSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the tempo pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getTempoStyle()), value, previous);
				}
			}
			// Detaching the old seventh slot is the final step and applies only under STRONG.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Override point for seventh slot changes; the base version only checks validity.
	 */
	protected void onSeventhSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a listener to this instance's seventh slot list, creating map and list as needed.
	 */
	public void addSeventhSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.seventhSlotListeners == null) {
			BaseWidgetTheme.seventhSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.seventhSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.seventhSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a seventh slot listener and cleans up an emptied entry.
	 */
	public void removeSeventhSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.seventhSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.seventhSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.seventhSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.seventhSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the eighth slot without side effects.
	 */
	public Reference getEighthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.eighthSlot;
	}

	/**
	 * Builds a new clip-descriptor BindingParameter for this instance.
	 */
	public BindingParameter eighthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getClipStyle());
	}

	/**
	 * Narrows an EndpointRef and delegates to setEighthSlot(Reference).
	 */
	public void setEighthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setEighthSlot((Reference) endpoint);
	}

	protected void setEighthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The clip descriptor's strength decides whether this instance takes ownership of the
		// eighth slot values.
		final boolean isStrong = this.getContext().getClipStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An eighth slot equal to the current one is rejected before any side effect.
		if (!value.equals(this.eighthSlot)) {
			this.beforeChange(this.getContext().getClipStyle(), this, value,
					false);
			final Reference previous = this.eighthSlot;
			this.eighthSlot = value;
			// Under STRONG, bind precedes adoptChild, so the value is already attached to the clip
			// descriptor when it is adopted.
			if (value != null && isStrong) {
				value.bind(this.getContext().getClipStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook gets the previous eighth slot.
			this.onEighthSlotChanged(previous);
			if (BaseWidgetTheme.eighthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.eighthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the clip pair and the new and old eighth slots.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getClipStyle()), value, previous);
				}
			}
			// The previous eighth slot is unbound after the hook and the listeners.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for eighth slot changes; a no-op here.
	 */
	protected void onEighthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers an eighth slot listener with lazy map and list creation.
	 */
	public void addEighthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.eighthSlotListeners == null) {
			BaseWidgetTheme.eighthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.eighthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.eighthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes an eighth slot listener; the entry is dropped when its count reaches 0.
	 */
	public void removeEighthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.eighthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.eighthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.eighthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.eighthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the ninth slot without side effects.
	 */
	public Reference getNinthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.ninthSlot;
	}

	/**
	 * Builds a new track-descriptor BindingParameter for this instance.
	 */
	public BindingParameter ninthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getTrackStyle());
	}

	/**
	 * EndpointRef entry for the ninth slot; all real work is in the protected overload.
	 */
	public void setNinthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setNinthSlot((Reference) endpoint);
	}

	protected void setNinthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The track descriptor's strength is fixed for the duration of this call, so bind and
		// unbind always agree.
		final boolean isStrong = this.getContext().getTrackStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// The equals guard makes repeated assignments of the same ninth slot silent.
		if (!value.equals(this.ninthSlot)) {
			this.beforeChange(this.getContext().getTrackStyle(), this, value,
					false);
			// The old ninth slot is saved for the hook, the listeners and the unbind.
			final Reference previous = this.ninthSlot;
			this.ninthSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getTrackStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// onNinthSlotChanged receives the previous value.
			this.onNinthSlotChanged(previous);
			if (BaseWidgetTheme.ninthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.ninthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the track pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getTrackStyle()), value, previous);
				}
			}
			// The old ninth slot is unbound only under a STRONG track descriptor.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Empty hook for subclasses reacting to ninth slot changes.
	 */
	protected void onNinthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a ninth slot listener for this instance only.
	 */
	public void addNinthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.ninthSlotListeners == null) {
			BaseWidgetTheme.ninthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.ninthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.ninthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a ninth slot listener and prunes an empty entry.
	 */
	public void removeNinthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.ninthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.ninthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.ninthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.ninthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the tenth slot without side effects.
	 */
	public Reference getTenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.tenthSlot;
	}

	/**
	 * Builds a new note-descriptor BindingParameter for this instance.
	 */
	public BindingParameter tenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getNoteStyle());
	}

	/**
	 * EndpointRef overload of setTenthSlot; the type check runs only when assertions are enabled.
	 */
	public void setTenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setTenthSlot((Reference) endpoint);
	}

	protected void setTenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The note descriptor's strength decides whether the tenth slot is bound and adopted.
		final boolean isStrong = this.getContext().getNoteStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal tenth slot causes no beforeChange, hook or notification.
		if (!value.equals(this.tenthSlot)) {
			this.beforeChange(this.getContext().getNoteStyle(), this, value,
					false);
			final Reference previous = this.tenthSlot;
			this.tenthSlot = value;
			// Under STRONG, the new tenth slot is attached with this as owner and adopted as a
			// child.
			if (value != null && isStrong) {
				value.bind(this.getContext().getNoteStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the tenth slot that was replaced.
			this.onTenthSlotChanged(previous);
			if (BaseWidgetTheme.tenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.tenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the note pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getNoteStyle()), value, previous);
				}
			}
			// The old tenth slot is detached last.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for tenth slot changes, run before listeners.
	 */
	protected void onTenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a tenth slot listener, creating the map and list lazily.
	 */
	public void addTenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.tenthSlotListeners == null) {
			BaseWidgetTheme.tenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.tenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.tenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a tenth slot listener and deletes the entry once it is empty.
	 */
	public void removeTenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.tenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.tenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.tenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.tenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the eleventh slot without side effects.
	 */
	public Reference getEleventhSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.eleventhSlot;
	}

	/**
	 * Builds a new automation-descriptor BindingParameter for this instance.
	 */
	public BindingParameter eleventhSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext()
				.getAutomationStyle());
	}

	/**
	 * Casts an EndpointRef to a Reference and forwards it to setEleventhSlot.
	 */
	public void setEleventhSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setEleventhSlot((Reference) endpoint);
	}

	protected void setEleventhSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The automation descriptor's strength is read once and decides both ends of the ownership
		// swap.
		final boolean isStrong = this.getContext().getAutomationStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Equal values leave the eleventh slot and all observers untouched.
		if (!value.equals(this.eleventhSlot)) {
			this.beforeChange(this.getContext().getAutomationStyle(), this,
					value, false);
			// The previous eleventh slot is captured before reassignment.
			final Reference previous = this.eleventhSlot;
			this.eleventhSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getAutomationStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook sees the previous eleventh slot.
			this.onEleventhSlotChanged(previous);
			if (BaseWidgetTheme.eleventhSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.eleventhSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the automation pair and the new and old values.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getAutomationStyle()), value,
							previous);
				}
			}
			// The previous value is unbound after listeners, only under STRONG.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * No-op hook that subclasses may override for eleventh slot changes.
	 */
	protected void onEleventhSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds an eleventh slot listener to this instance's list.
	 */
	public void addEleventhSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.eleventhSlotListeners == null) {
			BaseWidgetTheme.eleventhSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.eleventhSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.eleventhSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes an eleventh slot listener; with assertions disabled, a missing list is ignored.
	 */
	public void removeEleventhSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.eleventhSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.eleventhSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.eleventhSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.eleventhSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the twelfth slot without side effects.
	 */
	public Reference getTwelfthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.twelfthSlot;
	}

	/**
	 * Builds a new warp-descriptor BindingParameter for this instance.
	 */
	public BindingParameter twelfthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getWarpStyle());
	}

	/**
	 * EndpointRef wrapper for the twelfth slot setter.
	 */
	public void setTwelfthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setTwelfthSlot((Reference) endpoint);
	}

	protected void setTwelfthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The warp descriptor's strength decides whether the twelfth slot is owned or only stored.
		final boolean isStrong = this.getContext().getWarpStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal twelfth slot is ignored, so listeners never see a no-op change.
		if (!value.equals(this.twelfthSlot)) {
			this.beforeChange(this.getContext().getWarpStyle(), this, value,
					false);
			final Reference previous = this.twelfthSlot;
			this.twelfthSlot = value;
			// Under STRONG, the new twelfth slot is bound to the warp descriptor and adopted.
			if (value != null && isStrong) {
				value.bind(this.getContext().getWarpStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook is called with the old twelfth slot.
			this.onTwelfthSlotChanged(previous);
			if (BaseWidgetTheme.twelfthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.twelfthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the warp pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getWarpStyle()), value, previous);
				}
			}
			// The old twelfth slot is released after notification.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for twelfth slot changes.
	 */
	protected void onTwelfthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a twelfth slot listener, creating its storage on first use.
	 */
	public void addTwelfthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twelfthSlotListeners == null) {
			BaseWidgetTheme.twelfthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.twelfthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.twelfthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a twelfth slot listener and prunes the entry at zero.
	 */
	public void removeTwelfthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.twelfthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twelfthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.twelfthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.twelfthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the thirteenth slot without side effects.
	 */
	public Reference getThirteenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.thirteenthSlot;
	}

	/**
	 * Builds a new band-descriptor BindingParameter for this instance.
	 */
	public BindingParameter thirteenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getBandStyle());
	}

	/**
	 * Narrows an EndpointRef for setThirteenthSlot.
	 */
	public void setThirteenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setThirteenthSlot((Reference) endpoint);
	}

	protected void setThirteenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The band descriptor's strength decides whether the thirteenth slot values are bound and
		// unbound.
		final boolean isStrong = this.getContext().getBandStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// A thirteenth slot equal to the current one stops the update immediately.
		if (!value.equals(this.thirteenthSlot)) {
			this.beforeChange(this.getContext().getBandStyle(), this, value,
					false);
			// The old value is held for the hook, the notification and the unbind.
			final Reference previous = this.thirteenthSlot;
			this.thirteenthSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getBandStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the previous thirteenth slot.
			this.onThirteenthSlotChanged(previous);
			if (BaseWidgetTheme.thirteenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.thirteenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the band pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getBandStyle()), value, previous);
				}
			}
			// The previous thirteenth slot is detached last, under STRONG only.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Empty subclass hook for thirteenth slot changes.
	 */
	protected void onThirteenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a thirteenth slot listener for this instance.
	 */
	public void addThirteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.thirteenthSlotListeners == null) {
			BaseWidgetTheme.thirteenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.thirteenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.thirteenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a thirteenth slot listener and cleans up an emptied list.
	 */
	public void removeThirteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.thirteenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.thirteenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.thirteenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.thirteenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the fourteenth slot without side effects.
	 */
	public Reference getFourteenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.fourteenthSlot;
	}

	/**
	 * Builds a new scroll-descriptor BindingParameter for this instance.
	 */
	public BindingParameter fourteenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getScrollStyle());
	}

	/**
	 * EndpointRef overload of setFourteenthSlot.
	 */
	public void setFourteenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFourteenthSlot((Reference) endpoint);
	}

	protected void setFourteenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The scroll descriptor's strength is checked once per call.
		final boolean isStrong = this.getContext().getScrollStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal fourteenth slot is a no-op.
		if (!value.equals(this.fourteenthSlot)) {
			this.beforeChange(this.getContext().getScrollStyle(), this, value,
					false);
			final Reference previous = this.fourteenthSlot;
			this.fourteenthSlot = value;
			// Under STRONG, the new value is bound to the scroll descriptor and adopted.
			if (value != null && isStrong) {
				value.bind(this.getContext().getScrollStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook gets the previous fourteenth slot.
			this.onFourteenthSlotChanged(previous);
			if (BaseWidgetTheme.fourteenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.fourteenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the scroll pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getScrollStyle()), value, previous);
				}
			}
			// The old value is unbound after the listeners run.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for fourteenth slot changes.
	 */
	protected void onFourteenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a fourteenth slot listener with lazy creation of its storage.
	 */
	public void addFourteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fourteenthSlotListeners == null) {
			BaseWidgetTheme.fourteenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.fourteenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.fourteenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a fourteenth slot listener and drops the entry when it is empty.
	 */
	public void removeFourteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.fourteenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fourteenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.fourteenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.fourteenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the fifteenth slot without side effects.
	 */
	public Reference getFifteenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.fifteenthSlot;
	}

	/**
	 * Builds a new zoom-descriptor BindingParameter for this instance.
	 */
	public BindingParameter fifteenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getZoomStyle());
	}

	/**
	 * EndpointRef wrapper for the fifteenth slot setter.
	 */
	public void setFifteenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFifteenthSlot((Reference) endpoint);
	}

	protected void setFifteenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The zoom descriptor's strength decides whether this instance owns the fifteenth slot.
		final boolean isStrong = this.getContext().getZoomStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Equal values are ignored before any event.
		if (!value.equals(this.fifteenthSlot)) {
			this.beforeChange(this.getContext().getZoomStyle(), this, value,
					false);
			final Reference previous = this.fifteenthSlot;
			this.fifteenthSlot = value;
			// Under STRONG, bind and adoptChild attach the new fifteenth slot.
			if (value != null && isStrong) {
				value.bind(this.getContext().getZoomStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the fifteenth slot that was replaced.
			this.onFifteenthSlotChanged(previous);
			if (BaseWidgetTheme.fifteenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.fifteenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the zoom pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getZoomStyle()), value, previous);
				}
			}
			// The old fifteenth slot is unbound as the final step.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for fifteenth slot changes.
	 */
	protected void onFifteenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a fifteenth slot listener to this instance's list.
	 */
	public void addFifteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fifteenthSlotListeners == null) {
			BaseWidgetTheme.fifteenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.fifteenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.fifteenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a fifteenth slot listener and prunes an empty entry.
	 */
	public void removeFifteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.fifteenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fifteenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.fifteenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.fifteenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the sixteenth slot without side effects.
	 */
	public Reference getSixteenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.sixteenthSlot;
	}

	/**
	 * Builds a new range-descriptor BindingParameter for this instance.
	 */
	public BindingParameter sixteenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getRangeStyle());
	}

	/**
	 * Narrows an EndpointRef and forwards it to setSixteenthSlot.
	 */
	public void setSixteenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSixteenthSlot((Reference) endpoint);
	}

	protected void setSixteenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The range descriptor's strength decides whether the sixteenth slot is bound and adopted.
		final boolean isStrong = this.getContext().getRangeStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal sixteenth slot causes no change events.
		if (!value.equals(this.sixteenthSlot)) {
			this.beforeChange(this.getContext().getRangeStyle(), this, value,
					false);
			// The previous sixteenth slot is saved before the overwrite.
			final Reference previous = this.sixteenthSlot;
			this.sixteenthSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getRangeStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook gets the old sixteenth slot.
			this.onSixteenthSlotChanged(previous);
			if (BaseWidgetTheme.sixteenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.sixteenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the range pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getRangeStyle()), value, previous);
				}
			}
			// The old value is detached after notification, under STRONG only.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for sixteenth slot changes.
	 */
	protected void onSixteenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a sixteenth slot listener for this instance.
	 */
	public void addSixteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.sixteenthSlotListeners == null) {
			BaseWidgetTheme.sixteenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.sixteenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.sixteenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a sixteenth slot listener and deletes an emptied entry.
	 */
	public void removeSixteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.sixteenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.sixteenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.sixteenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.sixteenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the seventeenth slot without side effects.
	 */
	public Reference getSeventeenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.seventeenthSlot;
	}

	/**
	 * Builds a new focus-descriptor BindingParameter for this instance.
	 */
	public BindingParameter seventeenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getFocusStyle());
	}

	/**
	 * EndpointRef overload of setSeventeenthSlot.
	 */
	public void setSeventeenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSeventeenthSlot((Reference) endpoint);
	}

	protected void setSeventeenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The focus descriptor's strength decides whether the seventeenth slot is owned.
		final boolean isStrong = this.getContext().getFocusStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// A repeated seventeenth slot is ignored.
		if (!value.equals(this.seventeenthSlot)) {
			this.beforeChange(this.getContext().getFocusStyle(), this, value,
					false);
			final Reference previous = this.seventeenthSlot;
			this.seventeenthSlot = value;
			// Under STRONG, the new value is attached to the focus descriptor and adopted.
			if (value != null && isStrong) {
				value.bind(this.getContext().getFocusStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the previous seventeenth slot.
			this.onSeventeenthSlotChanged(previous);
			if (BaseWidgetTheme.seventeenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.seventeenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the focus pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getFocusStyle()), value, previous);
				}
			}
			// The old seventeenth slot is unbound last.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for seventeenth slot changes.
	 */
	protected void onSeventeenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a seventeenth slot listener, creating map and list on first use.
	 */
	public void addSeventeenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.seventeenthSlotListeners == null) {
			BaseWidgetTheme.seventeenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.seventeenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.seventeenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a seventeenth slot listener and prunes the entry at zero.
	 */
	public void removeSeventeenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.seventeenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.seventeenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.seventeenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.seventeenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the eighteenth slot without side effects.
	 */
	public Reference getEighteenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.eighteenthSlot;
	}

	/**
	 * Builds a new lane-descriptor BindingParameter for this instance.
	 */
	public BindingParameter eighteenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getLaneStyle());
	}

	/**
	 * EndpointRef wrapper for the eighteenth slot setter.
	 */
	public void setEighteenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setEighteenthSlot((Reference) endpoint);
	}

	protected void setEighteenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The lane descriptor's strength decides whether the eighteenth slot is bound and adopted.
		final boolean isStrong = this.getContext().getLaneStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal eighteenth slot ends the call at once.
		if (!value.equals(this.eighteenthSlot)) {
			this.beforeChange(this.getContext().getLaneStyle(), this, value,
					false);
			// The old value is held for the hook, the listeners and the unbind.
			final Reference previous = this.eighteenthSlot;
			this.eighteenthSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getLaneStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook gets the previous eighteenth slot.
			this.onEighteenthSlotChanged(previous);
			if (BaseWidgetTheme.eighteenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.eighteenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the lane pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getLaneStyle()), value, previous);
				}
			}
			// The previous eighteenth slot is detached after the listeners.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for eighteenth slot changes.
	 */
	protected void onEighteenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers an eighteenth slot listener for this instance.
	 */
	public void addEighteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.eighteenthSlotListeners == null) {
			BaseWidgetTheme.eighteenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.eighteenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.eighteenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes an eighteenth slot listener and drops an empty entry.
	 */
	public void removeEighteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.eighteenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.eighteenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.eighteenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.eighteenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the nineteenth slot without side effects.
	 */
	public Reference getNineteenthSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.nineteenthSlot;
	}

	/**
	 * Builds a new summary-descriptor BindingParameter for this instance.
	 */
	public BindingParameter nineteenthSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getSummaryStyle());
	}

	/**
	 * Narrows an EndpointRef for setNineteenthSlot.
	 */
	public void setNineteenthSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setNineteenthSlot((Reference) endpoint);
	}

	protected void setNineteenthSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The summary descriptor's strength decides whether this instance owns the nineteenth
		// slot.
		final boolean isStrong = this.getContext().getSummaryStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// Equal values produce no beforeChange and no notification.
		if (!value.equals(this.nineteenthSlot)) {
			this.beforeChange(this.getContext().getSummaryStyle(), this, value,
					false);
			final Reference previous = this.nineteenthSlot;
			this.nineteenthSlot = value;
			// Under STRONG, the new nineteenth slot is bound with this as owner and adopted.
			if (value != null && isStrong) {
				value.bind(this.getContext().getSummaryStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook is passed the previous nineteenth slot.
			this.onNineteenthSlotChanged(previous);
			if (BaseWidgetTheme.nineteenthSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.nineteenthSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the summary pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getSummaryStyle()), value,
							previous);
				}
			}
			// The old value is unbound last, under STRONG only.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for nineteenth slot changes.
	 */
	protected void onNineteenthSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a nineteenth slot listener with lazy creation.
	 */
	public void addNineteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.nineteenthSlotListeners == null) {
			BaseWidgetTheme.nineteenthSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.nineteenthSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.nineteenthSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a nineteenth slot listener and cleans up an empty entry.
	 */
	public void removeNineteenthSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.nineteenthSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.nineteenthSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.nineteenthSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.nineteenthSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the twentieth slot without side effects.
	 */
	public Reference getTwentiethSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.twentiethSlot;
	}

	/**
	 * Builds a new playhead-descriptor BindingParameter for this instance.
	 */
	public BindingParameter twentiethSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getPlayheadStyle());
	}

	/**
	 * EndpointRef overload of setTwentiethSlot.
	 */
	public void setTwentiethSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setTwentiethSlot((Reference) endpoint);
	}

	protected void setTwentiethSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The playhead descriptor's strength decides whether the twentieth slot is owned.
		final boolean isStrong = this.getContext().getPlayheadStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// A twentieth slot equal to the current one is ignored.
		if (!value.equals(this.twentiethSlot)) {
			this.beforeChange(this.getContext().getPlayheadStyle(), this, value,
					false);
			// The previous twentieth slot is captured before reassignment.
			final Reference previous = this.twentiethSlot;
			this.twentiethSlot = value;
			if (value != null && isStrong) {
				value.bind(this.getContext().getPlayheadStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the old twentieth slot.
			this.onTwentiethSlotChanged(previous);
			if (BaseWidgetTheme.twentiethSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.twentiethSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the playhead pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getPlayheadStyle()), value,
							previous);
				}
			}
			// The old twentieth slot is detached after the hook and the listeners.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for twentieth slot changes.
	 */
	protected void onTwentiethSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a twentieth slot listener for this instance.
	 */
	public void addTwentiethSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twentiethSlotListeners == null) {
			BaseWidgetTheme.twentiethSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.twentiethSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.twentiethSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a twentieth slot listener and prunes the entry at zero.
	 */
	public void removeTwentiethSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.twentiethSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twentiethSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.twentiethSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.twentiethSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the twenty-first slot without side effects.
	 */
	public Reference getTwentyFirstSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.twentyFirstSlot;
	}

	/**
	 * Builds a new beat-descriptor BindingParameter for this instance.
	 */
	public BindingParameter twentyFirstSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getBeatStyle());
	}

	/**
	 * EndpointRef wrapper for the twenty-first slot setter.
	 */
	public void setTwentyFirstSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setTwentyFirstSlot((Reference) endpoint);
	}

	protected void setTwentyFirstSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The beat descriptor's strength decides whether the twenty-first slot is bound and
		// adopted.
		final boolean isStrong = this.getContext().getBeatStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal twenty-first slot stops the update.
		if (!value.equals(this.twentyFirstSlot)) {
			this.beforeChange(this.getContext().getBeatStyle(), this, value,
					false);
			final Reference previous = this.twentyFirstSlot;
			this.twentyFirstSlot = value;
			// Under STRONG, the new value is bound to the beat descriptor and adopted as a child.
			if (value != null && isStrong) {
				value.bind(this.getContext().getBeatStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook gets the previous twenty-first slot.
			this.onTwentyFirstSlotChanged(previous);
			if (BaseWidgetTheme.twentyFirstSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.twentyFirstSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the beat pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getBeatStyle()), value, previous);
				}
			}
			// The old twenty-first slot is unbound last.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for twenty-first slot changes.
	 */
	protected void onTwentyFirstSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a twenty-first slot listener, creating storage on first use.
	 */
	public void addTwentyFirstSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twentyFirstSlotListeners == null) {
			BaseWidgetTheme.twentyFirstSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.twentyFirstSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.twentyFirstSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a twenty-first slot listener and drops an emptied entry.
	 */
	public void removeTwentyFirstSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.twentyFirstSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twentyFirstSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.twentyFirstSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.twentyFirstSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the first binding; this is null until ws_ or readState has created it.
	 */
	public ThemeValuePair getFirstBinding() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.firstBinding;
	}

	/**
	 * Builds a new pitch-descriptor BindingParameter, the descriptor that ws_ and readState also
	 * bind the first binding to.
	 */
	public BindingParameter firstBindingRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getPitchStyle());
	}

	/**
	 * Narrows a BindingBase to a ThemeValuePair and forwards it; with assertions disabled, a wrong
	 * type fails at the cast with ClassCastException.
	 */
	public void setFirstBinding(final BindingBase bindingBase) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingBase instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFirstBinding((ThemeValuePair) bindingBase);
	}

	/**
	 * Replaces the first binding; unlike the slot setters, it has no strength check, so every
	 * accepted change binds and adopts the new binding and unbinds the old one.
	 */
	protected void setFirstBinding(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && binding == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(binding instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// An equal binding is ignored; with assertions disabled, a null binding throws
		// NullPointerException here.
		if (!binding.equals(this.firstBinding)) {
			// The binding setters pass true as the last beforeChange argument, where the slot,
			// profile and source setters pass false.
			this.beforeChange(this.getContext().getPitchStyle(), this, binding,
					true);
			// The previous binding may be null if neither ws_ nor readState has run yet.
			final ThemeValuePair previousBinding = this.firstBinding;
			this.firstBinding = binding;
			// The binding is always attached to the pitch descriptor with this as owner and then
			// adopted, whatever the descriptor's strength.
			if (binding != null) {
				binding.bind(this.getContext().getPitchStyle(), this);
				this.adoptChild(binding);
			}
			// The hook receives the replaced first binding.
			this.onFirstBindingChanged(previousBinding);
			if (BaseWidgetTheme.firstBindingListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.firstBindingListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the pitch pair, the new binding and the previous binding.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getPitchStyle()), binding,
							previousBinding);
				}
			}
			// The previous binding is always unbound when present, so after the call only the new
			// binding is bound to the pitch descriptor. Example: replacing P1 by P2 binds P2,
			// notifies, then unbinds P1.
			if (previousBinding != null) {
				previousBinding.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for first binding changes; the base version only checks validity.
	 */
	protected void onFirstBindingChanged(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a first binding listener for this instance, creating the map and list lazily.
	 */
	public void addFirstBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.firstBindingListeners == null) {
			BaseWidgetTheme.firstBindingListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.firstBindingListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.firstBindingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a first binding listener and prunes this instance's entry once it is empty.
	 */
	public void removeFirstBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.firstBindingListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.firstBindingListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.firstBindingListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.firstBindingListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the second binding; null before ws_ or readState creates it.
	 */
	public ThemeValuePair getSecondBinding() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.secondBinding;
	}

	/**
	 * Builds a new gain-descriptor BindingParameter for this instance.
	 */
	public BindingParameter secondBindingRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getGainStyle());
	}

	/**
	 * BindingBase overload; it narrows to ThemeValuePair and delegates.
	 */
	public void setSecondBinding(final BindingBase bindingBase) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingBase instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSecondBinding((ThemeValuePair) bindingBase);
	}

	/**
	 * Unconditional ownership applies here too: no strength check guards the bind or unbind of the
	 * gain binding.
	 */
	protected void setSecondBinding(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && binding == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(binding instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// A second binding equal to the current one causes no change.
		if (!binding.equals(this.secondBinding)) {
			// beforeChange receives the gain descriptor, the incoming binding and true.
			this.beforeChange(this.getContext().getGainStyle(), this, binding,
					true);
			final ThemeValuePair previousBinding = this.secondBinding;
			this.secondBinding = binding;
			// The new second binding is always bound to the gain descriptor and adopted.
			if (binding != null) {
				binding.bind(this.getContext().getGainStyle(), this);
				this.adoptChild(binding);
			}
			// The hook gets the previous second binding.
			this.onSecondBindingChanged(previousBinding);
			if (BaseWidgetTheme.secondBindingListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.secondBindingListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the gain pair, the new binding and the old binding.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getGainStyle()), binding,
							previousBinding);
				}
			}
			// A non-null previous second binding is always detached last.
			if (previousBinding != null) {
				previousBinding.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for second binding changes.
	 */
	protected void onSecondBindingChanged(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a second binding listener for this instance.
	 */
	public void addSecondBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.secondBindingListeners == null) {
			BaseWidgetTheme.secondBindingListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.secondBindingListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.secondBindingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a second binding listener and drops an empty entry.
	 */
	public void removeSecondBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.secondBindingListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.secondBindingListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.secondBindingListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.secondBindingListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the third binding; null before ws_ or readState creates it.
	 */
	public ThemeValuePair getThirdBinding() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.thirdBinding;
	}

	/**
	 * Builds a new pan-descriptor BindingParameter for this instance.
	 */
	public BindingParameter thirdBindingRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getPanStyle());
	}

	/**
	 * BindingBase overload of setThirdBinding; the type check is assertion-only.
	 */
	public void setThirdBinding(final BindingBase bindingBase) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingBase instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setThirdBinding((ThemeValuePair) bindingBase);
	}

	/**
	 * Swaps the third binding, with bind and unbind done regardless of the pan descriptor's
	 * strength.
	 */
	protected void setThirdBinding(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && binding == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(binding instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// Equal bindings are ignored before any side effect.
		if (!binding.equals(this.thirdBinding)) {
			this.beforeChange(this.getContext().getPanStyle(), this, binding,
					true);
			// The old third binding is kept for the hook, the listeners and the final unbind.
			final ThemeValuePair previousBinding = this.thirdBinding;
			this.thirdBinding = binding;
			// The new binding is always attached to the pan descriptor and adopted.
			if (binding != null) {
				binding.bind(this.getContext().getPanStyle(), this);
				this.adoptChild(binding);
			}
			// The hook receives the previous third binding.
			this.onThirdBindingChanged(previousBinding);
			if (BaseWidgetTheme.thirdBindingListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.thirdBindingListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the pan pair, the new binding and the old binding.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getPanStyle()), binding,
							previousBinding);
				}
			}
			// The previous third binding is always detached when present.
			if (previousBinding != null) {
				previousBinding.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for third binding changes.
	 */
	protected void onThirdBindingChanged(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a third binding listener with lazy storage creation.
	 */
	public void addThirdBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.thirdBindingListeners == null) {
			BaseWidgetTheme.thirdBindingListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.thirdBindingListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.thirdBindingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a third binding listener and prunes the entry at zero.
	 */
	public void removeThirdBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.thirdBindingListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.thirdBindingListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.thirdBindingListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.thirdBindingListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the fourth binding; null before ws_ or readState creates it.
	 */
	public ThemeValuePair getFourthBinding() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.fourthBinding;
	}

	/**
	 * Builds a new fade-descriptor BindingParameter for this instance.
	 */
	public BindingParameter fourthBindingRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getFadeStyle());
	}

	/**
	 * Narrows a BindingBase for setFourthBinding.
	 */
	public void setFourthBinding(final BindingBase bindingBase) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingBase instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFourthBinding((ThemeValuePair) bindingBase);
	}

	/**
	 * Swaps the fourth binding with unconditional ownership under the fade descriptor.
	 */
	protected void setFourthBinding(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && binding == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(binding instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// An equal fourth binding ends the call.
		if (!binding.equals(this.fourthBinding)) {
			// beforeChange is called with the fade descriptor and true.
			this.beforeChange(this.getContext().getFadeStyle(), this, binding,
					true);
			final ThemeValuePair previousBinding = this.fourthBinding;
			this.fourthBinding = binding;
			// The new fourth binding is always bound and adopted.
			if (binding != null) {
				binding.bind(this.getContext().getFadeStyle(), this);
				this.adoptChild(binding);
			}
			// The hook gets the previous fourth binding.
			this.onFourthBindingChanged(previousBinding);
			if (BaseWidgetTheme.fourthBindingListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.fourthBindingListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the fade pair, the new binding and the old binding.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getFadeStyle()), binding,
							previousBinding);
				}
			}
			// The old fourth binding is unbound after notification.
			if (previousBinding != null) {
				previousBinding.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for fourth binding changes.
	 */
	protected void onFourthBindingChanged(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a fourth binding listener for this instance.
	 */
	public void addFourthBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fourthBindingListeners == null) {
			BaseWidgetTheme.fourthBindingListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.fourthBindingListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.fourthBindingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a fourth binding listener and cleans up an empty entry.
	 */
	public void removeFourthBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.fourthBindingListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fourthBindingListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.fourthBindingListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.fourthBindingListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the fifth binding; null before ws_ or readState creates it.
	 */
	public ThemeValuePair getFifthBinding() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.fifthBinding;
	}

	/**
	 * Builds a new signature-descriptor BindingParameter for this instance.
	 */
	public BindingParameter fifthBindingRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext()
				.getSignatureStyle());
	}

	/**
	 * BindingBase overload of setFifthBinding.
	 */
	public void setFifthBinding(final BindingBase bindingBase) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingBase instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setFifthBinding((ThemeValuePair) bindingBase);
	}

	/**
	 * Swaps the fifth binding, always binding the new one and unbinding the old one under the
	 * signature descriptor.
	 */
	protected void setFifthBinding(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && binding == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(binding instanceof ThemeValuePair)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// Equal bindings leave the field and all observers untouched.
		if (!binding.equals(this.fifthBinding)) {
			this.beforeChange(this.getContext().getSignatureStyle(), this,
					binding, true);
			// The previous fifth binding is saved before reassignment.
			final ThemeValuePair previousBinding = this.fifthBinding;
			this.fifthBinding = binding;
			// The new fifth binding is attached to the signature descriptor and adopted.
			if (binding != null) {
				binding.bind(this.getContext().getSignatureStyle(), this);
				this.adoptChild(binding);
			}
			// The hook receives the old fifth binding.
			this.onFifthBindingChanged(previousBinding);
			if (BaseWidgetTheme.fifthBindingListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.fifthBindingListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the signature pair, the new binding and the old binding.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getSignatureStyle()), binding,
							previousBinding);
				}
			}
			// The previous fifth binding is detached as the final step.
			if (previousBinding != null) {
				previousBinding.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for fifth binding changes.
	 */
	protected void onFifthBindingChanged(final ThemeValuePair binding) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a fifth binding listener for this instance.
	 */
	public void addFifthBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fifthBindingListeners == null) {
			BaseWidgetTheme.fifthBindingListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.fifthBindingListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.fifthBindingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a fifth binding listener and prunes an empty entry.
	 */
	public void removeFifthBindingListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.fifthBindingListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.fifthBindingListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.fifthBindingListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.fifthBindingListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the twenty-second slot without side effects.
	 */
	public Reference getTwentySecondSlot() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.twentySecondSlot;
	}

	/**
	 * Builds a new color-descriptor BindingParameter for this instance.
	 */
	public BindingParameter twentySecondSlotRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getColorStyle());
	}

	/**
	 * EndpointRef wrapper for setTwentySecondSlot.
	 */
	public void setTwentySecondSlot(final EndpointRef endpoint) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(endpoint instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setTwentySecondSlot((Reference) endpoint);
	}

	protected void setTwentySecondSlot(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && value == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(value instanceof Reference)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The color descriptor's strength decides whether the twenty-second slot is bound and
		// adopted.
		final boolean isStrong = this.getContext().getColorStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal twenty-second slot is ignored.
		if (!value.equals(this.twentySecondSlot)) {
			this.beforeChange(this.getContext().getColorStyle(), this, value,
					false);
			final Reference previous = this.twentySecondSlot;
			this.twentySecondSlot = value;
			// Under STRONG, the new value is attached to the color descriptor and adopted.
			if (value != null && isStrong) {
				value.bind(this.getContext().getColorStyle(), this);
				this.adoptChild((ChangeContext) value);
			}
			// The hook receives the previous twenty-second slot.
			this.onTwentySecondSlotChanged(previous);
			if (BaseWidgetTheme.twentySecondSlotListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.twentySecondSlotListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the color pair, the new value and the old value.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getColorStyle()), value, previous);
				}
			}
			// The old twenty-second slot is unbound last, under STRONG only.
			if (previous != null && isStrong) {
				previous.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for twenty-second slot changes.
	 */
	protected void onTwentySecondSlotChanged(final Reference value) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a twenty-second slot listener, creating storage lazily.
	 */
	public void addTwentySecondSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twentySecondSlotListeners == null) {
			BaseWidgetTheme.twentySecondSlotListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.twentySecondSlotListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.twentySecondSlotListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a twenty-second slot listener and drops an emptied entry.
	 */
	public void removeTwentySecondSlotListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.twentySecondSlotListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.twentySecondSlotListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.twentySecondSlotListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.twentySecondSlotListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the second profile Binding as last stored by initSlots or setSecondProfile.
	 */
	public Binding getSecondProfile() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.secondProfile;
	}

	/**
	 * Builds a new label-descriptor BindingParameter for this instance.
	 */
	public BindingParameter secondProfileRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getLabelStyle());
	}

	/**
	 * Narrows a BindingRef to a Binding and forwards it; with assertions disabled, a wrong type
	 * fails at the cast.
	 */
	public void setSecondProfile(final BindingRef bindingRef) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(bindingRef instanceof Binding)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSecondProfile((Binding) bindingRef);
	}

	/**
	 * Replaces the second profile following the main profile pattern, keyed to the label
	 * descriptor.
	 */
	protected void setSecondProfile(final Binding profile) {
		if (!BaseWidgetTheme.assertionsDisabled && profile == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(profile instanceof Binding)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The label descriptor's strength decides whether the profile is bound, adopted and later
		// unbound.
		final boolean isStrong = this.getContext().getLabelStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal second profile stops the update before beforeChange.
		if (!profile.equals(this.secondProfile)) {
			this.beforeChange(this.getContext().getLabelStyle(), this, profile,
					false);
			final Binding previousProfile = this.secondProfile;
			this.secondProfile = profile;
			// Under STRONG, the new profile is bound with this as owner and adopted without a
			// cast.
			if (profile != null && isStrong) {
				profile.bind(this.getContext().getLabelStyle(), this);
				this.adoptChild(profile);
			}
			// The hook receives the replaced second profile.
			this.onSecondProfileChanged(previousProfile);
			if (BaseWidgetTheme.secondProfileListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.secondProfileListeners
						.get(this);
				if (listeners != null) {
					// Listeners get the label pair, the new profile and the old profile.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getLabelStyle()), profile,
							previousProfile);
				}
			}
			// The old second profile is detached after notification, under STRONG only.
			if (previousProfile != null && isStrong) {
				previousProfile.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for second profile changes.
	 */
	protected void onSecondProfileChanged(final Binding profile) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a second profile listener for this instance.
	 */
	public void addSecondProfileListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.secondProfileListeners == null) {
			BaseWidgetTheme.secondProfileListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.secondProfileListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.secondProfileListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a second profile listener and prunes the entry at zero.
	 */
	public void removeSecondProfileListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.secondProfileListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.secondProfileListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.secondProfileListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.secondProfileListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the Owner2 source as last stored by initSlots or setSource.
	 */
	public Owner2 getSource() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return this.source;
	}

	/**
	 * Builds a new velocity-descriptor BindingParameter for this instance.
	 */
	public BindingParameter sourceRef() {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		return new BindingParameter(this, this.getContext().getVelocityStyle());
	}

	/**
	 * Narrows a Linkable2 to an Owner2 and forwards it; with assertions disabled, a wrong type
	 * fails at the cast with ClassCastException.
	 */
	public void setSource(final Linkable2 linkable) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(linkable instanceof Owner2)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		this.setSource((Owner2) linkable);
	}

	/**
	 * Replaces the source using the same ordered steps as the slot setters, keyed to the velocity
	 * descriptor.
	 */
	protected void setSource(final Owner2 source) {
		if (!BaseWidgetTheme.assertionsDisabled && source == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !(source instanceof Owner2)) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		// The velocity descriptor's strength decides whether the source is owned: bound, adopted
		// and later unbound.
		final boolean isStrong = this.getContext().getVelocityStyle()
				.getStrength() == ReferenceStrength.STRONG;
		// An equal source leaves everything unchanged; with assertions disabled, a null source
		// throws NullPointerException here.
		if (!source.equals(this.source)) {
			this.beforeChange(this.getContext().getVelocityStyle(), this,
					source, false);
			// The previous source is held for the hook, the listeners and the unbind.
			final Owner2 previousSource = this.source;
			this.source = source;
			// Under STRONG, the new source is bound with this as owner and adopted without a cast.
			if (source != null && isStrong) {
				source.bind(this.getContext().getVelocityStyle(), this);
				this.adoptChild(source);
			}
			// The hook receives the previous source.
			this.onSourceChanged(previousSource);
			if (BaseWidgetTheme.sourceListeners != null) {
				final ListenerList listeners = (ListenerList) BaseWidgetTheme.sourceListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the velocity pair, the new source and the old source.
					listeners.fireValueChanged(new BindingParameter(this,
							this.getContext().getVelocityStyle()), source,
							previousSource);
				}
			}
			// The previous source is detached last, under STRONG only.
			if (previousSource != null && isStrong) {
				previousSource.bind((ParentRef) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Subclass hook for source changes; the base version only checks validity.
	 */
	protected void onSourceChanged(final Owner2 source) {
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds a source listener for this instance, creating the map and list on first use.
	 */
	public void addSourceListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.sourceListeners == null) {
			BaseWidgetTheme.sourceListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) BaseWidgetTheme.sourceListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			BaseWidgetTheme.sourceListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Removes a source listener; with assertions enabled, removing without a registration fails.
	 */
	public void removeSourceListener(final ChangeListener listener) {
		if (!BaseWidgetTheme.assertionsDisabled && listener == null) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled && !this.isValid()) {
			throw new AssertionError();
		}
		if (!BaseWidgetTheme.assertionsDisabled
				&& BaseWidgetTheme.sourceListeners == null) {
			throw new AssertionError();
		}
		if (BaseWidgetTheme.sourceListeners != null) {
			final ListenerList listeners = (ListenerList) BaseWidgetTheme.sourceListeners
					.get(this);
			if (!BaseWidgetTheme.assertionsDisabled && listeners == null) {
				throw new AssertionError();
			}
			if (listeners != null) {
				listeners.removeListener(listener);
				// An emptied source listener list is removed from the static map.
				if (listeners.getListenerCount() == 0) {
					BaseWidgetTheme.sourceListeners.remove(this);
				}
			}
		}
	}

	/**
	 * The node context is the shared default item style, the same object getContext() returns for
	 * every instance.
	 */
	@Override
	public NodeContextBase getNodeContext() {
		return this.getContext();
	}

	/**
	 * Delegates to getView(), so the result is this instance as resolved by the default item
	 * style.
	 */
	@Override
	public BaseNode getNode() {
		return this.getView();
	}

	/**
	 * The host context is the same shared style object as the node context.
	 */
	@Override
	public HostContext getHostContext() {
		return this.getContext();
	}

	/**
	 * The style value comes from getView(), so it carries the same ColorState cast requirements.
	 */
	@Override
	public StyleValue getStyleValue() {
		return this.getView();
	}

	/**
	 * Also delegates to getView(); the change context and the node are the same resolved object.
	 */
	@Override
	public ChangeContext getChangeContext() {
		return this.getView();
	}

	/**
	 * The context holder is again the shared default item style.
	 */
	@Override
	public ContextHolder getContextHolder() {
		return this.getContext();
	}

	/**
	 * Returns the resolved view from getView() instead of a field-by-field copy, so it creates no
	 * new BaseWidgetTheme and copies none of the thirty properties.
	 */
	@Override
	public Object clone() {
		return this.getView();
	}
}
