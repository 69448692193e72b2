/*
 * A Button with factories of its own; the text form sets the text on a new widget directly.
 */
package unnamed;

/** A push button of a panel, with a text or an icon. */
public class ButtonWidget extends Button {
    public static ButtonWidget create() {
        return new ButtonWidget();
    }

    public static ButtonWidget create(String text) {
        ButtonWidget button = new ButtonWidget();
        button.setText(text);
        return button;
    }

    /** Drawn in the style, the button is as high as a button of that style is. */
    public void setHeight(ButtonStyle style) {
        // Sets the style first and then the height to Spacing.auto(), in that order.
        setStyle(style);
        setHeight(Spacing.auto());
    }
}
