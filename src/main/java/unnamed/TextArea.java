/*
 * Builds on the single-line field by routing Up and Down to its TextState and turning Enter into a
 * typed line break.
 */
package unnamed;

/**
 * Edits text of several lines, such as a song's comments. Its state holds the line of its cursor:
 * the Up and Down keys run the cursor actions of the state's type on it, with Shift the ones that
 * extend the selection; Enter puts a line break in place of the selection; other keys edit its
 * text as in a field.
 */
public class TextArea extends TextField {
    private final TextState state = new TextState();

    public static TextArea create(TextEditModel model) {
        TextArea area = new TextArea();
        area.edit(model);
        return area;
    }

    public TextState getTextState() {
        return state;
    }

    @Override
    public void keyPressed(String key, ModifierKeys modifiers) {
        // Shift need only be among the modifiers, not the sole one, to pick the
        // selection-extending action.
        String action = modifiers.contains(ModifierKeys.of(ModifierKeys.Key.SHIFT)) ? "move_cursor_and_extend_selection_" : "move_cursor_";
        if (key.equals("Up") || key.equals("Down")) {
            // The line count is refreshed first so the state clamps against the current text; the
            // -1 limit keeps trailing empty parts, e.g. "a\n" counts 2 lines.
            state.setLineCount(getText().split("\n", -1).length);
            // Forms a name such as "move_cursor_up" from the prefix and the lowercased key.
            InsertAction.run(state, action + key.toLowerCase());
        } else if (key.equals("Enter")) {
            // a line break takes the place of the selection, as a typed character does
            super.keyPressed("\n", modifiers);
        } else {
            super.keyPressed(key, modifiers);
        }
    }
}
