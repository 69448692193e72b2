package unnamed;

/** Descriptor of composite widgets. */
public class CompositeWidgetType extends WidgetType {
    public CompositeWidgetType(String name, int id) {
        super(name, id);
    }
}
