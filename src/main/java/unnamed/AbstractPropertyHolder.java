/*
 * Defines an abstract container node that holds three value properties (text, colour and an
 * enabled flag) and five contained elements (a source node, a target node and left, right and out
 * ports). Each property has a public setter that wraps the change in an edit recorder when one
 * exists for the object. The setter then calls an update step and a change step; the change step
 * skips equal values, reports the change, stores the value, calls an overridable hook and fires
 * this holder's listeners. Listener lists live in static maps shared by every instance, keyed by
 * holder and created on first registration. Contained elements are built through abstract factory
 * methods in initialize, or in load when the document left them null, and each is keyed back to
 * this holder under its schema feature.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;
import java.util.List;

/**
 * Every feature descriptor below comes from getSchema(), which throws here, so a concrete subclass
 * must override it before any accessor, setter or initialize can run.
 */
public abstract class AbstractPropertyHolder extends AbstractContainerNode
        implements PropertyHolder {
    /**
     * Final and empty, so subclasses cannot hook in here.
     */
    protected final void reset() {
    }

    protected AbstractPropertyHolder() {
    }

    @Override
    protected void initialize() {
        // The inherited setup runs first, so the container state exists before the five elements
        // are created and keyed to it.
        super.initialize();

        // Each element comes from a subclass factory; here they are only assigned, with no
        // adoptChild call and no change or listener notifications, unlike the update path below.
        this.sourceNode = createSourceNode();
        this.targetNode = createTargetNode();
        this.leftPort = createLeftPort();
        this.rightPort = createRightPort();
        this.outPort = createOutPort();

        // Keys each new element to this holder under its own feature, which is how an element is
        // linked back to the holder and slot that contain it.
        sourceNode.setKeyValue(getSchema().sourceNodeFeature(), this);
        targetNode.setKeyValue(getSchema().targetNodeFeature(), this);
        leftPort.setKeyValue(getSchema().leftPortFeature(), this);
        rightPort.setKeyValue(getSchema().rightPortFeature(), this);
        outPort.setKeyValue(getSchema().outPortFeature(), this);
    }

    protected abstract Node createSourceNode();

    protected abstract Node createTargetNode();

    protected abstract Port createLeftPort();

    protected abstract Port createRightPort();

    protected abstract Port createOutPort();

    @Override
    public void load(SerialState state) throws InvalidDocumentException {
        // After the inherited load, any of the five elements still null is created and keyed
        // exactly as initialize does, so a document missing some of them still yields a holder
        // with all five.
        super.load(state);

        // create any contained element the document did not provide
        if (this.sourceNode == null) {
            this.sourceNode = createSourceNode();
            sourceNode.setKeyValue(getSchema().sourceNodeFeature(), this);
        }

        if (this.targetNode == null) {
            this.targetNode = createTargetNode();
            targetNode.setKeyValue(getSchema().targetNodeFeature(), this);
        }

        if (this.leftPort == null) {
            this.leftPort = createLeftPort();
            leftPort.setKeyValue(getSchema().leftPortFeature(), this);
        }

        if (this.rightPort == null) {
            this.rightPort = createRightPort();
            rightPort.setKeyValue(getSchema().rightPortFeature(), this);
        }

        if (this.outPort == null) {
            this.outPort = createOutPort();
            outPort.setKeyValue(getSchema().outPortFeature(), this);
        }

    }

    /**
     * Every copy-style override near the end of the class delegates here, so what a copy carries
     * is decided entirely by the subclass.
     */
    public abstract PropertyHolderNode newInstance();

    /**
     * Throws unconditionally at this level.
     */
    public Schema getSchema() {
        throw new IllegalStateException();
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    /**
     * Must call super.getNode, because getNode is overridden below to route back to this method,
     * and an unqualified call would recurse without end.
     */
    public Child getChildAt(int index) {
        return (Child) super.getNode(index);
    }


    /**
     * Builds a fresh descriptor for the text feature on each call; setText and changeText pass it
     * to the recorder and to listeners.
     */
    @Override
    public NameParameter getBinding() {
        assert isAccessible();
        return new NameParameter(this, getSchema().textFeature());
    }

    /**
     * Starts empty, and changeText keeps it non-null.
     */
    protected String text = "";

    public String getText() {
        assert isAccessible();
        return text;
    }

    /**
     * Final, so subclasses customise the text path through updateText, changeText or onTextChanged
     * rather than by replacing the recorder bracket.
     */
    public final void setText(String value) {
        assert isAccessible();

        // forObject may give null, in which case the value is changed with no
        // beginChange/endChange pair around it.
        EditRecorder editor = EditRecorder.forObject(this);
        if (editor != null) {
            editor.beginChange(getBinding(), value);
        }

        updateText(value);

        if (editor != null) {
            editor.endChange();
        }
    }

    /**
     * Extra step between the setter and changeText; it adds only an assertion, so subclasses can
     * override it to intercept every text change made through setText.
     */
    protected void updateText(String value) {
        assert isAccessible();
        changeText(value);
    }


    /**
     * A null value fails the assert; with assertions off, value.equals throws NullPointerException
     * before any state changes.
     */
    protected void changeText(String value) {
        assert isAccessible();
        assert value != null;
        // Equal strings change nothing: with text "" a call with "" reports nothing, calls no hook
        // and fires no listener.
        if (!value.equals(text)) {
            // The change is reported with the new value while the field still holds the old one,
            // then the field is written, then the hook runs, then listeners get (descriptor, new,
            // old).
            onValueChanged(getSchema().textFeature(), this, value);
            String oldValue = text;
            text = value;
            onTextChanged(oldValue);
            // The map stays null until the first text listener is added anywhere, so this check
            // avoids a lookup in the common no-listener case.
            if (textListeners != null) {
                ListenerList listeners = (ListenerList) textListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getBinding(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the field already holds the new value, with the previous value as argument.
     */
    protected void onTextChanged(String oldValue) {
        assert isAccessible();
    }

    // listener lists are shared by all holders, keyed by holder and created on demand
    private static HashMap textListeners;

    /**
     * Creates the shared map and this holder's list lazily; adding the same listener twice is
     * handled by ListenerList, whose behaviour is not decided here.
     */
    public void addTextListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        // Static and lazily created, so one map serves all holders and entries are keyed by holder
        // identity or equality as the holder class defines it.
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
     * Removing from a holder with no list trips the asserts; with assertions off the call simply
     * does nothing.
     */
    public void removeTextListener(ChangeListener listener) {
        assert isAccessible();
        assert textListeners != null;
        if (textListeners != null) {
            ListenerList listeners = (ListenerList) textListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                // When the last listener goes, the holder's entry is dropped from the shared map,
                // so the next add creates a fresh list.
                if (listeners.getListenerCount() == 0) {
                    textListeners.remove(this);
                }
            }
        }
    }


    /**
     * Despite its name, this returns the descriptor for the colour feature, and the colour setter
     * and change step pass it to the recorder and listeners.
     */
    @Override
    public ColorParameter textProperty() {
        assert isAccessible();
        return new ColorParameter(this, getSchema().colorFeature());
    }

    /**
     * Starts from the four components given here; changeColor replaces the reference rather than
     * mutating it.
     */
    protected Color color = new Color(0.0F, 0.0F, 0.0F, 1.0F);

    public Color getColor() {
        assert isAccessible();
        return color;
    }

    /**
     * Same bracket as setText: recorder begin, update, recorder end, with no bracket when
     * forObject returns null.
     */
    public final void setColor(Color value) {
        assert isAccessible();

        EditRecorder editor = EditRecorder.forObject(this);
        if (editor != null) {
            editor.beginChange(textProperty(), value);
        }

        updateColor(value);

        if (editor != null) {
            editor.endChange();
        }
    }

    protected void updateColor(Color value) {
        assert isAccessible();
        changeColor(value);
    }


    /**
     * Same order as changeText: report, store, hook, then listeners with (descriptor, new, old).
     */
    protected void changeColor(Color value) {
        assert isAccessible();
        assert value != null;
        // Equality is decided by Color.isEqualTo, so a different Color object with equal
        // components counts as no change and fires nothing.
        if (!value.isEqualTo(color)) {
            onValueChanged(getSchema().colorFeature(), this, value);
            Color oldValue = color;
            color = value;
            onColorChanged(oldValue);
            if (colorListeners != null) {
                ListenerList listeners = (ListenerList) colorListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(textProperty(), value, oldValue);
                }
            }
        }
    }

    protected void onColorChanged(Color oldValue) {
        assert isAccessible();
    }

    /**
     * Shared across all holders like the text map, with one list per holder created on first add.
     */
    private static HashMap colorListeners;

    public void addColorListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (colorListeners == null) {
            colorListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) colorListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            colorListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeColorListener(ChangeListener listener) {
        assert isAccessible();
        assert colorListeners != null;
        if (colorListeners != null) {
            ListenerList listeners = (ListenerList) colorListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    colorListeners.remove(this);
                }
            }
        }
    }


    /**
     * Returns a new descriptor for the enabled feature on every call.
     */
    public BoolParamRef enabledProperty() {
        assert isAccessible();
        return new BoolParamRef(this, getSchema().enabledFeature());
    }

    /**
     * A new holder starts disabled, so setEnabled(false) on a fresh holder reports nothing.
     */
    protected boolean enabled = false;

    public boolean isEnabled() {
        assert isAccessible();
        return enabled;
    }

    public final void setEnabled(boolean value) {
        assert isAccessible();

        EditRecorder editor = EditRecorder.forObject(this);
        if (editor != null) {
            // The recorder takes an object, so the primitive is boxed; Boolean.valueOf returns the
            // shared TRUE or FALSE instance.
            editor.beginChange(enabledProperty(), Boolean.valueOf(value));
        }

        updateEnabled(value);

        if (editor != null) {
            editor.endChange();
        }
    }

    protected void updateEnabled(boolean value) {
        assert isAccessible();
        changeEnabled(value);
    }


    /**
     * Primitive comparison decides the change: only a flip from false to true or back passes the
     * check.
     */
    protected void changeEnabled(boolean value) {
        assert isAccessible();
        if (value != enabled) {
            // Reported before the field changes, as in the other value properties; the hook then
            // sees the field already set and receives the old flag.
            onValueChanged(getSchema().enabledFeature(), this, value);
            boolean oldValue = enabled;
            enabled = value;
            onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(enabledProperty(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue) {
        assert isAccessible();
    }

    /**
     * Same lazy, per-holder shared map scheme as the text and colour listeners.
     */
    private static HashMap enabledListeners;

    public void addEnabledListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ChangeListener listener) {
        assert isAccessible();
        assert enabledListeners != null;
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }


    /**
     * Filled by initialize or load and replaced only through updateSourceNode.
     */
    protected Node sourceNode;

    public Node getSourceNode() {
        assert isAccessible();
        return sourceNode;
    }

    public BindingParameter sourceNodeProperty() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().sourceNodeFeature());
    }

    /**
     * Unlike the value setters, the element setters use no edit recorder bracket, and go through
     * apply, then update.
     */
    public final void setSourceNode(NodeRef value) {
        assert isAccessible();
        applySourceNode(value);
    }


    /**
     * The cast below needs a Node; with assertions off, a NodeRef that is not a Node throws
     * ClassCastException there.
     */
    protected void applySourceNode(NodeRef nodeRef) {
        assert isAccessible();
        assert nodeRef instanceof Node;
        assert isAccessible();
        updateSourceNode((Node) nodeRef);
    }

    /**
     * The value must be non-null, and an element equal to the current one is ignored.
     */
    protected void updateSourceNode(Node value) {
        assert value != null;
        assert value instanceof Node;
        assert isAccessible();
        if (!value.equals(sourceNode)) {
            // The containment change is reported before the field is written; the final true
            // argument is passed unchanged by all five element setters.
            onContainmentChanged(getSchema().sourceNodeFeature(), this, value, true);
            Node oldValue = sourceNode;
            sourceNode = value;
            if (value != null) {
                // The new element is keyed to this holder and adopted before the hook and
                // listeners run, so they already see it attached.
                value.setKeyValue(getSchema().sourceNodeFeature(), this);
                adoptChild(value);
            }
            // The old element is detached only after the hook and listeners, so both receive it
            // while it still carries this holder's key.
            onSourceNodeChanged(oldValue);
            if (sourceNodeListeners != null) {
                ListenerList listeners = (ListenerList) sourceNodeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().sourceNodeFeature()), value, oldValue);
                }
            }
            // detach the replaced element
            if (oldValue != null) {
                // Clearing the key with nulls unlinks the replaced element from this holder and
                // slot; the element itself is not otherwise disposed.
                oldValue.setKeyValue((FeatureKey) null, (ChangeContext) null);
            }
        }
    }

    protected void onSourceNodeChanged(Node oldValue) {
        assert isAccessible();
    }

    /**
     * Shared map for source-node listeners, used like the value-property maps.
     */
    private static HashMap sourceNodeListeners;

    public void addSourceNodeListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (sourceNodeListeners == null) {
            sourceNodeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) sourceNodeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            sourceNodeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unlike the value-property removers, this also asserts that the listener is non-null.
     */
    public void removeSourceNodeListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert sourceNodeListeners != null;
        if (sourceNodeListeners != null) {
            ListenerList listeners = (ListenerList) sourceNodeListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    sourceNodeListeners.remove(this);
                }
            }
        }
    }


    /**
     * Second contained node, managed exactly like sourceNode but under the target feature.
     */
    protected Node targetNode;

    public Node getTargetNode() {
        assert isAccessible();
        return targetNode;
    }

    public BindingParameter targetNodeProperty() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().targetNodeFeature());
    }

    public final void setTargetNode(NodeRef value) {
        assert isAccessible();
        applyTargetNode(value);
    }


    protected void applyTargetNode(NodeRef nodeRef) {
        assert isAccessible();
        assert nodeRef instanceof Node;
        assert isAccessible();
        updateTargetNode((Node) nodeRef);
    }

    /**
     * Same order as updateSourceNode: report, store, key and adopt the new element, hook,
     * listeners, then unkey the old one.
     */
    protected void updateTargetNode(Node value) {
        assert value != null;
        assert value instanceof Node;
        assert isAccessible();
        if (!value.equals(targetNode)) {
            onContainmentChanged(getSchema().targetNodeFeature(), this, value, true);
            Node oldValue = targetNode;
            targetNode = value;
            if (value != null) {
                value.setKeyValue(getSchema().targetNodeFeature(), this);
                adoptChild(value);
            }
            onTargetNodeChanged(oldValue);
            if (targetNodeListeners != null) {
                ListenerList listeners = (ListenerList) targetNodeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().targetNodeFeature()), value, oldValue);
                }
            }
            // Runs last so listeners above still receive the old target node keyed to this holder.
            if (oldValue != null) {
                oldValue.setKeyValue((FeatureKey) null, (ChangeContext) null);
            }
        }
    }

    protected void onTargetNodeChanged(Node oldValue) {
        assert isAccessible();
    }

    private static HashMap targetNodeListeners;

    public void addTargetNodeListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (targetNodeListeners == null) {
            targetNodeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) targetNodeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            targetNodeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeTargetNodeListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert targetNodeListeners != null;
        if (targetNodeListeners != null) {
            ListenerList listeners = (ListenerList) targetNodeListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    targetNodeListeners.remove(this);
                }
            }
        }
    }


    /**
     * First of three contained ports; the port setters take a PortRef and assert that it is a Port
     * before casting.
     */
    protected Port leftPort;

    public Port getLeftPort() {
        assert isAccessible();
        return leftPort;
    }

    public BindingParameter leftPortProperty() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().leftPortFeature());
    }

    public final void setLeftPort(PortRef value) {
        assert isAccessible();
        applyLeftPort(value);
    }


    protected void applyLeftPort(PortRef portRef) {
        assert isAccessible();
        assert portRef instanceof Port;
        assert isAccessible();
        updateLeftPort((Port) portRef);
    }

    /**
     * Same sequence as the node update, under the left-port feature; equal ports are ignored.
     */
    protected void updateLeftPort(Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        if (!value.equals(leftPort)) {
            onContainmentChanged(getSchema().leftPortFeature(), this, value, true);
            Port oldValue = leftPort;
            leftPort = value;
            if (value != null) {
                value.setKeyValue(getSchema().leftPortFeature(), this);
                adoptChild(value);
            }
            onLeftPortChanged(oldValue);
            if (leftPortListeners != null) {
                ListenerList listeners = (ListenerList) leftPortListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().leftPortFeature()), value, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.setKeyValue((FeatureKey) null, (ChangeContext) null);
            }
        }
    }

    protected void onLeftPortChanged(Port oldValue) {
        assert isAccessible();
    }

    private static HashMap leftPortListeners;

    public void addLeftPortListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (leftPortListeners == null) {
            leftPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) leftPortListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            leftPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLeftPortListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert leftPortListeners != null;
        if (leftPortListeners != null) {
            ListenerList listeners = (ListenerList) leftPortListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    leftPortListeners.remove(this);
                }
            }
        }
    }


    /**
     * Second contained port, managed like leftPort under the right-port feature.
     */
    protected Port rightPort;

    public Port getRightPort() {
        assert isAccessible();
        return rightPort;
    }

    public BindingParameter rightPortProperty() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().rightPortFeature());
    }

    public final void setRightPort(PortRef value) {
        assert isAccessible();
        applyRightPort(value);
    }


    protected void applyRightPort(PortRef portRef) {
        assert isAccessible();
        assert portRef instanceof Port;
        assert isAccessible();
        updateRightPort((Port) portRef);
    }

    /**
     * Same sequence as updateLeftPort, keyed and reported under the right-port feature.
     */
    protected void updateRightPort(Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        if (!value.equals(rightPort)) {
            onContainmentChanged(getSchema().rightPortFeature(), this, value, true);
            Port oldValue = rightPort;
            rightPort = value;
            if (value != null) {
                value.setKeyValue(getSchema().rightPortFeature(), this);
                adoptChild(value);
            }
            onRightPortChanged(oldValue);
            if (rightPortListeners != null) {
                ListenerList listeners = (ListenerList) rightPortListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().rightPortFeature()), value, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.setKeyValue((FeatureKey) null, (ChangeContext) null);
            }
        }
    }

    protected void onRightPortChanged(Port oldValue) {
        assert isAccessible();
    }

    private static HashMap rightPortListeners;

    public void addRightPortListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (rightPortListeners == null) {
            rightPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) rightPortListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            rightPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeRightPortListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert rightPortListeners != null;
        if (rightPortListeners != null) {
            ListenerList listeners = (ListenerList) rightPortListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    rightPortListeners.remove(this);
                }
            }
        }
    }


    /**
     * Third contained port, handled like the other two under the out-port feature.
     */
    protected Port outPort;

    public Port getOutPort() {
        assert isAccessible();
        return outPort;
    }

    public BindingParameter outPortProperty() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().outPortFeature());
    }

    public final void setOutPort(PortRef value) {
        assert isAccessible();
        applyOutPort(value);
    }


    protected void applyOutPort(PortRef portRef) {
        assert isAccessible();
        assert portRef instanceof Port;
        assert isAccessible();
        updateOutPort((Port) portRef);
    }

    /**
     * Same sequence as the other element updates; the listener descriptor is built inline rather
     * than through outPortProperty.
     */
    protected void updateOutPort(Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        if (!value.equals(outPort)) {
            onContainmentChanged(getSchema().outPortFeature(), this, value, true);
            Port oldValue = outPort;
            outPort = value;
            if (value != null) {
                value.setKeyValue(getSchema().outPortFeature(), this);
                adoptChild(value);
            }
            onOutPortChanged(oldValue);
            if (outPortListeners != null) {
                ListenerList listeners = (ListenerList) outPortListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().outPortFeature()), value, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.setKeyValue((FeatureKey) null, (ChangeContext) null);
            }
        }
    }

    protected void onOutPortChanged(Port oldValue) {
        assert isAccessible();
    }

    private static HashMap outPortListeners;

    public void addOutPortListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (outPortListeners == null) {
            outPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) outPortListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            outPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this holder's entry from the shared map once its last out-port listener is removed.
     */
    public void removeOutPortListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert outPortListeners != null;
        if (outPortListeners != null) {
            ListenerList listeners = (ListenerList) outPortListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    outPortListeners.remove(this);
                }
            }
        }
    }


    // typed views of the accessors above, as required by the supertypes
    @Override
    public ChangeContext getNode(int index) {
        // Delegates to getChildAt, which reaches the inherited getNode through super, so index
        // checking is left to that implementation.
        return getChildAt(index);
    }

    /**
     * Both this and the next two schema-returning overrides return the same getSchema() result, so
     * they throw just as getSchema does until a subclass overrides it.
     */
    @Override
    public Context getContext2() {
        return getSchema();
    }

    /**
     * Like every copy-style override below, this returns newInstance(), so none of them copies
     * text, colour, the enabled flag or the contained elements here.
     */
    @Override
    public AbstractContainerNode copyAsBase() {
        return newInstance();
    }

    @Override
    public StyleValue getChild(int index) {
        return getChildAt(index);
    }

    @Override
    public ObjectType getSchemaContext() {
        return getSchema();
    }

    @Override
    public StyleValue copyAsView() {
        return newInstance();
    }

    @Override
    public ChangeContext copyAsNode() {
        return newInstance();
    }

    @Override
    public ContextHolder getStyle() {
        return getSchema();
    }

    /**
     * Returns newInstance() directly instead of calling super.clone(), so Cloneable plays no part
     * in the result.
     */
    @Override
    public Object clone() {
        return newInstance();
    }

    /**
     * These view getters return the current field through the typed getters, so they return null
     * only before initialize or load has filled the field.
     */
    @Override
    public PortRef getOutPortView() {
        return getOutPort();
    }

    @Override
    public PortRef getRightPortView() {
        return getRightPort();
    }

    @Override
    public PortRef getLeftPortView() {
        return getLeftPort();
    }

    @Override
    public NodeRef getTargetNodeView() {
        return getTargetNode();
    }

    @Override
    public NodeRef getSourceNodeView() {
        return getSourceNode();
    }
}
