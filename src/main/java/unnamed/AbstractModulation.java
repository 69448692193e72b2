/*
 * Keeps the state of one connection: two required endpoint references, three numeric settings, two
 * optional references, one optional binding and two strings, and reports each real change. Every
 * property takes the same path. A public setter passes to a protected apply method, which compares
 * the old and new values and calls the inherited before-change hook. It then stores the value,
 * re-parents owned references, calls an overridable on-changed hook with the previous value, and
 * fires the listeners registered for this instance. Listener lists live in static maps keyed by
 * instance. Property descriptors, reference strength and copies all come from the context that
 * ContextRegistry returns.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

import java.util.HashMap;

/**
 * Subclasses customise behaviour by overriding the on-changed hooks, which are empty here. Each
 * hook runs after the field already holds the new value and before listeners are notified.
 */
public abstract class AbstractModulation extends ChangeContext implements Connectable {
    
    // Listener lists are kept per instance in static maps, created on demand.
    protected Reference source;
    /**
     * Maps an instance to its ListenerList for source changes. The map stays null until the first
     * addSourceListener, so every firing path checks for null first. Because it is static and
     * keyed by instance, one map serves all instances of every subclass.
     */
    private static HashMap sourceListeners;
    protected Reference destination;
    private static HashMap destinationListeners;
    /**
     * Default used until setScale changes it. applyScale compares with != on doubles, so setting
     * 0.1 again fires nothing.
     */
    protected double scale = 0.1;
    private static HashMap scaleListeners;

    /**
     * Default amount. Listeners only hear about it once a different value is set.
     */
    protected double amount = 1.0;
    private static HashMap amountListeners;

    /**
     * Default ratio. It follows the same compare-then-fire rule as scale and amount.
     */
    protected double ratio = 0.2;
    private static HashMap ratioListeners;
    /**
     * Unlike source and destination, primary may be null. setPrimary and applyPrimary accept null
     * and treat a switch to or from null as a change.
     */
    protected Reference primary;
    private static HashMap primaryListeners;
    protected Reference tertiary;
    private static HashMap tertiaryListeners;
    /**
     * Held as a Binding rather than a Reference, but it uses the same strength-based parenting as
     * the reference properties.
     */
    protected Binding secondary;
    private static HashMap secondaryListeners;
    /**
     * Starts empty rather than null, and applyLabel asserts non-null input, so with assertions
     * enabled getLabel never returns null.
     */
    protected String label = "";
    private static HashMap labelListeners;
    protected String text = "";
    private static HashMap textListeners;
    
    /**
     * Leaves source and destination null; initEndpoints is what fills them.
     */
    protected AbstractModulation() {
    }
    
    /**
     * Assigns both endpoints directly and bypasses the before-change hook, parenting, the
     * on-changed hooks and the listeners, so no listener sees these values arrive. Being final,
     * this direct path cannot be redirected by subclasses.
     */
    protected final void initEndpoints(Reference sourceRef, Reference destinationRef) {
        assert (sourceRef != null);
        source = sourceRef;
        assert (destinationRef != null);
        destination = destinationRef;
    }

    /**
     * Asks the registry's context to duplicate this object viewed as a StyleValue and returns the
     * result as an Owner. The cast of this to Owner throws ClassCastException unless the concrete
     * subclass is an Owner. copyContext, copyValue and clone all rely on this method.
     */
    public Owner getOwner() {
        return (Owner) ContextRegistry.getContext().duplicate((StyleValue) (Owner) this);
    }

    /**
     * Looks the context up in ContextRegistry on each call, so every property descriptor the class
     * uses is fetched fresh from whatever context the registry holds at that moment.
     */
    public ModulationContext getContext() {
        return ContextRegistry.getContext();
    }
    
    public Reference getSource() {
        assert (isValid());
        return source;
    }

    /**
     * Builds a new BindingParameter on each call, pairing this instance with the source property
     * descriptor. applySource builds the same pairing to identify the property when it fires
     * listeners.
     */
    public BindingParameter getSourceRef() {
        assert (isValid());
        return new BindingParameter(this, getContext().sourceProperty());
    }

    /**
     * The instanceof check only runs with assertions enabled. Without them, a non-Reference
     * endpoint fails at the cast with ClassCastException. A null endpoint gets through the cast,
     * then trips applySource's assertion, or its equals call when assertions are off.
     */
    public void setSource(EndpointRef endpoint) {
        assert (isValid());
        assert(endpoint instanceof Reference);
        assert (isValid());
        applySource((Reference) endpoint);
    }

    protected void applySource(Reference value) {
        assert(value != null);
        assert(value instanceof Reference);
        assert (isValid());
        // Strength is read once, before anything changes, so the same decision governs both
        // attaching the new value and detaching the old one.
        boolean isStrong = getContext().sourceProperty().getStrength() == ReferenceStrength.STRONG;
        // Uses Reference.equals, so an equal but distinct object counts as no change. In that case
        // no hook runs and no listener fires.
        if (!value.equals(source)) {
            // Called while source still holds the old value, so whatever the inherited hook
            // records sees the state before the change.
            beforeReferenceChange(getContext().sourceProperty(), this, value, false);
            Reference oldSource = source;
            source = value;
            // A strong reference is owned: the new value is re-parented, the old one detached.
            if ((value != null) && isStrong) {
                value.setParent(getContext().sourceProperty(), this);
                registerChild(value);
            }
            // The hook receives the previous source; the field already holds the new one.
            onSourceChanged(oldSource);
            // Listeners fire with the property descriptor, the new value and the old value, in
            // that order.
            if (sourceListeners != null) {
                ListenerList listeners = (ListenerList) sourceListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this,
                            getContext().sourceProperty()), value, oldSource);
                }
            }
            // The old reference is detached only after the hook and the listeners have run, so
            // both still see it attached. Example under a strong property, replacing A with B: B
            // is parented and registered, the hook gets A, listeners get (B, A), and then A's
            // parent is cleared.
            if ((oldSource != null) && isStrong) {
                oldSource.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses. The parameter is the previous source, not the new one.
     */
    protected void onSourceChanged(Reference value) {
        assert (isValid());
    }
    /**
     * Creates the static map and this instance's list lazily, then appends. What happens when the
     * same listener is added twice is up to ListenerList.
     */
    public void addSourceListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (sourceListeners == null) {
            sourceListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) sourceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            sourceListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The assertions expect an earlier add. Without assertions, removing from an empty map or from
     * an instance with no list does nothing. When the last listener leaves, the instance's entry
     * is deleted, so the static map no longer holds this instance for source changes.
     */
    public void removeSourceListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (sourceListeners != null);
        if (sourceListeners != null) {
            ListenerList listeners = (ListenerList) sourceListeners.get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    public Reference getDestination() {
        assert (isValid());
        return destination;
    }

    public BindingParameter getDestinationRef() {
        assert (isValid());
        return new BindingParameter(this, getContext().destinationProperty());
    }

    /**
     * Same narrowing as setSource: a non-Reference fails at the cast, and null is rejected inside
     * applyDestination.
     */
    public void setDestination(EndpointRef endpoint) {
        assert (isValid());
        assert(endpoint instanceof Reference);
        assert (isValid());
        applyDestination((Reference) endpoint);
    }

    /**
     * Mirrors applySource for the destination property, including the equals-based no-change test
     * and strength-based parenting.
     */
    protected void applyDestination(Reference value) {
        assert(value != null);
        assert(value instanceof Reference);
        assert (isValid());
        boolean isStrong = getContext().destinationProperty().getStrength() == ReferenceStrength.STRONG;
        if (!value.equals(destination)) {
            beforeReferenceChange(getContext().destinationProperty(), this, value, false);
            Reference oldDestination = destination;
            destination = value;
            if ((value != null) && isStrong) {
                value.setParent(getContext().destinationProperty(), this);
                registerChild(value);
            }
            // The hook receives the previous destination after the field has been updated.
            onDestinationChanged(oldDestination);
            if (destinationListeners != null) {
                ListenerList listeners = (ListenerList) destinationListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this,
                            getContext().destinationProperty()), value, oldDestination);
                }
            }
            // As with source, the old destination is detached only after listeners have seen it,
            // and only when the property is strong.
            if ((oldDestination != null) && isStrong) {
                oldDestination.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onDestinationChanged(Reference value) {
        assert (isValid());
    }
    /**
     * Lazily creates the map and list for destination listeners, then adds the listener.
     */
    public void addDestinationListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (destinationListeners == null) {
            destinationListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) destinationListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            destinationListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the instance's entry once its destination list is empty.
     */
    public void removeDestinationListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (destinationListeners != null);
        if (destinationListeners != null) {
            ListenerList listeners = (ListenerList) destinationListeners
                    .get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    destinationListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new DoubleControl on each call. applyScale passes one to listeners to identify the
     * property.
     */
    public DoubleControl getScaleRef() {
        assert (isValid());
        return new DoubleControl(this, getContext().scaleProperty());
    }

    public double getScale() {
        assert (isValid());
        return scale;
    }

    /**
     * Delegates so subclasses can override applyScale while callers keep the public setter.
     */
    public void setScale(double value) {
        assert (isValid());
        applyScale(value);
    }

    /**
     * Uses != on doubles. Setting 0.0 when the field holds -0.0 counts as no change, because the
     * two compare equal. If the field holds NaN, setting NaN again fires, because NaN != NaN is
     * true.
     */
    protected void applyScale(double value) {
        assert (isValid());
        if (value != scale) {
            // Notifies the inherited before-change hook while scale still holds the old value.
            beforeDoubleChange(getContext().scaleProperty(), this,
                    value);
            double oldScale = scale;
            scale = value;
            // The hook receives the old scale. Example: going from the default 0.1 to 0.5 calls
            // onScaleChanged(0.1), then listeners get (0.5, 0.1).
            onScaleChanged(oldScale);
            if (scaleListeners != null) {
                ListenerList listeners = (ListenerList) scaleListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getScaleRef(), value, oldScale);
                }
            }
        }
    }

    protected void onScaleChanged(double value) {
        assert (isValid());
    }
    /**
     * Same lazy creation as the other add methods, keyed by this instance.
     */
    public void addScaleListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) scaleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            scaleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops the instance's entry when none remain. An absent map or list
     * is ignored when assertions are off.
     */
    public void removeScaleListener(ChangeListener listener) {
        assert (isValid());
        assert (scaleListeners != null);
        if (scaleListeners != null) {
            ListenerList listeners = (ListenerList) scaleListeners.get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    /**
     * New DoubleControl per call, pairing this instance with the amount property.
     */
    public DoubleControl getAmountRef() {
        assert (isValid());
        return new DoubleControl(this, getContext().amountProperty());
    }

    public double getAmount() {
        assert (isValid());
        return amount;
    }

    public void setAmount(double value) {
        assert (isValid());
        applyAmount(value);
    }

    /**
     * Same compare, before-hook, store, on-hook, fire order as applyScale. Example: from the
     * default 1.0 to 2.0, the hook gets 1.0 and listeners get (2.0, 1.0).
     */
    protected void applyAmount(double value) {
        assert (isValid());
        if (value != amount) {
            beforeDoubleChange(getContext().amountProperty(), this,
                    value);
            double oldAmount = amount;
            amount = value;
            onAmountChanged(oldAmount);
            if (amountListeners != null) {
                ListenerList listeners = (ListenerList) amountListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getAmountRef(), value, oldAmount);
                }
            }
        }
    }

    protected void onAmountChanged(double value) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for amount listeners.
     */
    public void addAmountListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (amountListeners == null) {
            amountListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) amountListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            amountListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Cleans up the instance's entry once its last amount listener is removed.
     */
    public void removeAmountListener(ChangeListener listener) {
        assert (isValid());
        assert (amountListeners != null);
        if (amountListeners != null) {
            ListenerList listeners = (ListenerList) amountListeners.get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    amountListeners.remove(this);
                }
            }
        }
    }

    /**
     * New DoubleControl per call for the ratio property.
     */
    public DoubleControl getRatioRef() {
        assert (isValid());
        return new DoubleControl(this, getContext().ratioProperty());
    }

    public double getRatio() {
        assert (isValid());
        return ratio;
    }

    public void setRatio(double value) {
        assert (isValid());
        applyRatio(value);
    }

    /**
     * Same flow as applyScale. Setting 0.2 while at the default fires nothing.
     */
    protected void applyRatio(double value) {
        assert (isValid());
        if (value != ratio) {
            beforeDoubleChange(getContext().ratioProperty(), this,
                    value);
            double oldRatio = ratio;
            ratio = value;
            onRatioChanged(oldRatio);
            if (ratioListeners != null) {
                ListenerList listeners = (ListenerList) ratioListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getRatioRef(), value, oldRatio);
                }
            }
        }
    }

    protected void onRatioChanged(double value) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for ratio listeners.
     */
    public void addRatioListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (ratioListeners == null) {
            ratioListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) ratioListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            ratioListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the instance's entry when its ratio list becomes empty.
     */
    public void removeRatioListener(ChangeListener listener) {
        assert (isValid());
        assert (ratioListeners != null);
        if (ratioListeners != null) {
            ListenerList listeners = (ListenerList) ratioListeners.get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ratioListeners.remove(this);
                }
            }
        }
    }

    public Reference getPrimary() {
        assert (isValid());
        return primary;
    }

    /**
     * New BindingParameter per call for the primary property.
     */
    public BindingParameter getPrimaryRef() {
        assert (isValid());
        return new BindingParameter(this, getContext().primaryProperty());
    }

    /**
     * Unlike setSource, a null endpoint is allowed and clears primary.
     */
    public void setPrimary(EndpointRef endpoint) {
        assert (isValid());
        assert((endpoint == null) || (endpoint instanceof Reference));
        assert (isValid());
        applyPrimary((Reference) endpoint);
    }

    /**
     * Null-aware change test. null to X fires, X to null fires because X.equals(null) is false,
     * and null to null does nothing.
     */
    protected void applyPrimary(Reference value) {
        assert((value == null) || (value instanceof Reference));
        assert (isValid());
        boolean isStrong = getContext().primaryProperty().getStrength() == ReferenceStrength.STRONG;
        // The first branch covers a null field, so equals is only ever called on a non-null
        // primary.
        if (((primary == null) && (value != null))
                || ((primary != null) && !primary.equals(value))) {
            beforeReferenceChange(getContext().primaryProperty(), this,
                    value, false);
            Reference oldPrimary = primary;
            primary = value;
            // Clearing primary parents nothing, but a strong old value is still detached
            // afterwards.
            if ((value != null) && isStrong) {
                value.setParent(getContext().primaryProperty(), this);
                registerChild(value);
            }
            onPrimaryChanged(oldPrimary);
            if (primaryListeners != null) {
                ListenerList listeners = (ListenerList) primaryListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this,
                            getContext().primaryProperty()), value, oldPrimary);
                }
            }
            // The old primary is detached after listeners run, including when the new value is
            // null.
            if ((oldPrimary != null) && isStrong) {
                oldPrimary.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onPrimaryChanged(Reference value) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for primary listeners.
     */
    public void addPrimaryListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) primaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the instance's entry when its primary list becomes empty.
     */
    public void removePrimaryListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (primaryListeners != null);
        if (primaryListeners != null) {
            ListenerList listeners = (ListenerList) primaryListeners
                    .get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    public Reference getTertiary() {
        assert (isValid());
        return tertiary;
    }

    public BindingParameter getTertiaryRef() {
        assert (isValid());
        return new BindingParameter(this, getContext().tertiaryProperty());
    }

    /**
     * Accepts null like setPrimary, which clears tertiary.
     */
    public void setTertiary(EndpointRef endpoint) {
        assert (isValid());
        assert((endpoint == null) || (endpoint instanceof Reference));
        assert (isValid());
        applyTertiary((Reference) endpoint);
    }

    /**
     * Same null-aware change test as applyPrimary, applied to tertiary.
     */
    protected void applyTertiary(Reference value) {
        assert((value == null) || (value instanceof Reference));
        assert (isValid());
        boolean isStrong = getContext().tertiaryProperty().getStrength() == ReferenceStrength.STRONG;
        if (((tertiary == null) && (value != null))
                || ((tertiary != null) && !tertiary.equals(value))) {
            beforeReferenceChange(getContext().tertiaryProperty(), this,
                    value, false);
            Reference oldTertiary = tertiary;
            tertiary = value;
            if ((value != null) && isStrong) {
                value.setParent(getContext().tertiaryProperty(), this);
                registerChild(value);
            }
            onTertiaryChanged(oldTertiary);
            if (tertiaryListeners != null) {
                ListenerList listeners = (ListenerList) tertiaryListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this,
                            getContext().tertiaryProperty()), value, oldTertiary);
                }
            }
            // With a strong property, a replaced or cleared tertiary loses its parent only after
            // the hook and listeners have run.
            if ((oldTertiary != null) && isStrong) {
                oldTertiary.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onTertiaryChanged(Reference value) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for tertiary listeners.
     */
    public void addTertiaryListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (tertiaryListeners == null) {
            tertiaryListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) tertiaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            tertiaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the instance's entry once its last tertiary listener is gone.
     */
    public void removeTertiaryListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (tertiaryListeners != null);
        if (tertiaryListeners != null) {
            ListenerList listeners = (ListenerList) tertiaryListeners
                    .get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    tertiaryListeners.remove(this);
                }
            }
        }
    }

    public Binding getSecondary() {
        assert (isValid());
        return secondary;
    }

    public BindingParameter getSecondaryRef() {
        assert (isValid());
        return new BindingParameter(this, getContext().secondaryProperty());
    }

    /**
     * Accepts null or a Binding. Any other BindingRef fails at the cast when assertions are off.
     */
    public void setSecondary(BindingRef binding) {
        assert (isValid());
        assert((binding == null) || (binding instanceof Binding));
        assert (isValid());
        applySecondary((Binding) binding);
    }

    /**
     * Same null-aware flow as applyPrimary, but the value is a Binding and equality uses
     * Binding.equals.
     */
    protected void applySecondary(Binding value) {
        assert((value == null) || (value instanceof Binding));
        assert (isValid());
        boolean isStrong = getContext().secondaryProperty().getStrength() == ReferenceStrength.STRONG;
        if (((secondary == null) && (value != null))
                || ((secondary != null) && !secondary.equals(value))) {
            beforeReferenceChange(getContext().secondaryProperty(), this,
                value, false);
            Binding oldSecondary = secondary;
            secondary = value;
            if ((value != null) && isStrong) {
                // A strong binding is parented to this instance and registered as a child, just as
                // references are.
                value.setParent(getContext().secondaryProperty(), this);
                registerChild(value);
            }
            onSecondaryChanged(oldSecondary);
            if (secondaryListeners != null) {
                ListenerList listeners = (ListenerList) secondaryListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this,
                            getContext().secondaryProperty()), value, oldSecondary);
                }
            }
            if ((oldSecondary != null) && isStrong) {
                oldSecondary.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondaryChanged(Binding binding) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for secondary listeners.
     */
    public void addSecondaryListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) secondaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the instance's entry when its secondary list becomes empty.
     */
    public void removeSecondaryListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (secondaryListeners != null);
        if (secondaryListeners != null) {
            ListenerList listeners = (ListenerList) secondaryListeners
                    .get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * New NameParameter per call, pairing this instance with the label property.
     */
    public NameParameter getLabelRef() {
        assert (isValid());
            return new NameParameter(this, getContext().labelProperty());
    }

    public String getLabel() {
        assert (isValid());
        return label;
    }

    public void setLabel(String value) {
        assert (isValid());
        applyLabel(value);
    }

    /**
     * Null is rejected. With assertions off, null fails at value.equals with NullPointerException.
     * Setting "" on a fresh instance fires nothing because the default is already empty.
     */
    protected void applyLabel(String value) {
        assert (isValid());
        assert(value != null);
        if (!value.equals(label)) {
            beforeStringChange(getContext().labelProperty(), this,
                    value);
            String oldLabel = label;
            label = value;
            // The hook receives the previous label. Example: from "" to "x", the hook gets "" and
            // listeners get ("x", "").
            onLabelChanged(oldLabel);
            if (labelListeners != null) {
                ListenerList listeners = (ListenerList) labelListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getLabelRef(), value, oldLabel);
                }
            }
        }
    }

    protected void onLabelChanged(String value) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for label listeners.
     */
    public void addLabelListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (labelListeners == null) {
            labelListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) labelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            labelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the instance's entry when its label list becomes empty.
     */
    public void removeLabelListener(ChangeListener listener) {
        assert (isValid());
        assert (labelListeners != null);
        if (labelListeners != null) {
            ListenerList listeners = (ListenerList) labelListeners.get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    /**
     * New NameParameter per call for the text property.
     */
    public NameParameter getTextRef() {
        assert (isValid());
        return new NameParameter(this, getContext().textProperty());
    }

    public String getText() {
        assert (isValid());
        return text;
    }

    public void setText(String value) {
        assert (isValid());
        applyText(value);
    }

    /**
     * Same non-null rule and equals test as applyLabel, applied to text.
     */
    protected void applyText(String value) {
        assert (isValid());
        assert (value != null);
        if (!value.equals(text)) {
            beforeStringChange(getContext().textProperty(), this,
                    value);
            String oldText = text;
            text = value;
            onTextChanged(oldText);
            if (textListeners != null) {
                ListenerList listeners = (ListenerList) textListeners
                        .get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getTextRef(), value, oldText);
                }
            }
        }
    }

    protected void onTextChanged(String value) {
        assert (isValid());
    }
    /**
     * Lazily builds the map and list for text listeners.
     */
    public void addTextListener(ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (textListeners == null) {
            textListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) textListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            textListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the instance's entry when its last text listener is gone.
     */
    public void removeTextListener(ChangeListener listener) {
        assert (isValid());
        assert (textListeners != null);
        if (textListeners != null) {
            ListenerList listeners = (ListenerList) textListeners.get(this);
        assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    textListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ChangeContext copyContext() {
        return (ChangeContext) getOwner();
    }

    @Override
    public HostContext getHostContext() {
        return getContext();
    }

    @Override
    public StyleValue copyValue() {
        return (StyleValue) getOwner();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getContext();
    }

    /**
     * Does not call Object.clone, so no field-by-field copy happens. The copy comes entirely from
     * the context's duplicate.
     */
    @Override
    public Object clone() {
        return getOwner();
    }
}
