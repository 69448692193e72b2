package unnamed;

/**
 * The host a widget runs in: its peer, which hands it its properties and styles.
 */
public interface WidgetHost {
}
