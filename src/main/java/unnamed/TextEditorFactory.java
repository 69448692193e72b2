/*
 * Passes its name and number unchanged to the widget type constructor.
 */
package unnamed;

/** Creates text editors: the type of the text editors and inputs. */
public class TextEditorFactory extends WidgetType implements MidiMapper {

    protected TextEditorFactory(String name, int id) {
        super(name, id);
    }
}
