/*
 * Lays out, in a horizontal row, the main icon button, a box of extra items and an arrow button,
 * in that order. setHandler sets the main button's action, and setArrowEnabled switches only the
 * arrow on or off.
 */
package unnamed;

/**
 * A button split in two: the main button, with the items nested beside it, and an arrow. Its
 * handler is what a press of the main button does, unless the main button is given a click
 * handler of its own.
 */
public class SplitButton extends Box {
    private final IconButton mainButton = IconButton.create();
    private final IconButton arrow = IconButton.withIcon("icons/split_button_arrow.svg");
    private final Box items = Box.createRow();

    protected SplitButton(String icon) {
        setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        mainButton.setIcon(icon);
        add(mainButton);
        // The items box is added between the main button and the arrow, so added items always
        // appear before the arrow.
        add(items);
        add(arrow);
    }

    public static SplitButton create(String icon) {
        return new SplitButton(icon);
    }

    public IconButton getMainButton() {
        return mainButton;
    }

    public IconButton getArrow() {
        return arrow;
    }

    public void setHandler(Runnable handler) {
        // The handler becomes the main button's action; the arrow gets no action here.
        mainButton.setAction(handler);
    }

    public void setArrowEnabled(boolean enabled) {
        arrow.setEnabled(enabled);
    }

    /** Nests the item at the index among the items. */
    public void insertItem(Widget item, int index) {
        // The index counts within the items box, not among the button's own three children.
        items.addChild(item, index);
    }

    public void addItem(Widget item) {
        items.add(item);
    }
}
