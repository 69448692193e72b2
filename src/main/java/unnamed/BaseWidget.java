package unnamed;

/** Base of the dialog and editor widget descriptors. */
public class BaseWidget extends WidgetType {
    public BaseWidget(String name, int id) {
        super(name, id);
    }
}
