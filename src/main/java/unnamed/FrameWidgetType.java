package unnamed;

/** Descriptor of frame widgets. */
public class FrameWidgetType extends WidgetType {
    public FrameWidgetType(String name, int id) {
        super(name, id);
    }
}
