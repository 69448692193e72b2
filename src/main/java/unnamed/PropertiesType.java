/*
 * newDetailsPanel goes through newPropertiesDetails, so a subclass changes the details panel it
 * gets by overriding only that narrower hook.
 */
package unnamed;

/** Descriptor of a properties object: it makes the object and the panel that shows its details. */
public class PropertiesType extends WidgetType {
    public PropertiesType(String name, int id) {
        super(name, id);
    }

    protected PropertiesDetails newPropertiesDetails() {
        return new PropertiesDetails();
    }

    protected DetailsPanel newDetailsPanel() {
        return newPropertiesDetails();
    }
}
