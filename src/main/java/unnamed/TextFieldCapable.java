/*
 * Four accessors, one per level: input factory, peer, editor factory and editor state.
 */
package unnamed;

/**
 * A text input as its levels see it: at each level the input itself and the type that describes
 * it there.
 */
public interface TextFieldCapable {
    TextInputFactory getTextInputFactory();

    TextPeer getPeer();

    TextEditorFactory getTextFactory();

    TextEditor getState();
}
