/*
 * create adds the one child to a new panel and gives it stretch 1 so it fills the panel. It then
 * stores the two scroll flags on the panel.
 */
package unnamed;

/** A panel that shows one component, at least filling it; it keeps the axes it is made to scroll, which nothing reads. */
public class UiScrollPanel extends UiComponent {
    private boolean horizontalScroll, verticalScroll;

    public static UiScrollPanel create(UiComponent content, boolean horizontal, boolean vertical) {
        UiScrollPanel panel = new UiScrollPanel();
        panel.add(content);
        content.setStretch(1f);
        panel.horizontalScroll = horizontal;
        panel.verticalScroll = vertical;
        return panel;
    }
}
