/*
 * A toggle whose content slot is visible only while the toggle is selected; the slot is added
 * under the button on first use. On the first opening, if the factory is a ControlFactory and the
 * slot's first child is a SectionState, the factory builds a control from that child and adds it
 * to the slot, once only.
 */
package unnamed;

/** A button that shows or hides the content of a section: the content is visible while it is on. */
public class ExpandButton extends ToggleButton {
    private final Box contentSlot = Box.column();
    private Object factory;
    private boolean built;

    public static ExpandButton create() {
        ExpandButton button = new ExpandButton();
        // create sets up the binding and the listener, so a button made with new ExpandButton()
        // gets neither.
        button.contentSlot.visibleProperty().bind(button.selectedProperty());
        button.selectedProperty().addListener(event -> button.buildContent());
        return button;
    }

    /** Puts the action's widget in the slot that the button shows and hides. */
    public static void attach(Box slot, Widget content) {
        slot.setContent(content);
    }

    /** The slot the button shows and hides, added below the button on first use. */
    public Box getContentSlot() {
        // Adds the slot only while it has no parent, so repeated calls never add it twice.
        if (contentSlot.getParent() == null) {
            add(contentSlot);
        }
        return contentSlot;
    }

    /** On first opening, adds to the slot what the factory builds for the section state attached there. */
    @SuppressWarnings("unchecked")
    private void buildContent() {
        // A closing toggle, a missing factory or a slot without a SectionState first child builds
        // nothing and leaves built false, so a later opening can still build.
        if (isSelected() && !built && factory instanceof ControlFactory && contentSlot.getChildCount() > 0
                && contentSlot.getChild(0) instanceof SectionState) {
            // Set before the build, so a selection change during createControl cannot start a
            // second build.
            built = true;
            contentSlot.add((Widget) ((ControlFactory<Object>) factory).createControl(contentSlot.getChild(0)));
        }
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
