package unnamed;

/** Descriptor of a widget class. */
public class WidgetClass extends WidgetType {
    public WidgetClass(String name, int id) {
        super(name, id);
    }
}
