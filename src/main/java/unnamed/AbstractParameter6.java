/*
 * Holds the state of one parameter node: seven reference links and eleven numeric values, each
 * read and written through accessor pairs that check canAccess while assertions are enabled. A
 * setter call passes through a protected write method. That method ignores an unchanged value,
 * calls recordFieldChange while the old value is still in place, stores the new value, calls an
 * overridable on...Changed hook with the previous value, and then notifies any listeners
 * registered for that property on this instance. When a reference link's field descriptor reports
 * STRONG, the write also makes this parameter the owner of the new reference, and it clears the
 * old reference's owner once listeners have run. Listener lists sit in one static map per
 * property, keyed by parameter instance and created on first registration. Field descriptors, the
 * host and the owner device are never stored; each is looked up again through
 * ContextRegistry.currentHost() whenever it is needed.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.FloatControl;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

/**
 * The class is abstract, has only a protected constructor, and leaves every on...Changed hook
 * empty for subclasses to override. canAccess, registerChild and recordFieldChange are inherited
 * rather than declared here. The overrides at the bottom meet the supertype contracts by returning
 * the current host or the owner device.
 */
public abstract class AbstractParameter6 extends BaseNode implements Linkable {
    // Listener lists are kept per instance in shared static maps that are created on first use.
    private static HashMap sourceListeners;
    /**
     * Reference links are null from construction until initializeParameters runs. Both
     * initializeParameters and the setters assert that incoming links are non-null, so under -ea
     * each link holds an object once initialized.
     */
    protected Reference source;
    /**
     * Each static listener map belongs to the class, not the instance, so one map per property
     * serves every parameter object, and entries are told apart only by the instance used as key.
     */
    private static HashMap sinkListeners;
    protected Reference sink;
    private static HashMap modulatorListeners;
    protected Reference modulator;
    private static HashMap sideChainListeners;
    protected Reference sideChain;
    private static HashMap mixerListeners;
    protected Reference mixer;
    private static HashMap envelopeListeners;
    protected Reference envelope;
    private static HashMap controlListeners;
    protected Reference control;
    private static HashMap valueListeners;
    /**
     * Numeric fields start at zero. Because the write methods skip equal values, calling
     * setValue(0.0) on a fresh instance records nothing and notifies no one.
     */
    protected double value = 0.0;
    private static HashMap lowerBoundListeners;
    protected double lowerBound = 0.0;
    private static HashMap upperBoundListeners;
    protected double upperBound = 0.0;
    private static HashMap defaultValueListeners;
    protected double defaultValue = 0.0;
    private static HashMap priorityListeners;
    /**
     * The integer properties go through a clamp to the full int range before reaching their
     * protected write method; the setter comments below trace what the clamp does to a value.
     */
    protected int priority = 0;
    private static HashMap countListeners;
    protected int count = 0;
    private static HashMap ratioListeners;
    /**
     * ratio is the only float property. It follows the same steps as the double properties but
     * reports changes through a FloatControl handle.
     */
    protected float ratio = 0.0F;
    private static HashMap offsetListeners;
    protected int offset = 0;
    private static HashMap widthListeners;
    protected int width = 0;
    private static HashMap heightListeners;
    protected int height = 0;
    private static HashMap depthListeners;
    protected int depth = 0;
    /**
     * This flag is true when assertions are off, the inverse of desiredAssertionStatus(). Every
     * check in the class has the form !assertionsDisabled && condition, so with assertions off the
     * condition is never evaluated. With -ea, a failing condition throws an AssertionError that
     * carries no message.
     */
    static final boolean assertionsDisabled = !AbstractParameter6.class.desiredAssertionStatus();

    /**
     * Leaves every field at its declared default. initializeParameters is what fills them, so the
     * getters return nulls and zeros until it has run.
     */
    protected AbstractParameter6() {
    }

    /**
     * Sets all eighteen properties at once by plain assignment, bypassing the setters. As a result
     * nothing goes to recordFieldChange, no hook or listener fires, and setOwner and registerChild
     * are not called even for links whose field is STRONG. It is final, so subclasses cannot
     * change this bulk path.
     */
    protected final void initializeParameters(Reference source, Reference sink, Reference modulator, Reference sideChain, Reference mixer, Reference envelope, Reference control, double value, double lowerBound, double upperBound, double defaultValue, int priority, int count, float ratio, int offset, int width, int height, int depth) {
        // The seven link checks run in the order the parameters are declared, and each assignment
        // follows its own check. With -ea, a null mixer (for example) throws after source, sink,
        // modulator and sideChain have already been stored, and leaves the remaining fields
        // untouched.
        if (!assertionsDisabled && source == null) {
            throw new AssertionError();
        } else {
            this.source = source;
            if (!assertionsDisabled && sink == null) {
                throw new AssertionError();
            } else {
                this.sink = sink;
                if (!assertionsDisabled && modulator == null) {
                    throw new AssertionError();
                } else {
                    this.modulator = modulator;
                    if (!assertionsDisabled && sideChain == null) {
                        throw new AssertionError();
                    } else {
                        this.sideChain = sideChain;
                        if (!assertionsDisabled && mixer == null) {
                            throw new AssertionError();
                        } else {
                            this.mixer = mixer;
                            if (!assertionsDisabled && envelope == null) {
                                throw new AssertionError();
                            } else {
                                this.envelope = envelope;
                                if (!assertionsDisabled && control == null) {
                                    throw new AssertionError();
                                } else {
                                    this.control = control;
                                    // Numeric arguments are stored exactly as passed, with no
                                    // check against the bounds. Passing value 5.0 with lowerBound
                                    // 0.0 and upperBound 1.0 keeps value at 5.0.
                                    this.value = value;
                                    this.lowerBound = lowerBound;
                                    this.upperBound = upperBound;
                                    this.defaultValue = defaultValue;
                                    this.priority = priority;
                                    this.count = count;
                                    this.ratio = ratio;
                                    this.offset = offset;
                                    this.width = width;
                                    this.height = height;
                                    this.depth = depth;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets the owner by casting this parameter to Device3, viewing it as a StyleValue, passing it
     * to duplicate on the current host, and casting the result back to Device3. The first cast
     * succeeds only when the runtime object is a Device3; otherwise it throws ClassCastException.
     * Each call repeats the host lookup, so the result follows whatever host ContextRegistry
     * reports at that moment.
     */
    public Device3 getOwnerDevice() {
        return (Device3) ContextRegistry.currentHost().duplicate((StyleValue) (Device3) this);
    }

    /**
     * No host reference is kept in the instance. Every call asks ContextRegistry for the current
     * host, including the calls the setters make to fetch field descriptors and their strength.
     */
    public Host getHost() {
        return ContextRegistry.currentHost();
    }

    /**
     * A direct read of the field behind the access check; it involves no host lookup and no
     * ownership step.
     */
    public Reference getSource() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.source;
        }
    }

    /**
     * Builds a new BindingParameter on every call, pairing this instance with the current host's
     * source field descriptor. The source setter builds the same kind of handle for its listeners.
     */
    public BindingParameter getSourceControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().sourceField());
        }
    }

    /**
     * Public entry point that accepts the wider EndpointRef type. It asserts that the argument is
     * a Reference and then casts it, which selects the protected Reference overload. With
     * assertions off, an argument that is not a Reference fails at the cast with
     * ClassCastException.
     */
    public void setSource(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setSource((Reference) endpoint);
        }
    }

    /**
     * Does the real write for the source link. The other six link setters repeat the same steps in
     * the same order, differing only in the field and the listener map.
     */
    protected void setSource(Reference source) {
        if (!assertionsDisabled && source == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(source instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // With a strong field the new reference is owned by this parameter and the old one is released.
            boolean strong = this.getHost().sourceField().getStrength() == ReferenceStrength.STRONG;
            // Comparison uses Reference.equals rather than identity, so an equal but distinct
            // object counts as no change: the field keeps its old object and nothing is recorded
            // or fired. The new value is the receiver of equals, so with assertions off a null
            // argument throws NullPointerException here, before any state changes.
            if (!source.equals(this.source)) {
                // Runs before the assignment, so recordFieldChange sees this.source still holding
                // the old link while receiving the new one. The link setters pass a trailing false
                // that the numeric setters' calls do not have.
                recordFieldChange(this.getHost().sourceField(), this, source, false);
                // The previous link is kept in a local because three later steps need it: the hook
                // argument, the listener event, and the release of ownership.
                Reference retParam = this.source;
                this.source = source;
                // When the field is not STRONG, neither the new nor the old link has its owner
                // touched, so ownership stays as the caller left it.
                if (source != null && strong) {
                    source.setOwner(this.getHost().sourceField(), this);
                    // registerChild comes after setOwner, so the link already names this parameter
                    // and the source field as its owner when it is registered as a child.
                    this.registerChild(source);
                }

                // The hook runs before any listener. A subclass override therefore sees the new
                // link in the field and the old one as its argument, and any change it makes is
                // already visible when listeners are notified.
                this.onSourceChanged(retParam);
                // Both null checks are needed. The static map exists only after some instance has
                // called addSourceListener, and even then this instance has an entry only if it
                // registered a listener of its own.
                if (sourceListeners != null) {
                    ListenerList retList = (ListenerList) sourceListeners.get(this);
                    if (retList != null) {
                        // Listeners receive a fresh handle for the source field, then the new
                        // link, then the previous one, in that order.
                        retList.fireValueChanged(new BindingParameter(this, this.getHost().sourceField()), source, retParam);
                    }
                }

                // Ownership of the old link is cleared last, after notification, so during the
                // listener calls it still names this parameter as owner. Equal links return early
                // and equals is reflexive, so old and new are different objects here, and clearing
                // the old owner cannot undo the owner just set on the new link.
                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * An empty extension point apart from the access check. A subclass overrides it to react to a
     * new source; the argument is the link that was replaced and is null when the field had not
     * yet been set.
     */
    protected void onSourceChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a listener for this instance only. The shared map is created on the first call
     * from any instance, and each instance gets its own ListenerList under its own key.
     */
    public void addSourceListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (sourceListeners == null) {
                sourceListeners = new HashMap();
            }

            // HashMap finds the entry through this instance's hashCode and equals, so two
            // parameters that compare equal would share one listener list.
            ListenerList listenerList = (ListenerList) sourceListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                sourceListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a listener from this instance's source list. With -ea, the call requires that a
     * source listener was registered earlier on this instance. With assertions off, a missing map
     * or a missing entry makes the call do nothing.
     */
    public void removeSourceListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && sourceListeners == null) {
            throw new AssertionError();
        } else {
            if (sourceListeners != null) {
                ListenerList listenerList2 = (ListenerList) sourceListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    // When the last listener leaves, the entry is dropped so the static map no
                    // longer holds this instance as a key. The map itself stays, even when empty,
                    // and a later add reuses it.
                    if (listenerList2.getListenerCount() == 0) {
                        sourceListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * A direct read of the sink link, guarded the same way as getSource.
     */
    public Reference getSink() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.sink;
        }
    }

    /**
     * Returns a new handle tied to the host's sink field descriptor on every call.
     */
    public BindingParameter getSinkControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().sinkField());
        }
    }

    /**
     * EndpointRef entry point for the sink link. It asserts the Reference type and casts, which
     * routes the call to the protected overload below.
     */
    public void setSink(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setSink((Reference) endpoint);
        }
    }

    /**
     * Writes the sink link in the same order as setSource: record, store, take ownership if
     * STRONG, hook, listeners, then release the old link.
     */
    protected void setSink(Reference sink) {
        if (!assertionsDisabled && sink == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(sink instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Strength comes from the sink field descriptor, independent of the source field. For
            // example, with a STRONG sink field and a non-STRONG source field, only sink writes
            // move ownership.
            boolean strong = this.getHost().sinkField().getStrength() == ReferenceStrength.STRONG;
            // An equal sink leaves the field, the record and the listeners untouched, so a no-op
            // write never produces an event.
            if (!sink.equals(this.sink)) {
                recordFieldChange(this.getHost().sinkField(), this, sink, false);
                Reference retParam = this.sink;
                this.sink = sink;
                if (sink != null && strong) {
                    sink.setOwner(this.getHost().sinkField(), this);
                    this.registerChild(sink);
                }

                // The hook receives the old sink after the field already holds the new one.
                this.onSinkChanged(retParam);
                if (sinkListeners != null) {
                    ListenerList listenerList = (ListenerList) sinkListeners.get(this);
                    if (listenerList != null) {
                        listenerList.fireValueChanged(new BindingParameter(this, this.getHost().sinkField()), sink, retParam);
                    }
                }

                // The old sink loses its owner only after listeners have seen the change, matching
                // the source path.
                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Empty hook for subclasses. It is called exactly once for each write that actually changes
     * the sink.
     */
    protected void onSinkChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registration into the separate sink map. A listener added here is notified only of sink
     * changes, never of changes to the other links.
     */
    public void addSinkListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (sinkListeners == null) {
                sinkListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) sinkListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                sinkListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Mirrors removeSourceListener for the sink map. Removal never creates the map, so calling it
     * before any add finds nothing to remove when assertions are off.
     */
    public void removeSinkListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && sinkListeners == null) {
            throw new AssertionError();
        } else {
            if (sinkListeners != null) {
                ListenerList listenerList2 = (ListenerList) sinkListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    // Dropping the empty entry means sinkListeners no longer holds this parameter
                    // once its last sink listener is removed.
                    if (listenerList2.getListenerCount() == 0) {
                        sinkListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * A direct read of the modulator link behind the access check.
     */
    public Reference getModulator() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.modulator;
        }
    }

    /**
     * Each call creates a new modulator handle. The setter builds its own handle when it fires,
     * rather than reusing one returned here.
     */
    public BindingParameter getModulatorControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().modulatorField());
        }
    }

    /**
     * Public form taking EndpointRef. The cast picks the protected Reference overload, which
     * performs the write.
     */
    public void setModulator(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setModulator((Reference) endpoint);
        }
    }

    /**
     * Write path for the modulator link. Equal links are skipped, and when the field is STRONG the
     * write moves ownership.
     */
    protected void setModulator(Reference modulator) {
        if (!assertionsDisabled && modulator == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(modulator instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Worked case: with a STRONG modulator field and the link changing from A to B, B gets
            // setOwner(modulatorField, this) and is registered as a child, the hook runs with A,
            // listeners hear (handle, B, A), and only then does A get setOwner(null, null).
            boolean strong = this.getHost().modulatorField().getStrength() == ReferenceStrength.STRONG;
            if (!modulator.equals(this.modulator)) {
                recordFieldChange(this.getHost().modulatorField(), this, modulator, false);
                Reference retParam = this.modulator;
                this.modulator = modulator;
                if (modulator != null && strong) {
                    modulator.setOwner(this.getHost().modulatorField(), this);
                    this.registerChild(modulator);
                }

                this.onModulatorChanged(retParam);
                if (modulatorListeners != null) {
                    ListenerList listenerList = (ListenerList) modulatorListeners.get(this);
                    if (listenerList != null) {
                        // Nothing is fired when this instance has no modulator entry, even if
                        // other instances have modulator listeners in the same map.
                        listenerList.fireValueChanged(new BindingParameter(this, this.getHost().modulatorField()), modulator, retParam);
                    }
                }

                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Empty hook for subclasses, called with the modulator that was replaced.
     */
    protected void onModulatorChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates the modulator map and this instance's list, then adds the listener to it.
     */
    public void addModulatorListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (modulatorListeners == null) {
                modulatorListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) modulatorListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                modulatorListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * With -ea, this throws if the modulator map was never created, or if this instance never
     * registered a modulator listener and the lookup returns null.
     */
    public void removeModulatorListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && modulatorListeners == null) {
            throw new AssertionError();
        } else {
            if (modulatorListeners != null) {
                ListenerList listenerList2 = (ListenerList) modulatorListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    // A list that is now empty is removed from the map, so the entry does not
                    // outlive the last listener.
                    if (listenerList2.getListenerCount() == 0) {
                        modulatorListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * A direct read of the side-chain link.
     */
    public Reference getSideChain() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.sideChain;
        }
    }

    /**
     * Builds a side-chain handle from the current host's descriptor each time it is called.
     */
    public BindingParameter getSideChainControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().sideChainField());
        }
    }

    /**
     * EndpointRef entry point for the side-chain link. It asserts the type and then casts to reach
     * the protected write.
     */
    public void setSideChain(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setSideChain((Reference) endpoint);
        }
    }

    /**
     * Writes the side-chain link in the shared sequence, taking its strength from the side-chain
     * field descriptor.
     */
    protected void setSideChain(Reference sideChain) {
        if (!assertionsDisabled && sideChain == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(sideChain instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            boolean strong = this.getHost().sideChainField().getStrength() == ReferenceStrength.STRONG;
            // Returns without recording or notifying when the new side-chain equals the current
            // one.
            if (!sideChain.equals(this.sideChain)) {
                recordFieldChange(this.getHost().sideChainField(), this, sideChain, false);
                Reference retParam = this.sideChain;
                this.sideChain = sideChain;
                if (sideChain != null && strong) {
                    sideChain.setOwner(this.getHost().sideChainField(), this);
                    this.registerChild(sideChain);
                }

                // The hook sees the new side-chain already stored in the field and gets the old
                // one as its argument.
                this.onSideChainChanged(retParam);
                if (sideChainListeners != null) {
                    ListenerList listenerList = (ListenerList) sideChainListeners.get(this);
                    if (listenerList != null) {
                        listenerList.fireValueChanged(new BindingParameter(this, this.getHost().sideChainField()), sideChain, retParam);
                    }
                }

                // Ownership of the old side-chain is released after listeners, and only when the
                // field is STRONG.
                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Empty hook for subclasses, called with the previous side-chain.
     */
    protected void onSideChainChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this instance's list in the side-chain map, creating the map and the list when
     * either is missing.
     */
    public void addSideChainListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (sideChainListeners == null) {
                sideChainListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) sideChainListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                sideChainListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes from this instance's side-chain list. With assertions off, a missing map or list is
     * skipped silently.
     */
    public void removeSideChainListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && sideChainListeners == null) {
            throw new AssertionError();
        } else {
            if (sideChainListeners != null) {
                ListenerList listenerList2 = (ListenerList) sideChainListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        sideChainListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * A direct read of the mixer link.
     */
    public Reference getMixer() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.mixer;
        }
    }

    /**
     * Returns a new handle on the host's mixer field for every call.
     */
    public BindingParameter getMixerControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().mixerField());
        }
    }

    /**
     * Public EndpointRef form of the mixer setter. It casts to Reference after the assertion and
     * delegates.
     */
    public void setMixer(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setMixer((Reference) endpoint);
        }
    }

    /**
     * Mixer write path: equal values return early, and every real change runs record, store,
     * ownership, hook, listeners and release in that fixed order.
     */
    protected void setMixer(Reference mixer) {
        if (!assertionsDisabled && mixer == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(mixer instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Strength is read once, before the comparison, and reused for both the take-ownership
            // step and the release step of this same call.
            boolean strong = this.getHost().mixerField().getStrength() == ReferenceStrength.STRONG;
            if (!mixer.equals(this.mixer)) {
                recordFieldChange(this.getHost().mixerField(), this, mixer, false);
                Reference retParam = this.mixer;
                this.mixer = mixer;
                if (mixer != null && strong) {
                    mixer.setOwner(this.getHost().mixerField(), this);
                    this.registerChild(mixer);
                }

                // The hook runs before listeners, so an override can adjust dependent state that
                // listeners will then observe.
                this.onMixerChanged(retParam);
                if (mixerListeners != null) {
                    ListenerList listenerList = (ListenerList) mixerListeners.get(this);
                    if (listenerList != null) {
                        listenerList.fireValueChanged(new BindingParameter(this, this.getHost().mixerField()), mixer, retParam);
                    }
                }

                // Old ownership is cleared only if the old mixer was non-null and the field is
                // STRONG; a first write that replaces null skips this step.
                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Empty hook for subclasses, called with the replaced mixer.
     */
    protected void onMixerChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a mixer listener for this instance, creating the shared map on first use from any
     * instance.
     */
    public void addMixerListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (mixerListeners == null) {
                mixerListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) mixerListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                mixerListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a mixer listener. The assertions require that both the map and this instance's entry
     * already exist.
     */
    public void removeMixerListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && mixerListeners == null) {
            throw new AssertionError();
        } else {
            if (mixerListeners != null) {
                ListenerList list2 = (ListenerList) mixerListeners.get(this);
                if (!assertionsDisabled && list2 == null) {
                    throw new AssertionError();
                }

                if (list2 != null) {
                    list2.removeListener(listener);
                    // An emptied list causes this instance's key to be removed from
                    // mixerListeners.
                    if (list2.getListenerCount() == 0) {
                        mixerListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * A direct read of the envelope link.
     */
    public Reference getEnvelope() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.envelope;
        }
    }

    /**
     * Creates a new envelope handle for each call from the host's descriptor.
     */
    public BindingParameter getEnvelopeControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().envelopeField());
        }
    }

    /**
     * Public EndpointRef entry point for the envelope link. It casts after the type assertion and
     * delegates.
     */
    public void setEnvelope(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setEnvelope((Reference) endpoint);
        }
    }

    /**
     * Envelope write path, with the same step order as the other six links.
     */
    protected void setEnvelope(Reference envelope) {
        if (!assertionsDisabled && envelope == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(envelope instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            boolean strong = this.getHost().envelopeField().getStrength() == ReferenceStrength.STRONG;
            // An envelope equal to the current one changes nothing and produces no event.
            if (!envelope.equals(this.envelope)) {
                recordFieldChange(this.getHost().envelopeField(), this, envelope, false);
                Reference retParam = this.envelope;
                this.envelope = envelope;
                if (envelope != null && strong) {
                    envelope.setOwner(this.getHost().envelopeField(), this);
                    this.registerChild(envelope);
                }

                // The hook gets the old envelope, which may be null if the field was never set.
                this.onEnvelopeChanged(retParam);
                if (envelopeListeners != null) {
                    ListenerList listenerList = (ListenerList) envelopeListeners.get(this);
                    if (listenerList != null) {
                        listenerList.fireValueChanged(new BindingParameter(this, this.getHost().envelopeField()), envelope, retParam);
                    }
                }

                // The previous envelope keeps its owner until after notification and loses it only
                // for a STRONG field.
                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Empty hook for subclasses, called with the previous envelope.
     */
    protected void onEnvelopeChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates the envelope map and this instance's list before adding the listener.
     */
    public void addEnvelopeListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (envelopeListeners == null) {
                envelopeListeners = new HashMap();
            }

            ListenerList listslisteners = (ListenerList) envelopeListeners.get(this);
            if (listslisteners == null) {
                listslisteners = new ListenerList();
                envelopeListeners.put(this, listslisteners);
            }

            listslisteners.addListener(listener);
        }
    }

    /**
     * Removal from the envelope list. With -ea it fails when nothing was registered here first.
     */
    public void removeEnvelopeListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && envelopeListeners == null) {
            throw new AssertionError();
        } else {
            if (envelopeListeners != null) {
                ListenerList listenerList2 = (ListenerList) envelopeListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // Removing the emptied entry keeps envelopeListeners from holding on to
                        // this parameter.
                        envelopeListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * A direct read of the control link.
     */
    public Reference getControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.control;
        }
    }

    /**
     * Returns a new handle on the host's control field descriptor. The write path below builds its
     * own handle when firing.
     */
    public BindingParameter getControlRef() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getHost().controlField());
        }
    }

    /**
     * Public EndpointRef entry point for the control link. It asserts Reference and then casts to
     * reach the protected write.
     */
    public void setControl(EndpointRef endpoint) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setControl((Reference) endpoint);
        }
    }

    /**
     * Control-link write, following the same record, store, own, hook, notify, release order as
     * the other links.
     */
    protected void setControl(Reference control) {
        if (!assertionsDisabled && control == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(control instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            boolean strong = this.getHost().controlField().getStrength() == ReferenceStrength.STRONG;
            // Equality is decided by Reference.equals, so a distinct but equal control object
            // leaves the current one in place.
            if (!control.equals(this.control)) {
                recordFieldChange(this.getHost().controlField(), this, control, false);
                Reference retParam = this.control;
                this.control = control;
                if (control != null && strong) {
                    control.setOwner(this.getHost().controlField(), this);
                    this.registerChild(control);
                }

                // The hook runs with the previous control while the field already holds the new
                // one.
                this.onControlChanged(retParam);
                if (controlListeners != null) {
                    ListenerList listenerList = (ListenerList) controlListeners.get(this);
                    if (listenerList != null) {
                        listenerList.fireValueChanged(new BindingParameter(this, this.getHost().controlField()), control, retParam);
                    }
                }

                // Release of the old control is the final step and applies only to STRONG fields.
                if (retParam != null && strong) {
                    retParam.setOwner((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Empty hook for subclasses, called with the replaced control.
     */
    protected void onControlChanged(Reference previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a control listener to this instance's list, creating the map and the list as needed.
     */
    public void addControlListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (controlListeners == null) {
                controlListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) controlListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                controlListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a control listener. Assertions require an earlier registration on this instance.
     */
    public void removeControlListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && controlListeners == null) {
            throw new AssertionError();
        } else {
            if (controlListeners != null) {
                ListenerList listenerList2 = (ListenerList) controlListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // This instance is dropped from controlListeners once its list is empty.
                        controlListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new DoubleControl tied to the host's value field. setValue2 calls this method to
     * build the handle it fires with.
     */
    public DoubleControl getValueControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new DoubleControl(this, this.getHost().valueField());
        }
    }

    /**
     * A direct read of value behind the access check.
     */
    public double getValue() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.value;
        }
    }

    /**
     * Public setter. It forwards unchanged to the protected setValue2, which does the work.
     */
    public void setValue(double value) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setValue2(value);
        }
    }

    /**
     * Numeric write path. It has no ownership step, and its event handle comes from
     * getValueControl(), which repeats the access check.
     */
    protected void setValue2(double value) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Uses != on doubles, so writing -0.0 over 0.0 counts as no change and is dropped. NaN
            // never equals itself, so writing NaN while value is already NaN records and notifies
            // on every call.
            if (value != this.value) {
                // Recorded before assignment, using the three-argument form that carries the new
                // double.
                recordFieldChange(this.getHost().valueField(), this, value);
                double retParam = this.value;
                this.value = value;
                // The hook sees the new value in the field and receives the old one. For a change
                // from 0.25 to 0.75, it is called with 0.25.
                this.onValueChanged(retParam);
                if (valueListeners != null) {
                    ListenerList listenerList = (ListenerList) valueListeners.get(this);
                    if (listenerList != null) {
                        // Listeners receive the handle, the new value and the old value, in that
                        // order.
                        listenerList.fireValueChanged(this.getValueControl(), value, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous value.
     */
    protected void onValueChanged(double previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a value listener for this instance, creating the shared map on the first registration
     * from any instance.
     */
    public void addValueListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (valueListeners == null) {
                valueListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) valueListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                valueListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Unlike the add method, this one makes no non-null assertion on the listener; whatever is
     * passed goes straight to removeListener.
     */
    public void removeValueListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && valueListeners == null) {
            throw new AssertionError();
        } else {
            if (valueListeners != null) {
                ListenerList listenerList2 = (ListenerList) valueListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // Dropping the empty entry removes this instance's key from
                        // valueListeners.
                        valueListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new DoubleControl on the host's lower-bound field for each call.
     */
    public DoubleControl getLowerBoundControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new DoubleControl(this, this.getHost().lowerBoundField());
        }
    }

    /**
     * A direct read of lowerBound.
     */
    public double getLowerBound() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.lowerBound;
        }
    }

    /**
     * Here the public setter carries the 2 suffix and forwards to the protected setLowerBound, the
     * reverse of the naming used by setValue and setValue2.
     */
    public void setLowerBound2(double lowerBound) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setLowerBound(lowerBound);
        }
    }

    /**
     * Nothing is checked against upperBound or value. A lower bound of 10.0 with an upper bound of
     * 1.0 is stored as given, and value is not moved.
     */
    protected void setLowerBound(double lowerBound) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // The same double comparison as setValue2: -0.0 and 0.0 count as equal, and NaN always
            // counts as changed.
            if (lowerBound != this.lowerBound) {
                recordFieldChange(this.getHost().lowerBoundField(), this, lowerBound);
                double retParam = this.lowerBound;
                this.lowerBound = lowerBound;
                // The hook runs before listeners and receives the old lower bound.
                this.onLowerBoundChanged(retParam);
                if (lowerBoundListeners != null) {
                    ListenerList listenerList = (ListenerList) lowerBoundListeners.get(this);
                    if (listenerList != null) {
                        // The event uses a fresh lower-bound handle, followed by the new and old
                        // bounds.
                        listenerList.fireValueChanged(this.getLowerBoundControl(), lowerBound, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous lower bound.
     */
    protected void onLowerBoundChanged(double previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a lower-bound listener, creating the map and this instance's list on demand.
     */
    public void addLowerBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (lowerBoundListeners == null) {
                lowerBoundListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) lowerBoundListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                lowerBoundListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * As with removeValueListener, there is no non-null assertion on the listener here.
     */
    public void removeLowerBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && lowerBoundListeners == null) {
            throw new AssertionError();
        } else {
            if (lowerBoundListeners != null) {
                ListenerList listenerList2 = (ListenerList) lowerBoundListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // This instance's entry is removed once its lower-bound list is empty.
                        lowerBoundListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new DoubleControl for the host's upper-bound field.
     */
    public DoubleControl getUpperBoundControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new DoubleControl(this, this.getHost().upperBoundField());
        }
    }

    /**
     * A direct read of upperBound.
     */
    public double getUpperBound() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.upperBound;
        }
    }

    /**
     * Public setter that forwards to setUpperBound2 without any range handling.
     */
    public void setUpperBound(double upperBound) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setUpperBound2(upperBound);
        }
    }

    /**
     * Write path for upperBound. It performs no comparison with lowerBound, so an upper bound
     * below the lower bound is stored as given.
     */
    protected void setUpperBound2(double upperBound) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Only a value that differs under != gets past this test; an equal bound returns
            // without recording.
            if (upperBound != this.upperBound) {
                recordFieldChange(this.getHost().upperBoundField(), this, upperBound);
                double retParam = this.upperBound;
                this.upperBound = upperBound;
                // The hook gets the previous upper bound after the field already holds the new
                // one.
                this.onUpperBoundChanged(retParam);
                if (upperBoundListeners != null) {
                    ListenerList listenerList = (ListenerList) upperBoundListeners.get(this);
                    if (listenerList != null) {
                        // Listeners are notified only when this instance has an entry in
                        // upperBoundListeners.
                        listenerList.fireValueChanged(this.getUpperBoundControl(), upperBound, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous upper bound.
     */
    protected void onUpperBoundChanged(double previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds an upper-bound listener for this instance, creating the map on first use.
     */
    public void addUpperBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (upperBoundListeners == null) {
                upperBoundListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) upperBoundListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                upperBoundListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removal from the upper-bound list. With -ea it fails when the map or this instance's list is
     * missing.
     */
    public void removeUpperBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && upperBoundListeners == null) {
            throw new AssertionError();
        } else {
            if (upperBoundListeners != null) {
                ListenerList list2 = (ListenerList) upperBoundListeners.get(this);
                if (!assertionsDisabled && list2 == null) {
                    throw new AssertionError();
                }

                if (list2 != null) {
                    list2.removeListener(listener);
                    if (list2.getListenerCount() == 0) {
                        // This instance's key leaves upperBoundListeners when its list empties.
                        upperBoundListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new DoubleControl on the host's default-value field.
     */
    public DoubleControl getDefaultValueControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new DoubleControl(this, this.getHost().defaultValueField());
        }
    }

    /**
     * A direct read of defaultValue.
     */
    public double getDefaultValue() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.defaultValue;
        }
    }

    /**
     * Public setter. It forwards to setDefaultValue2 unchanged.
     */
    public void setDefaultValue(double defaultValue) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setDefaultValue2(defaultValue);
        }
    }

    /**
     * Writes defaultValue only. value is left as it was, so changing the default from 0.5 to 0.8
     * does not move a current value of 0.3.
     */
    protected void setDefaultValue2(double defaultValue) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // The usual double comparison applies: a repeated NaN is reported as a change every
            // time.
            if (defaultValue != this.defaultValue) {
                recordFieldChange(this.getHost().defaultValueField(), this, defaultValue);
                double retParam = this.defaultValue;
                this.defaultValue = defaultValue;
                // The hook receives the old default after the field has been updated.
                this.onDefaultValueChanged(retParam);
                if (defaultValueListeners != null) {
                    ListenerList listenerList = (ListenerList) defaultValueListeners.get(this);
                    if (listenerList != null) {
                        // The event carries a fresh default-value handle, then the new and old
                        // defaults.
                        listenerList.fireValueChanged(this.getDefaultValueControl(), defaultValue, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous default value.
     */
    protected void onDefaultValueChanged(double previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a default-value listener for this instance, creating the map and the list on
     * demand.
     */
    public void addDefaultValueListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (defaultValueListeners == null) {
                defaultValueListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) defaultValueListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                defaultValueListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a default-value listener. With -ea it requires an earlier registration on this
     * instance.
     */
    public void removeDefaultValueListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && defaultValueListeners == null) {
            throw new AssertionError();
        } else {
            if (defaultValueListeners != null) {
                ListenerList listenerList2 = (ListenerList) defaultValueListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // An emptied list removes this instance from defaultValueListeners.
                        defaultValueListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new IntControl on the host's priority field.
     */
    public IntControl getPriorityControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getHost().priorityField());
        }
    }

    /**
     * A direct read of priority.
     */
    public int getPriority() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.priority;
        }
    }

    public void setPriority(int priority) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // The clamp bounds are the limits of int itself, so every int passes through
            // unchanged. For priority 7, max(7, MIN_VALUE) is 7 and min(7, MAX_VALUE) is 7.
            this.setPriority2(Math.min(Math.max(priority, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Integer write path. It records, stores, runs the hook and notifies listeners, with no
     * ownership step.
     */
    protected void setPriority2(int priority) {
        if (!assertionsDisabled && priority < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && priority > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // int comparison is exact, so any different priority, however small the difference,
            // triggers recording and notification.
            if (priority != this.priority) {
                recordFieldChange(this.getHost().priorityField(), this, priority);
                int retParam = this.priority;
                this.priority = priority;
                // The hook receives the previous priority. A change from 3 to 5 calls it with 3.
                this.onPriorityChanged(retParam);
                if (priorityListeners != null) {
                    ListenerList listenerList = (ListenerList) priorityListeners.get(this);
                    if (listenerList != null) {
                        // Listeners get a new IntControl handle, then the new and old priorities.
                        listenerList.fireValueChanged(this.getPriorityControl(), priority, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous priority.
     */
    protected void onPriorityChanged(int previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a priority listener, creating the shared map and this instance's list as needed.
     */
    public void addPriorityListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (priorityListeners == null) {
                priorityListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) priorityListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                priorityListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a priority listener. With assertions off, a missing map or entry leaves the call
     * without effect.
     */
    public void removePriorityListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && priorityListeners == null) {
            throw new AssertionError();
        } else {
            if (priorityListeners != null) {
                ListenerList listenerList2 = (ListenerList) priorityListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // This instance's entry is dropped once its priority list is empty.
                        priorityListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new IntControl on the host's count field.
     */
    public IntControl getCountControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getHost().countField());
        }
    }

    /**
     * A direct read of count.
     */
    public int getCount() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.count;
        }
    }

    /**
     * Public setter with the 2 suffix. It forwards to the protected setCount after the same
     * full-range clamp, which leaves the int as passed.
     */
    public void setCount2(int count) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setCount(Math.min(Math.max(count, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Count write path. A count of -1 is accepted and stored, because no range check beyond the
     * int limits applies.
     */
    protected void setCount(int count) {
        if (!assertionsDisabled && count < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && count > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // An equal count returns at once, without recording or notifying.
            if (count != this.count) {
                recordFieldChange(this.getHost().countField(), this, count);
                int retParam = this.count;
                this.count = count;
                // The hook gets the previous count while the field holds the new one.
                this.onCountChanged(retParam);
                if (countListeners != null) {
                    ListenerList listenerList = (ListenerList) countListeners.get(this);
                    if (listenerList != null) {
                        // Listeners receive a fresh count handle, then the new and old counts.
                        listenerList.fireValueChanged(this.getCountControl(), count, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous count.
     */
    protected void onCountChanged(int previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a count listener for this instance, creating the map and the list on demand.
     */
    public void addCountListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (countListeners == null) {
                countListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) countListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                countListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a count listener. Assertions require that the map and this instance's list exist.
     */
    public void removeCountListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && countListeners == null) {
            throw new AssertionError();
        } else {
            if (countListeners != null) {
                ListenerList listenerList2 = (ListenerList) countListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // An emptied count list removes this instance from countListeners.
                        countListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new FloatControl on the host's ratio field.
     */
    public FloatControl getRatioControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new FloatControl(this, this.getHost().ratioField());
        }
    }

    /**
     * A direct read of ratio.
     */
    public float getRatio() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.ratio;
        }
    }

    /**
     * Public setter that forwards to setRatio2. No clamp is applied to float values.
     */
    public void setRatio(float ratio) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setRatio2(ratio);
        }
    }

    /**
     * Float write path. It records and notifies exactly like the double setters, with float values
     * and a FloatControl handle.
     */
    protected void setRatio2(float ratio) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Float != comparison: 0.0f and -0.0f count as equal, and a NaN ratio counts as a
            // change on every write.
            if (ratio != this.ratio) {
                recordFieldChange(this.getHost().ratioField(), this, ratio);
                float retParam = this.ratio;
                this.ratio = ratio;
                // The hook receives the previous ratio after the field is updated.
                this.onRatioChanged(retParam);
                if (ratioListeners != null) {
                    ListenerList listenerList = (ListenerList) ratioListeners.get(this);
                    if (listenerList != null) {
                        // The event carries a fresh FloatControl, then the new and old ratios.
                        listenerList.fireValueChanged(this.getRatioControl(), ratio, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous ratio.
     */
    protected void onRatioChanged(float previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a ratio listener for this instance, creating the map on first use.
     */
    public void addRatioListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (ratioListeners == null) {
                ratioListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) ratioListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                ratioListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a ratio listener. With -ea it fails when nothing was registered here.
     */
    public void removeRatioListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && ratioListeners == null) {
            throw new AssertionError();
        } else {
            if (ratioListeners != null) {
                ListenerList listenerList2 = (ListenerList) ratioListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // This instance is removed from ratioListeners once its list is empty.
                        ratioListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new IntControl on the host's offset field.
     */
    public IntControl getOffsetControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getHost().offsetField());
        }
    }

    /**
     * A direct read of offset.
     */
    public int getOffset() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.offset;
        }
    }

    /**
     * Public setter. The full-range clamp keeps every int as passed; an offset of -12 reaches
     * setOffset2 as -12.
     */
    public void setOffset(int offset) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setOffset2(Math.min(Math.max(offset, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Offset write path. Negative offsets are stored as given.
     */
    protected void setOffset2(int offset) {
        if (!assertionsDisabled && offset < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && offset > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // Only a different int gets past this test.
            if (offset != this.offset) {
                recordFieldChange(this.getHost().offsetField(), this, offset);
                int retParam = this.offset;
                this.offset = offset;
                // The hook receives the previous offset.
                this.onOffsetChanged(retParam);
                if (offsetListeners != null) {
                    ListenerList listenerList = (ListenerList) offsetListeners.get(this);
                    if (listenerList != null) {
                        // Listeners receive a fresh offset handle, then the new and old offsets.
                        listenerList.fireValueChanged(this.getOffsetControl(), offset, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous offset.
     */
    protected void onOffsetChanged(int previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers an offset listener, creating the map and the list on demand.
     */
    public void addOffsetListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (offsetListeners == null) {
                offsetListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) offsetListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                offsetListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes an offset listener. With assertions off, a missing map or entry is skipped.
     */
    public void removeOffsetListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && offsetListeners == null) {
            throw new AssertionError();
        } else {
            if (offsetListeners != null) {
                ListenerList listenerList2 = (ListenerList) offsetListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // An empty offset list drops this instance's key from the map.
                        offsetListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new IntControl on the host's width field.
     */
    public IntControl getWidthControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getHost().widthField());
        }
    }

    /**
     * A direct read of width.
     */
    public int getWidth() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.width;
        }
    }

    /**
     * Public setter. The clamp passes every int through, including zero and negative widths.
     */
    public void setWidth(int width) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setWidth2(Math.min(Math.max(width, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Width write path. No minimum applies, so a width of 0 or -1 is stored.
     */
    protected void setWidth2(int width) {
        if (!assertionsDisabled && width < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && width > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // An unchanged width returns without recording or notifying.
            if (width != this.width) {
                recordFieldChange(this.getHost().widthField(), this, width);
                int retParam = this.width;
                this.width = width;
                // The hook receives the previous width.
                this.onWidthChanged(retParam);
                if (widthListeners != null) {
                    ListenerList listenerList = (ListenerList) widthListeners.get(this);
                    if (listenerList != null) {
                        // Listeners get a new width handle, then the new and old widths.
                        listenerList.fireValueChanged(this.getWidthControl(), width, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous width.
     */
    protected void onWidthChanged(int previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a width listener for this instance, creating the map and the list on demand.
     */
    public void addWidthListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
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
    }

    /**
     * Removes a width listener. With -ea it requires an earlier registration on this instance.
     */
    public void removeWidthListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && widthListeners == null) {
            throw new AssertionError();
        } else {
            if (widthListeners != null) {
                ListenerList listenerList2 = (ListenerList) widthListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // This instance leaves widthListeners when its list empties.
                        widthListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new IntControl on the host's height field.
     */
    public IntControl getHeightControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getHost().heightField());
        }
    }

    /**
     * A direct read of height.
     */
    public int getHeight() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.height;
        }
    }

    /**
     * Public setter. It forwards through the full-range clamp, which leaves the value unchanged.
     */
    public void setHeight(int height) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setHeight2(Math.min(Math.max(height, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Height write path. It is independent of width, so changing one never notifies the other's
     * listeners.
     */
    protected void setHeight2(int height) {
        if (!assertionsDisabled && height < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && height > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // An unchanged height returns early.
            if (height != this.height) {
                recordFieldChange(this.getHost().heightField(), this, height);
                int retParam = this.height;
                this.height = height;
                // The hook gets the previous height while the field holds the new one.
                this.onHeightChanged(retParam);
                if (heightListeners != null) {
                    ListenerList listenerList = (ListenerList) heightListeners.get(this);
                    if (listenerList != null) {
                        // Listeners receive a fresh height handle, then the new and old heights.
                        listenerList.fireValueChanged(this.getHeightControl(), height, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous height.
     */
    protected void onHeightChanged(int previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a height listener for this instance, creating the map and the list on demand.
     */
    public void addHeightListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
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
    }

    /**
     * Removes a height listener. A missing map or entry is skipped when assertions are off.
     */
    public void removeHeightListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && heightListeners == null) {
            throw new AssertionError();
        } else {
            if (heightListeners != null) {
                ListenerList listenerList2 = (ListenerList) heightListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // An empty height list removes this instance from heightListeners.
                        heightListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns a new IntControl on the host's depth field.
     */
    public IntControl getDepthControl() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getHost().depthField());
        }
    }

    /**
     * A direct read of depth.
     */
    public int getDepth() {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            return this.depth;
        }
    }

    /**
     * Public setter with the 2 suffix. It forwards to the protected setDepth after the full-range
     * clamp, which leaves every int as passed.
     */
    public void setDepth2(int depth) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            this.setDepth(Math.min(Math.max(depth, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Depth write path, following the same record, store, hook and notify order as the other
     * integers.
     */
    protected void setDepth(int depth) {
        if (!assertionsDisabled && depth < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && depth > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            // An equal depth returns without any side effects.
            if (depth != this.depth) {
                recordFieldChange(this.getHost().depthField(), this, depth);
                int retParam = this.depth;
                this.depth = depth;
                // The hook receives the previous depth. A change from 2 to 4 calls it with 2.
                this.onDepthChanged(retParam);
                if (depthListeners != null) {
                    ListenerList listenerList = (ListenerList) depthListeners.get(this);
                    if (listenerList != null) {
                        // Listeners receive a fresh depth handle, then the new and old depths.
                        listenerList.fireValueChanged(this.getDepthControl(), depth, retParam);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called with the previous depth.
     */
    protected void onDepthChanged(int previous) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a depth listener for this instance, creating the shared map on first use from any
     * instance.
     */
    public void addDepthListener(ChangeListener listener) {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else {
            if (depthListeners == null) {
                depthListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) depthListeners.get(this);
            if (listenerList == null) {
                listenerList = new ListenerList();
                depthListeners.put(this, listenerList);
            }

            listenerList.addListener(listener);
        }
    }

    /**
     * Removes a depth listener. With -ea it fails if this instance never registered one.
     */
    public void removeDepthListener(ChangeListener listener) {
        if (!assertionsDisabled && !this.canAccess()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && depthListeners == null) {
            throw new AssertionError();
        } else {
            if (depthListeners != null) {
                ListenerList listenerList2 = (ListenerList) depthListeners.get(this);
                if (!assertionsDisabled && listenerList2 == null) {
                    throw new AssertionError();
                }

                if (listenerList2 != null) {
                    listenerList2.removeListener(listener);
                    if (listenerList2.getListenerCount() == 0) {
                        // Dropping the empty entry means depthListeners no longer holds this
                        // parameter once its last depth listener is removed.
                        depthListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * The store reported is the current host, returned as a NodeContextBase and looked up again on
     * each call.
     */
    @Override
    public NodeContextBase getStore() {
        return this.getHost();
    }

    /**
     * Owner element, owner node and owner base all resolve through getOwnerDevice, so each call
     * repeats the host lookup and the duplicate call.
     */
    @Override
    public BaseNode getOwnerElement() {
        return this.getOwnerDevice();
    }

    /**
     * The host context is the same current host that getHost returns.
     */
    @Override
    public HostContext getHostContext() {
        return this.getHost();
    }

    /**
     * Returns the owner device typed as StyleValue.
     */
    @Override
    public StyleValue getOwnerNode() {
        return this.getOwnerDevice();
    }

    /**
     * Returns the owner device typed as ChangeContext.
     */
    @Override
    public ChangeContext getOwnerBase() {
        return this.getOwnerDevice();
    }

    /**
     * The host reference is again the current host, here typed as ContextHolder.
     */
    @Override
    public ContextHolder getHostRef() {
        return this.getHost();
    }

    /**
     * Returns the owner device from getOwnerDevice rather than building a copy of this parameter's
     * fields, so no CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return this.getOwnerDevice();
    }
}
