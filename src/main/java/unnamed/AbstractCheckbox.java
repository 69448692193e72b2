/*
 * Holds a checkbox style's six settings (three ints, two icon path strings and a style reference)
 * and routes every change through one pattern. The public setter asserts validity and calls a
 * protected apply method. That method does nothing if the value is unchanged; otherwise it records
 * the change against the matching attribute of the checkbox style type, stores the value, calls an
 * overridable hook with the old value, and fires this instance's listeners with the new and old
 * values. Listener lists live in static maps shared by all instances and keyed by the instance.
 * Copying and every context getter go through StyleTypes.checkboxStyleType().
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

/**
 * Every accessor first asserts isValid(), so with assertions enabled a call on an invalid node
 * fails with AssertionError. Concrete subclasses must be Checkbox objects, because
 * asCheckboxDevice casts this to Checkbox.
 */
public abstract class AbstractCheckbox extends StyleNode implements CheckboxProperties {
    /**
     * Static, so one map serves every checkbox: it maps each instance that has size listeners to
     * its ListenerList. It is created on the first add anywhere, and an instance's entry is
     * removed once its list becomes empty.
     */
    private static HashMap sizeListeners;
    /**
     * Default 13; setSize goes through applySize so the change is recorded and listeners hear of
     * it.
     */
    protected int size = 13;
    /**
     * Same scheme as sizeListeners, for margin listeners.
     */
    private static HashMap marginListeners;
    protected int margin = 17;
    private static HashMap borderWidthListeners;
    protected int borderWidth = 3;
    /**
     * Same scheme as sizeListeners, for on-icon listeners; the icon fields hold path strings.
     */
    private static HashMap onIconListeners;
    protected String onIcon = "icons/checkbox_on.svg";
    private static HashMap offIconListeners;
    protected String offIcon = "icons/checkbox_off.svg";
    /**
     * Same scheme as sizeListeners, for style reference listeners.
     */
    private static HashMap styleListeners;
    /**
     * Starts null; it is assigned by setStyleOwner, which only stores it, or by applyStyle, which
     * records, attaches and notifies.
     */
    protected Reference style;
    /**
     * True when assertions are off for this class; each guard tests it first, so the checks after
     * it are skipped entirely in that case.
     */
    static final boolean assertionsDisabled = !AbstractCheckbox.class.desiredAssertionStatus();

    protected AbstractCheckbox() {
    }

    /**
     * Stores the reference directly, bypassing applyStyle: no change is recorded, no hook or
     * listener runs and the reference is not attached as a child of this node.
     */
    protected final void setStyleOwner(Reference reference) {
        if (!assertionsDisabled && reference == null) {
            throw new AssertionError();
        } else {
            this.style = reference;
        }
    }

    /**
     * Copies this node through the checkbox style type and casts the copy back; the inner cast to
     * Checkbox throws ClassCastException if this object is not a Checkbox.
     */
    public Checkbox asCheckboxDevice() {
        return (Checkbox) StyleTypes.checkboxStyleType().copy((StyleValue) (Checkbox) this);
    }

    public CheckboxStyleType getStyleType() {
        return StyleTypes.checkboxStyleType();
    }

    /**
     * Size is tied to the type's base layer attribute; each call builds a new IntControl, so two
     * calls return distinct objects.
     */
    public IntControl getSizeParam() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getStyleType().getBaseLayer());
        }
    }

    public int getSize() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.size;
        }
    }

    /**
     * Public entry point; all change handling lives in applySize, which subclasses can override.
     */
    public void setSize(int i) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.applySize(Math.min(Math.max(i, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Shared change path for size; its steps run in a fixed order that the margin, border width
     * and icon apply methods repeat.
     */
    protected void applySize(int i) {
        if (!assertionsDisabled && i < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && i > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // Equal values stop here: nothing is recorded and no hook or listener runs. Example:
            // with size 13, setSize(13) does nothing, while setSize(15) carries on.
            if(i != this.size) {
                // The change is recorded with the new value before the field is written.
                this.recordChange(this.getStyleType().getBaseLayer(), this, i);
                // The old value is kept for the hook and listeners: going from 13 to 15,
                // onSizeChanged receives 13 and listeners receive (15, 13).
                int j = this.size;
                this.size = i;
                // The hook runs after the field already holds the new value and before any
                // listener is notified.
                this.onSizeChanged(j);
                // The map is null until some instance adds a size listener, and even then this
                // instance may have no entry.
                if(sizeListeners != null) {
                    ListenerList listenerList = (ListenerList) sizeListeners.get(this);
                    if(listenerList != null) {
                        listenerList.fireValueChanged(this.getSizeParam(), i, j);
                    }
                }
            }
        }
    }

    /**
     * Overridable hook that receives the previous size; the base version only checks validity.
     */
    protected void onSizeChanged(int i) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a listener for this instance only; the same listener object can be added to
     * several instances.
     */
    public void addSizeListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // The map is created lazily on the first registration by any instance.
            if(sizeListeners == null) {
                sizeListeners = new HashMap();
            }

            // Each instance gets one ListenerList, created when its first listener is added.
            ListenerList listenerList = (ListenerList) sizeListeners.get(this);
            if(listenerList == null) {
                listenerList = new ListenerList();
                sizeListeners.put(this, listenerList);
            }

            listenerList.addListener(changeListener);
        }
    }

    public void removeSizeListener(ChangeListener changeListener) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && sizeListeners == null) {
            throw new AssertionError();
        } else {
            if(sizeListeners != null) {
                ListenerList listenerList = (ListenerList) sizeListeners.get(this);
                if (!assertionsDisabled && listenerList == null) {
                    throw new AssertionError();
                }

                if(listenerList != null) {
                    listenerList.removeListener(changeListener);
                    // Dropping the emptied list keeps the map free of empty entries, so applySize
                    // then finds null and skips notification; the map itself is never released.
                    if(listenerList.getListenerCount() == 0) {
                        sizeListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Margin is tied to the type's check layer attribute, again through a fresh IntControl per
     * call.
     */
    public IntControl getMarginParam() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getStyleType().getCheckLayer());
        }
    }

    public int getMargin() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.margin;
        }
    }

    public void setMargin(int i) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.applyMargin(Math.min(Math.max(i, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Follows applySize step for step against the check layer. Example: margin 17 set to 20
     * records 20, calls onMarginChanged(17) and notifies (20, 17).
     */
    protected void applyMargin(int i) {
        if (!assertionsDisabled && i < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && i > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(i != this.margin) {
                this.recordChange(this.getStyleType().getCheckLayer(), this, i);
                int j = this.margin;
                this.margin = i;
                this.onMarginChanged(j);
                if(marginListeners != null) {
                    ListenerList listenerList = (ListenerList) marginListeners.get(this);
                    if(listenerList != null) {
                        listenerList.fireValueChanged(this.getMarginParam(), i, j);
                    }
                }
            }
        }
    }

    /**
     * Hook receiving the previous margin.
     */
    protected void onMarginChanged(int i) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    public void addMarginListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(marginListeners == null) {
                marginListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) marginListeners.get(this);
            if(listenerList == null) {
                listenerList = new ListenerList();
                marginListeners.put(this, listenerList);
            }

            listenerList.addListener(changeListener);
        }
    }

    /**
     * Same rules as removeSizeListener: it asserts that a registration exists and drops the list
     * once it is empty.
     */
    public void removeMarginListener(ChangeListener changeListener) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && marginListeners == null) {
            throw new AssertionError();
        } else {
            if(marginListeners != null) {
                ListenerList listenerList = (ListenerList) marginListeners.get(this);
                if (!assertionsDisabled && listenerList == null) {
                    throw new AssertionError();
                }

                if(listenerList != null) {
                    listenerList.removeListener(changeListener);
                    if(listenerList.getListenerCount() == 0) {
                        marginListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Border width is tied to the type's label layer attribute.
     */
    public IntControl getBorderWidthParam() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new IntControl(this, this.getStyleType().getLabelLayer());
        }
    }

    public int getBorderWidth() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.borderWidth;
        }
    }

    public void setBorderWidth(int i) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.applyBorderWidth(Math.min(Math.max(i, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    /**
     * Same change flow as applySize, recorded against the label layer; the default value is 3.
     */
    protected void applyBorderWidth(int i) {
        if (!assertionsDisabled && i < Integer.MIN_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && i > Integer.MAX_VALUE) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(i != this.borderWidth) {
                this.recordChange(this.getStyleType().getLabelLayer(), this, i);
                int j = this.borderWidth;
                this.borderWidth = i;
                this.onBorderWidthChanged(j);
                if(borderWidthListeners != null) {
                    ListenerList listenerList = (ListenerList) borderWidthListeners.get(this);
                    if(listenerList != null) {
                        listenerList.fireValueChanged(this.getBorderWidthParam(), i, j);
                    }
                }
            }
        }
    }

    protected void onBorderWidthChanged(int i) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-instance list handling as addSizeListener.
     */
    public void addBorderWidthListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(borderWidthListeners == null) {
                borderWidthListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) borderWidthListeners.get(this);
            if(listenerList == null) {
                listenerList = new ListenerList();
                borderWidthListeners.put(this, listenerList);
            }

            listenerList.addListener(changeListener);
        }
    }

    public void removeBorderWidthListener(ChangeListener changeListener) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && borderWidthListeners == null) {
            throw new AssertionError();
        } else {
            if(borderWidthListeners != null) {
                ListenerList listenerList = (ListenerList) borderWidthListeners.get(this);
                if (!assertionsDisabled && listenerList == null) {
                    throw new AssertionError();
                }

                if(listenerList != null) {
                    listenerList.removeListener(changeListener);
                    if(listenerList.getListenerCount() == 0) {
                        borderWidthListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Icon paths use a NameParameter on the focus layer rather than an IntControl.
     */
    public NameParameter getOnIconParam() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, this.getStyleType().getFocusLayer());
        }
    }

    public String getOnIcon() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.onIcon;
        }
    }

    public void setOnIcon(String s) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.applyOnIcon(s);
        }
    }

    /**
     * Strings are compared with equals, not identity, so setting an equal but distinct string is a
     * no-op.
     */
    protected void applyOnIcon(String s) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && s == null) {
            throw new AssertionError();
        } else {
            // With assertions off, a null path is not rejected by the guard above and s.equals
            // throws NullPointerException here.
            if(!s.equals(this.onIcon)) {
                this.recordChange(this.getStyleType().getFocusLayer(), this, s);
                String s1 = this.onIcon;
                this.onIcon = s;
                this.onOnIconChanged(s1);
                if(onIconListeners != null) {
                    ListenerList listenerList = (ListenerList) onIconListeners.get(this);
                    if(listenerList != null) {
                        listenerList.fireValueChanged(this.getOnIconParam(), s, s1);
                    }
                }
            }
        }
    }

    protected void onOnIconChanged(String s) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    public void addOnIconListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(onIconListeners == null) {
                onIconListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) onIconListeners.get(this);
            if(listenerList == null) {
                listenerList = new ListenerList();
                onIconListeners.put(this, listenerList);
            }

            listenerList.addListener(changeListener);
        }
    }

    public void removeOnIconListener(ChangeListener changeListener) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && onIconListeners == null) {
            throw new AssertionError();
        } else {
            if(onIconListeners != null) {
                ListenerList listenerList = (ListenerList) onIconListeners.get(this);
                if (!assertionsDisabled && listenerList == null) {
                    throw new AssertionError();
                }

                if(listenerList != null) {
                    listenerList.removeListener(changeListener);
                    if(listenerList.getListenerCount() == 0) {
                        onIconListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * The off icon is tied to the hover layer attribute.
     */
    public NameParameter getOffIconParam() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, this.getStyleType().getHoverLayer());
        }
    }

    public String getOffIcon() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.offIcon;
        }
    }

    public void setOffIcon(String s) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.applyOffIcon(s);
        }
    }

    protected void applyOffIcon(String s) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && s == null) {
            throw new AssertionError();
        } else {
            // Same flow as applyOnIcon; a null s likewise throws NullPointerException here when
            // assertions are off.
            if(!s.equals(this.offIcon)) {
                this.recordChange(this.getStyleType().getHoverLayer(), this, s);
                String s1 = this.offIcon;
                this.offIcon = s;
                this.onOffIconChanged(s1);
                if(offIconListeners != null) {
                    ListenerList listenerList = (ListenerList) offIconListeners.get(this);
                    if(listenerList != null) {
                        listenerList.fireValueChanged(this.getOffIconParam(), s, s1);
                    }
                }
            }
        }
    }

    protected void onOffIconChanged(String s) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    public void addOffIconListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(offIconListeners == null) {
                offIconListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) offIconListeners.get(this);
            if(listenerList == null) {
                listenerList = new ListenerList();
                offIconListeners.put(this, listenerList);
            }

            listenerList.addListener(changeListener);
        }
    }

    /**
     * Same removal rules as removeSizeListener, applied to the off-icon map.
     */
    public void removeOffIconListener(ChangeListener changeListener) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && offIconListeners == null) {
            throw new AssertionError();
        } else {
            if(offIconListeners != null) {
                ListenerList listenerList = (ListenerList) offIconListeners.get(this);
                if (!assertionsDisabled && listenerList == null) {
                    throw new AssertionError();
                }

                if(listenerList != null) {
                    listenerList.removeListener(changeListener);
                    if(listenerList.getListenerCount() == 0) {
                        offIconListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns the stored reference, which is null until setStyleOwner or applyStyle assigns one.
     */
    public Reference getStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.style;
        }
    }

    /**
     * The style is tied to the icon layer attribute and is wrapped in a BindingParameter.
     */
    public BindingParameter getStyleParam() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getStyleType().getIconLayer());
        }
    }

    /**
     * Accepts the wider EndpointRef type but asserts that it is a Reference; with assertions off,
     * a non-Reference argument makes the cast below throw ClassCastException.
     */
    public void setStyle(EndpointRef endpointref) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(endpointref instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.applyStyle((Reference) endpointref);
        }
    }

    protected void applyStyle(Reference reference) {
        if (!assertionsDisabled && reference == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(reference instanceof Reference)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // a strong reference owns its target: the new one is attached here, the old one detached
            boolean flag = this.getStyleType().getIconLayer().getStrength() == ReferenceStrength.STRONG;
            // The new reference's equals decides whether anything changes; a null argument that
            // reaches this line with assertions off throws NullPointerException.
            if(!reference.equals(this.style)) {
                // The reference change is recorded before the field is reassigned, as in the int
                // and string apply methods.
                this.recordReferenceChange(this.getStyleType().getIconLayer(), this, reference, false);
                Reference reference1 = this.style;
                this.style = reference;
                // Attaching and adopting happen before the hook and listeners run, so they already
                // see the new reference owned by this node.
                if(reference != null && flag) {
                    reference.setContainer(this.getStyleType().getIconLayer(), this);
                    this.adoptChild(reference);
                }

                // The hook receives the previous reference, which is null on the first assignment
                // unless setStyleOwner stored one.
                this.onStyleChanged(reference1);
                if(styleListeners != null) {
                    ListenerList listenerList = (ListenerList) styleListeners.get(this);
                    if(listenerList != null) {
                        // Listeners receive (new, old) through a parameter built the same way as
                        // getStyleParam's.
                        listenerList.fireValueChanged(new BindingParameter(this, this.getStyleType().getIconLayer()), reference, reference1);
                    }
                }

                // The old reference is detached only after listeners have run, so it is still
                // attached during notification; nothing is detached when the layer is not strong
                // or there was no previous reference.
                if(reference1 != null && flag) {
                    reference1.setContainer((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    protected void onStyleChanged(Reference reference) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-instance list handling as addSizeListener.
     */
    public void addStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if(styleListeners == null) {
                styleListeners = new HashMap();
            }

            ListenerList listenerList = (ListenerList) styleListeners.get(this);
            if(listenerList == null) {
                listenerList = new ListenerList();
                styleListeners.put(this, listenerList);
            }

            listenerList.addListener(changeListener);
        }
    }

    public void removeStyleListener(ChangeListener changeListener) {
        // Unlike the other remove methods, this one also asserts that the listener is non-null.
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && styleListeners == null) {
            throw new AssertionError();
        } else {
            if(styleListeners != null) {
                ListenerList listenerList = (ListenerList) styleListeners.get(this);
                if (!assertionsDisabled && listenerList == null) {
                    throw new AssertionError();
                }

                if(listenerList != null) {
                    listenerList.removeListener(changeListener);
                    if(listenerList.getListenerCount() == 0) {
                        styleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * The overrides from here on all delegate: type and context getters return the checkbox style
     * type, and every copy method returns asCheckboxDevice().
     */
    @Override
    public StyleNodeType getStyleNodeType() {
        return this.getStyleType();
    }

    @Override
    public StyleNode copyStyleNode() {
        return this.asCheckboxDevice();
    }

    @Override
    public HostContext getHostContext() {
        return this.getStyleType();
    }

    @Override
    public StyleValue copyStyleValue() {
        return this.asCheckboxDevice();
    }

    @Override
    public NodeContextBase getNodeContextBase() {
        return this.getStyleType();
    }

    @Override
    public BaseNode copyBaseNode() {
        return this.asCheckboxDevice();
    }

    @Override
    public ChangeContext copyChangeContext() {
        return this.asCheckboxDevice();
    }

    @Override
    public ContextHolder getContextHolder() {
        return this.getStyleType();
    }

    /**
     * clone gives the same style-type copy as copyStyleNode.
     */
    @Override
    public Object clone() {
        return this.asCheckboxDevice();
    }
}
