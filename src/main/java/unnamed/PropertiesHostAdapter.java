/*
 * Wraps a properties host so it can be passed where a widget host is expected; the host is kept
 * for the adapter's whole life.
 */
package unnamed;

/**
 * The widget host of a properties host.
 */
public class PropertiesHostAdapter implements WidgetHost {
    private final PropertiesHost host;

    public PropertiesHostAdapter(PropertiesHost host) {
        this.host = host;
    }
}
