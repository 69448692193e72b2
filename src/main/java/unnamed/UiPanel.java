package unnamed;

/** A panel that shows one component inside a padding. */
public class UiPanel extends UiScrollPanel {
    public static UiPanel create(UiComponent content, int padding) {
        UiPanel panel = new UiPanel();
        panel.add(content);
        panel.setMargin(padding);
        return panel;
    }
}
