package unnamed;

/** A button that shows or hides the content of a section: the content is visible while it is on. */
public class ExpandButton extends ToggleButton {
    private final Box contentSlot = Box.column();
    private Object factory;

    public static ExpandButton create() {
        ExpandButton button = new ExpandButton();
        button.contentSlot.visibleProperty().bind(button.selectedProperty());
        return button;
    }

    /** Puts the action's widget in the slot that the button shows and hides. */
    public static void attach(Box slot, Widget content) {
        slot.setContent(content);
    }

    public Box getContentSlot() {
        return contentSlot;
    }

    public void setFactory(Object factory) {
        this.factory = factory;
    }

    public Object getFactory() {
        return factory;
    }

    public void setInteraction(ExpandInteraction interaction) {
        interaction.attach(this);
    }
}
