package unnamed;

/** Descriptor of widgets that show a mapping. */
public class MappingWidgetType extends WidgetType {
    public MappingWidgetType(String name, int id) {
        super(name, id);
    }
}
