package unnamed;

/** Descriptor of interactive widgets. */
public class InteractiveWidgetType extends WidgetType {
    public InteractiveWidgetType(String name, int id) {
        super(name, id);
    }
}
