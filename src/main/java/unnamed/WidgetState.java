package unnamed;

/** The state of a widget of the theme: the style values set on it. */
public class WidgetState {
    public static WidgetState createDefault() {
        return new WidgetState();
    }
}
