/*
 * Holds five style properties in public fields, each reached by the same three paths. A setX value
 * method records the change with recordChange and then applies it. A source method applies without
 * recording. A private apply method swaps the field and notifies that property's own listener
 * list. The static ValueAccess constants pair each field's raw getter with its apply method, and
 * the ObjectParamRef from getXData names the holder and the property in events.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectParamRef;

/**
 * The styles a widget node is given: a push button style, a push toggle button style, a section
 * title font, and a sub panel background colour and border. A value set is recorded so it can be
 * undone; a source set (also the undo's) only stores it. Listeners hear of both.
 */
public class StyleHolder extends StyleSupport {
    /**
     * Reads through getStyleRaw and writes through applyStyle, so a write through this access
     * notifies listeners but records no new change.
     */
    private static final ValueAccess PUSH_BUTTON_STYLE =
            ChangeContext.access(StyleHolder::getStyleRaw, (StyleHolder h, Device4 v) -> h.applyStyle(v));
    private static final ValueAccess PUSH_TOGGLE_BUTTON_STYLE =
            ChangeContext.access(StyleHolder::getToggleStyleRaw, (StyleHolder h, Parameter2 v) -> h.applyToggleStyle(v));
    private static final ValueAccess SECTION_TITLE_FONT =
            ChangeContext.access(StyleHolder::getFontRaw, (StyleHolder h, Element2 v) -> h.applyFont(v));
    private static final ValueAccess SUB_PANEL_BACKGROUND_COLOR =
            ChangeContext.access(StyleHolder::getColorRaw, (StyleHolder h, Reference v) -> h.applyColor(v));
    private static final ValueAccess SUB_PANEL_BORDER =
            ChangeContext.access(StyleHolder::getBorderRaw, (StyleHolder h, Binding v) -> h.applyBorder(v));

    /**
     * Public, so a direct write skips both recording and listeners.
     */
    public Device4 styleField;
    public Parameter2 toggleStyleField;
    public Element2 fontField;
    public Reference colorField;
    public Binding borderField;
    /**
     * One list per property, so a listener hears only of the property it was added for.
     */
    private final ListenerList styleListeners = new ListenerList();
    private final ListenerList toggleStyleListeners = new ListenerList();
    private final ListenerList fontListeners = new ListenerList();
    private final ListenerList colorListeners = new ListenerList();
    private final ListenerList borderListeners = new ListenerList();

    public Device4 getStyleRaw() {
        return styleField;
    }

    public void setStyleValue(Device4 value) {
        // Compared by reference: an equal but distinct value is still recorded and applied, while
        // the same instance does nothing and fires no event.
        if (value != styleField) {
            // Recorded before applying, while styleField still holds the value passed as the
            // change's old value.
            recordChange(PUSH_BUTTON_STYLE, this, styleField, value);
            applyStyle(value);
        }
    }

    public void setSourceStyle(Device4Impl value) {
        // No comparison and no record, so applying the same value twice fires twice.
        applyStyle(value);
    }

    private void applyStyle(Device4 value) {
        // The old value is taken before the write, so listeners get both the new and the old
        // value.
        Device4 old = styleField;
        styleField = value;
        styleListeners.fireValueChanged(getStyleData(), value, old);
    }

    public ObjectParamRef getStyleData() {
        // Builds a new reference object on each call.
        return new ObjectParamRef(this, PUSH_BUTTON_STYLE);
    }

    public void addPushButtonStyleListener(ChangeListener listener) {
        styleListeners.addListener(listener);
    }

    public void removePushButtonStyleListener(ChangeListener listener) {
        styleListeners.removeListener(listener);
    }

    public Parameter2 getToggleStyleRaw() {
        return toggleStyleField;
    }

    public void setToggleValue(Parameter2 value) {
        // Same reference check and record-then-apply order as setStyleValue.
        if (value != toggleStyleField) {
            recordChange(PUSH_TOGGLE_BUTTON_STYLE, this, toggleStyleField, value);
            applyToggleStyle(value);
        }
    }

    public void setToggleSource(Parameter2Impl value) {
        // Applies without recording, as setSourceStyle does.
        applyToggleStyle(value);
    }

    private void applyToggleStyle(Parameter2 value) {
        Parameter2 old = toggleStyleField;
        toggleStyleField = value;
        toggleStyleListeners.fireValueChanged(getToggleStyleData(), value, old);
    }

    public ObjectParamRef getToggleStyleData() {
        return new ObjectParamRef(this, PUSH_TOGGLE_BUTTON_STYLE);
    }

    public void addPushToggleButtonStyleListener(ChangeListener listener) {
        toggleStyleListeners.addListener(listener);
    }

    public void removePushToggleButtonStyleListener(ChangeListener listener) {
        toggleStyleListeners.removeListener(listener);
    }

    public Element2 getFontRaw() {
        return fontField;
    }

    public void setFontValue(Element2 value) {
        if (value != fontField) {
            recordChange(SECTION_TITLE_FONT, this, fontField, value);
            applyFont(value);
        }
    }

    /**
     * Takes Element2 itself, where the other source setters take an Impl type.
     */
    public void setFontSource(Element2 value) {
        applyFont(value);
    }

    private void applyFont(Element2 value) {
        Element2 old = fontField;
        fontField = value;
        fontListeners.fireValueChanged(getFontData(), value, old);
    }

    public ObjectParamRef getFontData() {
        return new ObjectParamRef(this, SECTION_TITLE_FONT);
    }

    public void addSectionTitleFontListener(ChangeListener listener) {
        fontListeners.addListener(listener);
    }

    public void removeSectionTitleFontListener(ChangeListener listener) {
        fontListeners.removeListener(listener);
    }

    public Reference getColorRaw() {
        return colorField;
    }

    public void setColorValue(Reference value) {
        // Reference check, then a record with the old colour, then apply.
        if (value != colorField) {
            recordChange(SUB_PANEL_BACKGROUND_COLOR, this, colorField, value);
            applyColor(value);
        }
    }

    public void setColorSource(ReferenceImpl value) {
        applyColor(value);
    }

    private void applyColor(Reference value) {
        Reference old = colorField;
        colorField = value;
        colorListeners.fireValueChanged(getColorData(), value, old);
    }

    public ObjectParamRef getColorData() {
        return new ObjectParamRef(this, SUB_PANEL_BACKGROUND_COLOR);
    }

    public void addSubPanelBackgroundColorListener(ChangeListener listener) {
        colorListeners.addListener(listener);
    }

    public void removeSubPanelBackgroundColorListener(ChangeListener listener) {
        colorListeners.removeListener(listener);
    }

    public Binding getBorderRaw() {
        return borderField;
    }

    public void setBorderValue(Binding value) {
        if (value != borderField) {
            // As for the other properties, the old border is recorded before applyBorder replaces
            // it.
            recordChange(SUB_PANEL_BORDER, this, borderField, value);
            applyBorder(value);
        }
    }

    public void setBorderSource(BindingImpl value) {
        applyBorder(value);
    }

    private void applyBorder(Binding value) {
        // The old border is kept so listeners get both values.
        Binding old = borderField;
        borderField = value;
        borderListeners.fireValueChanged(getBorderData(), value, old);
    }

    public ObjectParamRef getBorderData() {
        return new ObjectParamRef(this, SUB_PANEL_BORDER);
    }

    public void addSubPanelBorderListener(ChangeListener listener) {
        borderListeners.addListener(listener);
    }

    public void removeSubPanelBorderListener(ChangeListener listener) {
        borderListeners.removeListener(listener);
    }
}
