/*
 * A box that holds a text label and two horizontal boxes. create adds them in that order, so they
 * appear as label, text box, then tooltip box.
 */
package unnamed;

/** A label with a text and a tooltip, each with a box that controls for them are put in. */
public class ToggleLabel extends Box {
    private final TextLabel label = TextLabel.create();
    private final LayoutBox textBox = LayoutBox.horizontal();
    private final LayoutBox tooltipBox = LayoutBox.horizontal();

    public static ToggleLabel create() {
        ToggleLabel toggle = new ToggleLabel();
        toggle.add(toggle.label);
        toggle.add(toggle.textBox);
        toggle.add(toggle.tooltipBox);
        return toggle;
    }

    /**
     * Changes only the inner label's text; the two boxes are handed out for callers to fill with
     * controls.
     */
    public void setText(String text) {
        label.setText(text);
    }

    public LayoutBox getTextBox() {
        return textBox;
    }

    public LayoutBox getTooltipBox() {
        return tooltipBox;
    }
}
