/*
 * Stack of a button and a horizontal menu box, tied to one inspector source and one parameter; the
 * parameter is what a drag from it carries. Instances come from DragHandles.create, since the
 * constructor is protected.
 */
package unnamed;

/** A small button that drags a parameter of a section (to map or modulate it elsewhere), with a menu of drag actions. */
public class DragHandle extends StackBox {
    private final Button button = Button.create();
    private final LayoutBox menuBox = LayoutBox.horizontal();
    private final InspectorModel source;
    private final ParameterProperty parameter;

    protected DragHandle(InspectorModel source, ParameterProperty parameter) {
        super(0);
        this.source = source;
        this.parameter = parameter;
        // The button is added before the menu box, which fixes their order in the stack.
        add(button);
        add(menuBox);
    }

    public Button getButton() {
        return button;
    }

    public LayoutBox getMenuBox() {
        return menuBox;
    }

    /** What a drag from the handle carries: the parameter. */
    public ParameterProperty getDragData() {
        return parameter;
    }

    public InspectorModel getSource() {
        return source;
    }
}
