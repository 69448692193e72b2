/*
 * Keeps seven style settings of a slot node as fields and sends every setter through one keyed set
 * method. Recording, writing and firing listeners therefore all follow a single path, with string
 * keys choosing the field in read and write.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.BindingParameter;

/**
 * The style node of a slot node: it holds the colours, font, margins and border that the style
 * settings read and write. A preset and a value are stored alike; each change is recorded, so it
 * can be undone, and told to the setting's listeners with (parameter, new, old).
 */
public class NodeHandle extends AbstractSlotNode2 {
    /**
     * Each field holds the current preset or value of one setting. The preset setter and the value
     * setter of a setting write the same field.
     */
    Reference backgroundColor;
    Reference cursorColor;
    Reference selectedTextBackgroundColor;
    Reference notFocusedSelectedTextBackgroundColor;
    Element2 font;
    /**
     * Margins also serves as the node's controller, which createController returns.
     */
    NodeController margins;
    Binding border;
    /**
     * One listener list per setting key, made the first time a listener is added or removed.
     */
    private final Map<String, ListenerList> listeners = new HashMap<>();

    @Override
    protected NodeController createController() {
        // Returns the current margins, which stays null until margins is written.
        return margins;
    }

    public Reference getBackgroundColor() { return backgroundColor; }
    public Reference getCursorColor() { return cursorColor; }
    public Reference getSelectedTextBackgroundColor() { return selectedTextBackgroundColor; }
    public Reference getNotFocusedSelectedTextBackgroundColor() { return notFocusedSelectedTextBackgroundColor; }
    public Element2 getFont() { return font; }
    public NodeController getMargins() { return margins; }
    public Binding getBorder() { return border; }

    /**
     * Both setters of a setting pass the same key. So a preset replaces a value and the other way
     * round, and one listener list hears both.
     */
    public void setBackgroundColorPreset(EndpointRef preset) { set("background_color", preset); }
    public void setBackgroundColorValue(Reference value) { set("background_color", value); }
    public void setCursorColorPreset(EndpointRef preset) { set("cursor_color", preset); }
    public void setCursorColorValue(Reference value) { set("cursor_color", value); }
    public void setSelectedTextBackgroundColorPreset(EndpointRef preset) { set("selected_text_background_color", preset); }
    public void setSelectedTextBackgroundColorValue(Reference value) { set("selected_text_background_color", value); }
    public void setNotFocusedSelectedTextBackgroundColorPreset(EndpointRef preset) { set("not_focused_selected_text_background_color", preset); }
    public void setNotFocusedSelectedTextBackgroundColorValue(Reference value) { set("not_focused_selected_text_background_color", value); }
    public void setFontPreset(LinkSource preset) { set("font", preset); }
    public void setFontValue(Element2 value) { set("font", value); }
    public void setBorderPreset(BindingRef preset) { set("border", preset); }
    public void setBorderValue(Binding value) { set("border", value); }

    /**
     * A new parameter object is made on every call, naming the setting by its key. Margins has a
     * parameter, though no setter or listener methods are declared for it here.
     */
    public BindingParameter getBackgroundColorParameter() { return new BindingParameter(this, "background_color"); }
    public BindingParameter getCursorColorParameter() { return new BindingParameter(this, "cursor_color"); }
    public BindingParameter getSelectedTextBackgroundColorParameter() { return new BindingParameter(this, "selected_text_background_color"); }
    public BindingParameter getNotFocusedSelectedTextBackgroundColorParameter() { return new BindingParameter(this, "not_focused_selected_text_background_color"); }
    public BindingParameter getFontParameter() { return new BindingParameter(this, "font"); }
    public BindingParameter getMarginsParameter() { return new BindingParameter(this, "margins"); }
    public BindingParameter getBorderParameter() { return new BindingParameter(this, "border"); }

    public void addBackgroundColorListener(ChangeListener l) { listeners("background_color").addListener(l); }
    public void removeBackgroundColorListener(ChangeListener l) { listeners("background_color").removeListener(l); }
    public void addCursorColorListener(ChangeListener l) { listeners("cursor_color").addListener(l); }
    public void removeCursorColorListener(ChangeListener l) { listeners("cursor_color").removeListener(l); }
    public void addSelectedTextBackgroundColorListener(ChangeListener l) { listeners("selected_text_background_color").addListener(l); }
    public void removeSelectedTextBackgroundColorListener(ChangeListener l) { listeners("selected_text_background_color").removeListener(l); }
    public void addNotFocusedSelectedTextBackgroundColorListener(ChangeListener l) { listeners("not_focused_selected_text_background_color").addListener(l); }
    public void removeNotFocusedSelectedTextBackgroundColorListener(ChangeListener l) { listeners("not_focused_selected_text_background_color").removeListener(l); }
    public void addFontListener(ChangeListener l) { listeners("font").addListener(l); }
    public void removeFontListener(ChangeListener l) { listeners("font").removeListener(l); }
    public void addBorderListener(ChangeListener l) { listeners("border").addListener(l); }
    public void removeBorderListener(ChangeListener l) { listeners("border").removeListener(l); }

    private ListenerList listeners(String key) {
        // computeIfAbsent makes the list on first use, so removing a listener before any was added
        // leaves an empty list behind.
        return listeners.computeIfAbsent(key, k -> new ListenerList());
    }

    private Object read(String key) {
        // The seven keys map to the seven fields. Any other key falls to the default and reads
        // border.
        switch (key) {
            case "background_color": return backgroundColor;
            case "cursor_color": return cursorColor;
            case "selected_text_background_color": return selectedTextBackgroundColor;
            case "not_focused_selected_text_background_color": return notFocusedSelectedTextBackgroundColor;
            case "font": return font;
            case "margins": return margins;
            default: return border;
        }
    }

    private void write(String key, Object value) {
        // Mirrors read: each cast matches the field's type, and an unknown key writes border.
        switch (key) {
            case "background_color": backgroundColor = (Reference) value; break;
            case "cursor_color": cursorColor = (Reference) value; break;
            case "selected_text_background_color": selectedTextBackgroundColor = (Reference) value; break;
            case "not_focused_selected_text_background_color": notFocusedSelectedTextBackgroundColor = (Reference) value; break;
            case "font": font = (Element2) value; break;
            case "margins": margins = (NodeController) value; break;
            default: border = (Binding) value;
        }
    }

    /**
     * Stores the value of one setting; an equal value changes nothing.
     */
    private void set(String key, Object value) {
        Object old = read(key);
        // For example, if backgroundColor holds r1, setting r1 again returns here, while setting
        // r2 records r1 to r2 and applies r2. Objects.equals also treats null as equal to null.
        if (java.util.Objects.equals(old, value))
            return;
        // The change is recorded before it is applied, with the key as its feature, so the
        // recorded old value is the field as it was before the write.
        recordChange(key, this, old, value);
        applyValue(key, value);
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        // Only string features are this class's settings; any other feature goes to the base
        // class.
        if (!(feature instanceof String)) {
            super.applyValue(feature, value);
            return;
        }
        String key = (String) feature;
        // The old value is read here rather than taken from set, because applyValue can also be
        // entered on its own.
        Object old = read(key);
        write(key, value);
        // Listeners fire only if a list exists for the key, so a setting with no listener is
        // written silently.
        ListenerList list = listeners.get(key);
        if (list != null)
            list.fireValueChanged(new BindingParameter(this, key), value, old);
    }
}
