package unnamed;

/** Descriptor of sequence widgets. */
public class SequenceWidget extends WidgetType {
    public SequenceWidget(String name, int id) {
        super(name, id);
    }
}
