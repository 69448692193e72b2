/*
 * Describes the widget type for a preset model, given a name and an id.
 */
package unnamed;

/** Descriptor of a preset's model: the type of the object a preset of its kind holds. */
public class PresetModelType extends WidgetType {
    public PresetModelType(String name, int id) {
        super(name, id);
    }
}
