/*
 * Implements a choice field that can hide its text and show an icon for each choice instead.
 */
package unnamed;

import java.util.List;

/** A choice field that can show an icon for each choice, with or without its text. */
public class IconChoiceField extends ChoiceField {
    private IconSet icons;
    /**
     * Starts by showing both, so the text appears until the mode is changed.
     */
    private DisplayMode displayMode = DisplayMode.ICONS_AND_TEXT;

    protected IconChoiceField(Widget.Property<Object> value, List<?> choices) {
        super(value, choices);
    }

    public static IconChoiceField create(Widget.Property<Object> value, List<?> choices) {
        return new IconChoiceField(value, choices);
    }

    public void setIcons(IconSet icons) {
        this.icons = icons;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public String getText() {
        // The text is blanked only when the mode is icons-only and an icon set has been given;
        // with no icons, icons-only mode still shows the text.
        return displayMode == DisplayMode.ICONS_ONLY && icons != null ? "" : super.getText();
    }
}
