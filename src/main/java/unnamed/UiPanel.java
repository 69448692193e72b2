/*
 * create adds the content to a new panel, gives it stretch 1 so it fills the panel, and sets the
 * panel's margin to the padding.
 */
package unnamed;

/** A panel that shows one component inside a padding, filling it. */
public class UiPanel extends UiScrollPanel {
    public static UiPanel create(UiComponent content, int padding) {
        UiPanel panel = new UiPanel();
        panel.add(content);
        content.setStretch(1f);
        panel.setMargin(padding);
        return panel;
    }
}
