package unnamed;

/** Edits text. */
public class TextEditor {
}
