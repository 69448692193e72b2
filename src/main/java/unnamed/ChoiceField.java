/*
 * Shows the current value of a Widget.Property chosen from a list. When the property holds the
 * MIXED marker, getText shows the configurable mixed text instead. choose writes the list entry at
 * an index into the property. The box returned by getActionBox is added as a child when the field
 * is built, so callers can fill it with actions.
 */
package unnamed;

import java.util.List;

/** Shows the chosen value of a list; where the value stands for several different ones it shows the mixed text. */
public class ChoiceField extends Widget {
    /** The value a property holds when the objects it stands for differ. */
    public static final Object MIXED = new Object();
    private final Widget.Property<Object> value;
    private final List<?> choices;
    private final LayoutBox actionBox = LayoutBox.horizontal();
    /**
     * Empty by default, so a mixed value shows as blank until setMixedText is called.
     */
    private String mixedText = "";
    /**
     * This class only stores the value and returns it from isFramed.
     */
    private boolean framed = true;

    protected ChoiceField(Widget.Property<Object> value, List<?> choices) {
        this.value = value;
        this.choices = choices;
        add(actionBox);
    }

    public static ChoiceField create(Widget.Property<Object> value, List<?> choices) {
        return new ChoiceField(value, choices);
    }

    @Override
    public String getText() {
        Object chosen = value.get();
        // MIXED is matched by identity, so only that one shared object counts as mixed; a null
        // value shows as "null".
        return chosen == MIXED ? mixedText : String.valueOf(chosen);
    }

    /** Chooses the entry at that index of the list. */
    public void choose(int index) {
        // For example, with choices [low, high], choose(1) sets the value to high; an index
        // outside the list throws IndexOutOfBoundsException.
        value.set(choices.get(index));
    }

    public void setMixedText(String mixedText) {
        this.mixedText = mixedText;
    }

    public void setFramed(boolean framed) {
        this.framed = framed;
    }

    public boolean isFramed() {
        return framed;
    }

    public LayoutBox getActionBox() {
        return actionBox;
    }
}
