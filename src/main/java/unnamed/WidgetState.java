package unnamed;

/** The state of a widget of the theme: a model node that holds the style values set on it. */
public class WidgetState extends BaseNode {
    public static WidgetState createDefault() {
        return new WidgetState();
    }
}
