package unnamed;

/**
 * A named part of a panel, with the insets of its content.
 */
public class Section extends Widget {
    private final Padding insets;
    private final Panel panel = new Panel();

    public Section() {
        this(0, 0, 0, 0);
    }

    public Section(int left, int top, int right, int bottom) {
        insets = Padding.create(left, top, right, bottom);
        add(panel);
    }

    public static Section create(int left, int top, int right, int bottom) {
        return new Section(left, top, right, bottom);
    }

    public Padding getInsets() {
        return insets;
    }

    public Panel getPanel() {
        return panel;
    }
}
