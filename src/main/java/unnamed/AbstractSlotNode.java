/*
 * Holds a slot node's state: four child references, a Device4 configuration and five int values,
 * each with a getter, a binding handle, a setter and per-node change listeners. Every setter goes
 * through a protected change method that ignores equal values, records the change with
 * recordObjectChange or recordIntChange, stores the new value, links a strongly held value to this
 * node as its parent, runs an overridable hook and then notifies listeners. The reference fields
 * start as null until initChildren fills them. The slot-node context from ContextRegistry serves
 * as property catalogue, node type and model type.
 */
package unnamed;

import java.util.HashMap;

/**
 * Abstract base for slot nodes; subclasses react to edits by overriding the onXChanged hooks,
 * while recordObjectChange, recordIntChange, registerChild and isAccessible resolve to members
 * declared outside this class.
 */
public abstract class AbstractSlotNode extends com.drarovan.ramona.core.ChangeContext implements SlotNodeModel {
    
    /**
     * Leaves every reference null and every int at its default; initChildren is the step that
     * fills the references.
     */
    protected AbstractSlotNode() {}
    
    /**
     * Stores the five references directly, with no recordObjectChange, parent link, registerChild
     * or listener event, so it suits first-time setup rather than later edits. Each argument is
     * asserted non-null; with assertions disabled a null is stored as given.
     */
    protected final void initChildren(Reference firstChild, Reference secondChild, Reference thirdChild, Reference fourthChild, Device4 config) {
        assert(firstChild != null);
        this.firstChild = firstChild;
        assert(secondChild != null);
        this.secondChild = secondChild;
        assert(thirdChild != null);
        this.thirdChild = thirdChild;
        assert(fourthChild != null);
        this.fourthChild = fourthChild;
        assert(config != null);
        this.config = config;
    }
    
    /**
     * The first cast checks that this node is a SlotNode, the second widens it to ModelObject for
     * getView; a subclass that does not implement SlotNode fails here with ClassCastException.
     */
    public SlotNode getFirstView() {
        return (SlotNode) ContextRegistry.getSlotNodeContext().getView((com.drarovan.ramona.core.ModelObject) (SlotNode) this);
    }

    /**
     * Fetched from ContextRegistry on every call rather than cached, so each property lookup below
     * uses the context the registry holds at that moment.
     */
    public SlotNodeContext getContext() {
        return ContextRegistry.getSlotNodeContext();
    }

    /* Reference firstChild members. */

    // Listeners are kept per instance in a static map that is created on first use.
    private static HashMap firstChildListeners;
    
    /**
     * Null from construction until initChildren or setFirstChild stores a value.
     */
    protected Reference firstChild;
    
    public Reference getFirstChild() {
        assert(isAccessible());
        return firstChild;
    }
    
    /**
     * Builds a new BindingParameter pairing this node with the first-child property on each call;
     * changeFirstChild hands listeners a parameter of the same form.
     */
    public com.drarovan.ramona.core.BindingParameter getFirstChildRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().getFirstChildProperty());
    }
    
    /**
     * Accepts the wider EndpointRef type and asserts it is a Reference; with assertions off, a
     * non-Reference argument fails at the cast with ClassCastException.
     */
    public void setFirstChild(EndpointRef p__firstChild) {
        assert(isAccessible());
        assert(p__firstChild instanceof Reference);
        assert(isAccessible());
        changeFirstChild((Reference) p__firstChild);
    }
    
    /**
     * Order matters: the change is recorded before the field moves, the new child is parented and
     * registered before the hook and listeners run, and the old child is detached only after them,
     * so both still see it attached to this node.
     */
    protected void changeFirstChild(Reference p__firstChild) {
        assert(p__firstChild != null);
        assert(p__firstChild instanceof Reference);
        assert(isAccessible());
        // Strength is read from the property on each call; only a STRONG property makes this node
        // the parent of the stored value.
        boolean _strongRef = getContext().getFirstChildProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // equals is called on the new value, which the assert requires to be non-null; an equal
        // value returns at once with nothing recorded and no events fired.
        if (!p__firstChild.equals(this.firstChild)) {
            // Runs while the field still holds the old value; the final argument is false for
            // every property in this class.
            recordObjectChange(getContext().getFirstChildProperty(), this, p__firstChild, false);
            Reference _oldValue = this.firstChild;
            this.firstChild = p__firstChild;
            if (p__firstChild != null && _strongRef) {
                // The parent link carries the first-child property together with this node, and
                // registerChild then adds the child to this node's children.
                p__firstChild.setParent(getContext().getFirstChildProperty(), this);
                registerChild(p__firstChild);
            }
            // oldValue is null when the field had never been set, for instance when setFirstChild
            // is the first assignment.
            onFirstChildChanged(_oldValue);
            // Listeners are found by this node as key; a node that never added one has no entry
            // and gets no event.
            if (this.firstChildListeners != null) {
                ListenerList _list = (ListenerList) this.firstChildListeners.get(this);
                if (_list != null) {
                    // The new value is passed before the old one.
                    _list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getFirstChildProperty()), p__firstChild, _oldValue);
                }
            }
            // The old child's parent is cleared with two nulls; an old value of null skips this
            // step.
            if (_oldValue != null && _strongRef) {
                _oldValue.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }
    
    /**
     * Empty by default; an override runs inside the change, after the field holds the new value
     * and before listeners fire.
     */
    protected void onFirstChildChanged(Reference oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Creates the map and this node's ListenerList on first use, so a node holds no listener
     * storage until its first listener is added.
     */
    public void addFirstChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (this.firstChildListeners == null) {
            this.firstChildListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) this.firstChildListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            this.firstChildListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * Expects a prior add; with assertions off, a missing map or list makes this a no-op. When the
     * last listener leaves, the node's entry is dropped so the map stops holding a key for it.
     */
    public void removeFirstChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        assert(this.firstChildListeners != null);
        if (this.firstChildListeners != null) {
            ListenerList _list = (ListenerList) this.firstChildListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    this.firstChildListeners.remove(this);
                }
            }
        }
    }
    
    /* Reference secondChild members. */

    private static HashMap secondChildListeners;
    
    protected Reference secondChild;
    
    public Reference getSecondChild() {
        assert(isAccessible());
        return secondChild;
    }
    
    public com.drarovan.ramona.core.BindingParameter getSecondChildRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().getSecondChildProperty());
    }
    
    public void setSecondChild(EndpointRef p__secondChild) {
        assert(isAccessible());
        assert(p__secondChild instanceof Reference);
        assert(isAccessible());
        changeSecondChild((Reference) p__secondChild);
    }
    
    /**
     * Same sequence as changeFirstChild, applied to the second-child field and property.
     */
    protected void changeSecondChild(Reference p__secondChild) {
        assert(p__secondChild != null);
        assert(p__secondChild instanceof Reference);
        assert(isAccessible());
        // STRONG is tested against the second-child property, so each child slot can own its value
        // or not independently of the others.
        boolean _strongRef = getContext().getSecondChildProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // An equal value stops here, so setting the same second child twice records one change and
        // fires listeners once.
        if (!p__secondChild.equals(this.secondChild)) {
            recordObjectChange(getContext().getSecondChildProperty(), this, p__secondChild, false);
            Reference _oldValue = this.secondChild;
            this.secondChild = p__secondChild;
            if (p__secondChild != null && _strongRef) {
                // The parent link names the second-child property along with this node.
                p__secondChild.setParent(getContext().getSecondChildProperty(), this);
                registerChild(p__secondChild);
            }
            onSecondChildChanged(_oldValue);
            if (this.secondChildListeners != null) {
                ListenerList _list = (ListenerList) this.secondChildListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getSecondChildProperty()), p__secondChild, _oldValue);
                }
            }
            // The previous second child is detached last, after listeners have seen both values.
            if (_oldValue != null && _strongRef) {
                _oldValue.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }
    
    protected void onSecondChildChanged(Reference oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Second-child listeners live in their own map, separate from those of the other properties;
     * listening to two properties takes two add calls.
     */
    public void addSecondChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (this.secondChildListeners == null) {
            this.secondChildListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) this.secondChildListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            this.secondChildListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * When the list empties, this node's key is removed from the second-child map only; entries in
     * other listener maps stay.
     */
    public void removeSecondChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        assert(this.secondChildListeners != null);
        if (this.secondChildListeners != null) {
            ListenerList _list = (ListenerList) this.secondChildListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    this.secondChildListeners.remove(this);
                }
            }
        }
    }
    
    /* Reference thirdChild members. */

    private static HashMap thirdChildListeners;
    
    protected Reference thirdChild;
    
    public Reference getThirdChild() {
        assert(isAccessible());
        return thirdChild;
    }
    
    public com.drarovan.ramona.core.BindingParameter getThirdChildRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().getThirdChildProperty());
    }
    
    /**
     * A non-Reference argument trips the assert, or with assertions off the cast.
     */
    public void setThirdChild(EndpointRef p__thirdChild) {
        assert(isAccessible());
        assert(p__thirdChild instanceof Reference);
        assert(isAccessible());
        changeThirdChild((Reference) p__thirdChild);
    }
    
    /**
     * Same sequence as changeFirstChild for the third-child slot: record, store, parent and
     * register, hook, notify, then detach the old value.
     */
    protected void changeThirdChild(Reference p__thirdChild) {
        assert(p__thirdChild != null);
        assert(p__thirdChild instanceof Reference);
        assert(isAccessible());
        boolean _strongRef = getContext().getThirdChildProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // Equality, not identity, decides whether anything happens; a distinct but equal Reference
        // leaves the stored one in place.
        if (!p__thirdChild.equals(this.thirdChild)) {
            recordObjectChange(getContext().getThirdChildProperty(), this, p__thirdChild, false);
            Reference _oldValue = this.thirdChild;
            this.thirdChild = p__thirdChild;
            if (p__thirdChild != null && _strongRef) {
                // With STRONG strength the third child is parented under the third-child property
                // and registered.
                p__thirdChild.setParent(getContext().getThirdChildProperty(), this);
                registerChild(p__thirdChild);
            }
            onThirdChildChanged(_oldValue);
            if (this.thirdChildListeners != null) {
                ListenerList _list = (ListenerList) this.thirdChildListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getThirdChildProperty()), p__thirdChild, _oldValue);
                }
            }
            // Detaching happens only for STRONG properties; with weaker strength the old child
            // keeps whatever parent it had.
            if (_oldValue != null && _strongRef) {
                _oldValue.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }
    
    protected void onThirdChildChanged(Reference oldValue) {
        assert(isAccessible());
    }
    
    /**
     * A ListenerList is created the first time this node adds a third-child listener.
     */
    public void addThirdChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (this.thirdChildListeners == null) {
            this.thirdChildListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) this.thirdChildListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            this.thirdChildListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * Removing the last listener drops this node's entry from the third-child map.
     */
    public void removeThirdChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        assert(this.thirdChildListeners != null);
        if (this.thirdChildListeners != null) {
            ListenerList _list = (ListenerList) this.thirdChildListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    this.thirdChildListeners.remove(this);
                }
            }
        }
    }
    
    /* Reference fourthChild members. */

    private static HashMap fourthChildListeners;
    
    protected Reference fourthChild;
    
    public Reference getFourthChild() {
        assert(isAccessible());
        return fourthChild;
    }
    
    public com.drarovan.ramona.core.BindingParameter getFourthChildRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().getFourthChildProperty());
    }
    
    /**
     * Casts to Reference after the assert; other EndpointRef types fail at the cast.
     */
    public void setFourthChild(EndpointRef p__fourthChild) {
        assert(isAccessible());
        assert(p__fourthChild instanceof Reference);
        assert(isAccessible());
        changeFourthChild((Reference) p__fourthChild);
    }
    
    /**
     * Same sequence as the other child slots, keyed on the fourth-child property.
     */
    protected void changeFourthChild(Reference p__fourthChild) {
        assert(p__fourthChild != null);
        assert(p__fourthChild instanceof Reference);
        assert(isAccessible());
        boolean _strongRef = getContext().getFourthChildProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        if (!p__fourthChild.equals(this.fourthChild)) {
            recordObjectChange(getContext().getFourthChildProperty(), this, p__fourthChild, false);
            Reference _oldValue = this.fourthChild;
            this.fourthChild = p__fourthChild;
            // A strongly held fourth child gets this node as parent and is registered before the
            // hook runs.
            if (p__fourthChild != null && _strongRef) {
                p__fourthChild.setParent(getContext().getFourthChildProperty(), this);
                registerChild(p__fourthChild);
            }
            onFourthChildChanged(_oldValue);
            if (this.fourthChildListeners != null) {
                ListenerList _list = (ListenerList) this.fourthChildListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getFourthChildProperty()), p__fourthChild, _oldValue);
                }
            }
            // The old fourth child is released after the hook and listeners have run.
            if (_oldValue != null && _strongRef) {
                _oldValue.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }
    
    protected void onFourthChildChanged(Reference oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Listeners are stored per node under the fourth-child property.
     */
    public void addFourthChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (this.fourthChildListeners == null) {
            this.fourthChildListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) this.fourthChildListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            this.fourthChildListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * An empty list causes this node's key to be removed from the fourth-child map.
     */
    public void removeFourthChildListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        assert(this.fourthChildListeners != null);
        if (this.fourthChildListeners != null) {
            ListenerList _list = (ListenerList) this.fourthChildListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    this.fourthChildListeners.remove(this);
                }
            }
        }
    }
    
    /* int index members. */

    private static HashMap indexListeners;
    
    /**
     * Starts at 7 until a setter stores another value.
     */
    protected int index = 7;
    
    /**
     * Builds a new IntControl over the index property on each call; changeIndex passes one to its
     * listeners.
     */
    public com.drarovan.ramona.core.IntControl getIndexRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.IntControl(this, getContext().getIndexProperty());
    }
    
    public int getIndex() {
        assert(isAccessible());
        return index;
    }
    
    /**
     * The min/max pair spans the whole int range, so every int passes through unchanged, e.g.
     * setIndex(-5) reaches changeIndex as -5.
     */
    public void setIndex(int p__index) {
        assert(isAccessible());
        changeIndex(Math.min(Math.max(p__index, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
    
    /**
     * Int changes have no parent link or detach step: record, store, hook, then notify.
     */
    protected void changeIndex(int p__index) {
        assert(p__index >= Integer.MIN_VALUE);
        assert(p__index <= Integer.MAX_VALUE);
        assert(isAccessible());
        // Equal values stop here; e.g. setIndex(7) on a new node records nothing and fires
        // nothing.
        if (p__index != this.index) {
            // recordIntChange receives only the new value; the old one is still in the field while
            // it runs.
            recordIntChange(getContext().getIndexProperty(), this, p__index);
            int _oldValue = this.index;
            this.index = p__index;
            onIndexChanged(_oldValue);
            if (indexListeners != null) {
                ListenerList _list = (ListenerList) this.indexListeners.get(this);
                if (_list != null) {
                    // New value first, old second, as with the reference properties.
                    _list.fireValueChanged(getIndexRef(), p__index, _oldValue);
                }
            }
        }
    }
    
    protected void onIndexChanged(int oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Same lazy creation of map and list as the child listeners, in the index map.
     */
    public void addIndexListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (indexListeners == null) {
            indexListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) indexListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            indexListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * When the node's last index listener is removed, its entry leaves the map.
     */
    public void removeIndexListener(ChangeListener l) {
        assert(isAccessible());
        assert(indexListeners != null);
        if (indexListeners != null) {
            ListenerList _list = (ListenerList) indexListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    indexListeners.remove(this);
                }
            }
        }
    }
    
    /* int order members. */

    private static HashMap orderListeners;
    
    /**
     * Starts at 7 until setOrder or changeOrder stores another value.
     */
    protected int order = 7;
    
    public com.drarovan.ramona.core.IntControl getOrderRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.IntControl(this, getContext().getOrderProperty());
    }
    
    public int getOrder() {
        assert(isAccessible());
        return order;
    }
    
    /**
     * The clamp leaves any int as is, so setOrder(0) calls changeOrder(0).
     */
    public void setOrder(int p__order) {
        assert(isAccessible());
        changeOrder(Math.min(Math.max(p__order, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
    
    /**
     * Equal values return early; otherwise the change is recorded before the field is overwritten,
     * then the hook and listeners run.
     */
    protected void changeOrder(int p__order) {
        assert(p__order >= Integer.MIN_VALUE);
        assert(p__order <= Integer.MAX_VALUE);
        assert(isAccessible());
        if (p__order != this.order) {
            recordIntChange(getContext().getOrderProperty(), this, p__order);
            int _oldValue = this.order;
            this.order = p__order;
            onOrderChanged(_oldValue);
            if (orderListeners != null) {
                ListenerList _list = (ListenerList) this.orderListeners.get(this);
                if (_list != null) {
                    // The IntControl passed here is created fresh by getOrderRef.
                    _list.fireValueChanged(getOrderRef(), p__order, _oldValue);
                }
            }
        }
    }
    
    protected void onOrderChanged(int oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Order listeners are kept per node in their own map.
     */
    public void addOrderListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (orderListeners == null) {
            orderListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) orderListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            orderListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * Dropping the last listener removes this node's entry from the order map.
     */
    public void removeOrderListener(ChangeListener l) {
        assert(isAccessible());
        assert(orderListeners != null);
        if (orderListeners != null) {
            ListenerList _list = (ListenerList) orderListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    orderListeners.remove(this);
                }
            }
        }
    }
    
    /* int weight members. */

    private static HashMap weightListeners;
    
    /**
     * Starts at 7 until setWeight or changeWeight stores another value.
     */
    protected int weight = 7;
    
    public com.drarovan.ramona.core.IntControl getWeightRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.IntControl(this, getContext().getWeightProperty());
    }
    
    public int getWeight() {
        assert(isAccessible());
        return weight;
    }
    
    public void setWeight(int p__weight) {
        assert(isAccessible());
        changeWeight(Math.min(Math.max(p__weight, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
    
    /**
     * Same record, store, hook, notify sequence as changeIndex; e.g. weight 7 to 3 records 3,
     * passes 7 to onWeightChanged and fires listeners with (3, 7).
     */
    protected void changeWeight(int p__weight) {
        assert(p__weight >= Integer.MIN_VALUE);
        assert(p__weight <= Integer.MAX_VALUE);
        assert(isAccessible());
        if (p__weight != this.weight) {
            recordIntChange(getContext().getWeightProperty(), this, p__weight);
            int _oldValue = this.weight;
            this.weight = p__weight;
            onWeightChanged(_oldValue);
            if (weightListeners != null) {
                ListenerList _list = (ListenerList) this.weightListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(getWeightRef(), p__weight, _oldValue);
                }
            }
        }
    }
    
    protected void onWeightChanged(int oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Weight listeners are created lazily per node.
     */
    public void addWeightListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (weightListeners == null) {
            weightListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) weightListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            weightListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * The node's entry is removed when its list becomes empty.
     */
    public void removeWeightListener(ChangeListener l) {
        assert(isAccessible());
        assert(weightListeners != null);
        if (weightListeners != null) {
            ListenerList _list = (ListenerList) weightListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    weightListeners.remove(this);
                }
            }
        }
    }
    
    /* int level members. */

    private static HashMap levelListeners;
    
    /**
     * Starts at 7 until setLevel or changeLevel stores another value.
     */
    protected int level = 7;
    
    public com.drarovan.ramona.core.IntControl getLevelRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.IntControl(this, getContext().getLevelProperty());
    }
    
    public int getLevel() {
        assert(isAccessible());
        return level;
    }
    
    public void setLevel(int p__level) {
        assert(isAccessible());
        changeLevel(Math.min(Math.max(p__level, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
    
    /**
     * Returns with no effect when the new level equals the stored one; otherwise records, stores,
     * calls onLevelChanged, then notifies.
     */
    protected void changeLevel(int p__level) {
        assert(p__level >= Integer.MIN_VALUE);
        assert(p__level <= Integer.MAX_VALUE);
        assert(isAccessible());
        if (p__level != this.level) {
            recordIntChange(getContext().getLevelProperty(), this, p__level);
            int _oldValue = this.level;
            this.level = p__level;
            onLevelChanged(_oldValue);
            if (levelListeners != null) {
                ListenerList _list = (ListenerList) this.levelListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(getLevelRef(), p__level, _oldValue);
                }
            }
        }
    }
    
    protected void onLevelChanged(int oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Level listeners are created lazily per node.
     */
    public void addLevelListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (levelListeners == null) {
            levelListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) levelListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            levelListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * The node's entry leaves the level map once no listeners remain.
     */
    public void removeLevelListener(ChangeListener l) {
        assert(isAccessible());
        assert(levelListeners != null);
        if (levelListeners != null) {
            ListenerList _list = (ListenerList) levelListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    levelListeners.remove(this);
                }
            }
        }
    }
    
    /* int rank members. */

    private static HashMap rankListeners;
    
    /**
     * Starts at 11, unlike the other four int fields, which start at 7.
     */
    protected int rank = 11;
    
    public com.drarovan.ramona.core.IntControl getRankRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.IntControl(this, getContext().getRankProperty());
    }
    
    public int getRank() {
        assert(isAccessible());
        return rank;
    }
    
    public void setRank(int p__rank) {
        assert(isAccessible());
        changeRank(Math.min(Math.max(p__rank, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
    
    /**
     * A new rank of 11 on a fresh node is ignored; any other value is recorded, stored and
     * reported as (new, 11).
     */
    protected void changeRank(int p__rank) {
        assert(p__rank >= Integer.MIN_VALUE);
        assert(p__rank <= Integer.MAX_VALUE);
        assert(isAccessible());
        if (p__rank != this.rank) {
            recordIntChange(getContext().getRankProperty(), this, p__rank);
            int _oldValue = this.rank;
            this.rank = p__rank;
            onRankChanged(_oldValue);
            if (rankListeners != null) {
                ListenerList _list = (ListenerList) this.rankListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(getRankRef(), p__rank, _oldValue);
                }
            }
        }
    }
    
    protected void onRankChanged(int oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Rank listeners are created lazily per node.
     */
    public void addRankListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (rankListeners == null) {
            rankListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) rankListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            rankListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * The node's entry leaves the rank map once its list is empty.
     */
    public void removeRankListener(ChangeListener l) {
        assert(isAccessible());
        assert(rankListeners != null);
        if (rankListeners != null) {
            ListenerList _list = (ListenerList) rankListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    rankListeners.remove(this);
                }
            }
        }
    }
    
    /* Device4 config members. */

    private static HashMap configListeners;
    
    /**
     * Set by initChildren; like the child references it becomes this node's child when its
     * property is STRONG.
     */
    protected Device4 config;
    
    public Device4 getConfig() {
        assert(isAccessible());
        return config;
    }
    
    public com.drarovan.ramona.core.BindingParameter getConfigRef() {
        assert(isAccessible());
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().getConfigProperty());
    }
    
    /**
     * Takes the wider SourceHolder type and asserts a Device4; with assertions off another type
     * fails at the cast.
     */
    public void setConfig(SourceHolder p__config) {
        assert(isAccessible());
        assert(p__config instanceof Device4);
        assert(isAccessible());
        changeConfig((Device4) p__config);
    }
    
    /**
     * Same sequence as changeFirstChild, keyed on the config property: record, store, parent and
     * register, hook, notify, then detach the old config.
     */
    protected void changeConfig(Device4 p__config) {
        assert(p__config != null);
        assert(p__config instanceof Device4);
        assert(isAccessible());
        boolean _strongRef = getContext().getConfigProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // An equal Device4 returns early with nothing recorded and no listener called.
        if (!p__config.equals(this.config)) {
            recordObjectChange(getContext().getConfigProperty(), this, p__config, false);
            Device4 _oldValue = this.config;
            this.config = p__config;
            if (p__config != null && _strongRef) {
                // With STRONG strength the new config gets this node as parent under the config
                // property and is registered as a child.
                p__config.setParent(getContext().getConfigProperty(), this);
                registerChild(p__config);
            }
            onConfigChanged(_oldValue);
            if (configListeners != null) {
                ListenerList _list = (ListenerList) configListeners.get(this);
                if (_list != null) {
                    _list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getConfigProperty()), p__config, _oldValue);
                }
            }
            // The previous config loses its parent only after listeners ran, and only for a STRONG
            // property.
            if (_oldValue != null && _strongRef) {
                _oldValue.setParent((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }
    
    protected void onConfigChanged(Device4 oldValue) {
        assert(isAccessible());
    }
    
    /**
     * Config listeners live in their own per-node list, created on the first add.
     */
    public void addConfigListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        if (configListeners == null) {
            configListeners = new HashMap();
        }
        ListenerList _list = (ListenerList) configListeners.get(this);
        if (_list == null) {
            _list = new ListenerList();
            configListeners.put(this, _list);
        }
        _list.addListener(l);
    }
    
    /**
     * The node's entry leaves the config map when its last listener is removed.
     */
    public void removeConfigListener(ChangeListener l) {
        assert(l != null);
        assert(isAccessible());
        assert(configListeners != null);
        if (configListeners != null) {
            ListenerList _list = (ListenerList) configListeners.get(this);
            assert(_list != null);
            if (_list != null) {
                _list.removeListener(l);
                if (_list.getListenerCount() == 0) {
                    configListeners.remove(this);
                }
            }
        }
    }

    /**
     * Answers with the view that getFirstView finds in the slot-node context.
     */
    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContextView() {
        return getFirstView();
    }

    /**
     * The slot-node context doubles as this node's node type.
     */
    @Override
    public NodeType getNodeType() {
        return getContext();
    }

    /**
     * Same lookup as getChangeContextView, typed as ModelObject.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject getModelObjectView() {
        return getFirstView();
    }

    /**
     * The slot-node context also serves as the model type.
     */
    @Override
    public ModelType getModelType() {
        return getContext();
    }

    /**
     * Returns the context's view of this node; no new node is built here.
     */
    @Override
    public Object clone() {
        return getFirstView();
    }
    
}
