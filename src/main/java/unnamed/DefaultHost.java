package unnamed;

/**
 * The host of a widget made with no host of its own: the widget's defaults stand.
 */
public class DefaultHost implements WidgetHost {
}
