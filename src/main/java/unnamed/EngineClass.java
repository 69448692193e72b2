/*
 * A widget type, made from a name and id, used for objects the engine runs.
 */
package unnamed;

/**
 * The type of an object that the audio engine runs, such as a hardware note source; it is defined
 * through the same hooks as the widget types.
 */
public class EngineClass extends WidgetType {
    public EngineClass(String name, int id) {
        super(name, id);
    }
}
