package unnamed;

/** Creates text editors. */
public class TextEditorFactory {
}
