package unnamed;

/** Descriptor of a dialog class. */
public class UiDialogClass extends WidgetType {
    public UiDialogClass(String name, int id) {
        super(name, id);
    }
}
