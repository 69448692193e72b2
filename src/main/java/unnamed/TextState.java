/*
 * Holds three recorded values, each tied by a static ValueAccess to its reader and its update
 * method, and the unrecorded cursor and anchor lines, which are bounded by lineCount. For each
 * value, the adjust or set method records old and new only on a real change and then calls the
 * update method, which stores the value and fires that value's own listener list. TextArea
 * refreshes lineCount before each move so the bounds match the text.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;

/**
 * The state of a text view: its minimum and preferred width in characters, whether it wraps
 * words, and the line of its cursor and of the other end of its selection. A set of a width or the
 * wrap is recorded so it can be undone; an update (also the undo's) only stores the value. Listeners
 * hear of both. The lines move with no record and no listener, within the lines of the text. Its type
 * is the default type, whose members the cursor actions are.
 */
public class TextState extends BaseNode {
    /**
     * Pairs readMinCharWidth with reduceMinCharWidth, which stores any value, larger ones
     * included.
     */
    private static final ValueAccess MIN_CHAR_WIDTH =
            ChangeContext.access(TextState::readMinCharWidth, TextState::reduceMinCharWidth);
    private static final ValueAccess PREFERRED_CHAR_WIDTH =
            ChangeContext.access(TextState::readPreferredCharWidth, TextState::reducePreferredCharWidth);
    private static final ValueAccess WORD_WRAP =
            ChangeContext.access(TextState::isWordWrapOn, TextState::setWordWrapEnabled);

    public int minCharWidth = 5;
    public int preferredCharWidth;
    public boolean wordWrap;
    private final ListenerList minCharWidthListeners = new ListenerList();
    private final ListenerList preferredCharWidthListeners = new ListenerList();
    private final ListenerList wordWrapListeners = new ListenerList();
    /**
     * Zero-based lines; a move collapses the anchor onto the cursor, while an extension moves only
     * the cursor.
     */
    private int cursorLine, anchorLine;
    /**
     * Starts at 1; setLineCount(0) would clamp both lines to -1.
     */
    private int lineCount = 1;

    @Override
    public ContextHolder getContextHolder() {
        return Types.defaultType();
    }

    /** The text now has this many lines; the cursor and the anchor stay within them. */
    public void setLineCount(int count) {
        lineCount = count;
        // Clamps only downward; e.g. cursor 7 with count 3 gives 2, while a larger count leaves
        // both lines as they are.
        cursorLine = Math.min(cursorLine, count - 1);
        anchorLine = Math.min(anchorLine, count - 1);
    }

    public int getCursorLine() {
        return cursorLine;
    }

    /** The line where the selection began; the cursor's own line when nothing is selected. */
    public int getAnchorLine() {
        return anchorLine;
    }

    public int readMinCharWidth() {
        return minCharWidth;
    }

    public void adjustMinCharWidth(int width) {
        if (width != minCharWidth) {
            // Records old then new before applying, and only on a change, so setting the same
            // width leaves no record and fires nothing.
            recordChange(MIN_CHAR_WIDTH, this, minCharWidth, width);
            reduceMinCharWidth(width);
        }
    }

    public void reduceMinCharWidth(int width) {
        int old = minCharWidth;
        minCharWidth = width;
        // Fires with a fresh control every time, even when the width is unchanged.
        minCharWidthListeners.fireValueChanged(minCharWidthControl(), width, old);
    }

    public IntControl minCharWidthControl() {
        return new IntControl(this, MIN_CHAR_WIDTH);
    }

    public void addMinCharWidthListener(ChangeListener listener) {
        minCharWidthListeners.addListener(listener);
    }

    public void removeMinCharWidthListener(ChangeListener listener) {
        minCharWidthListeners.removeListener(listener);
    }

    public int readPreferredCharWidth() {
        return preferredCharWidth;
    }

    public void adjustPreferredCharWidth(int width) {
        if (width != preferredCharWidth) {
            // Follows the same pattern as the minimum: record, then update, only when the width
            // differs.
            recordChange(PREFERRED_CHAR_WIDTH, this, preferredCharWidth, width);
            reducePreferredCharWidth(width);
        }
    }

    public void reducePreferredCharWidth(int width) {
        int old = preferredCharWidth;
        preferredCharWidth = width;
        // Fires only the preferred-width list, so min-width listeners do not hear it.
        preferredCharWidthListeners.fireValueChanged(preferredCharWidthControl(), width, old);
    }

    public IntControl preferredCharWidthControl() {
        return new IntControl(this, PREFERRED_CHAR_WIDTH);
    }

    public void addPreferredCharWidthListener(ChangeListener listener) {
        preferredCharWidthListeners.addListener(listener);
    }

    public void removePreferredCharWidthListener(ChangeListener listener) {
        preferredCharWidthListeners.removeListener(listener);
    }

    public boolean isWordWrapOn() {
        return wordWrap;
    }

    public void setWordWrapFlag(boolean on) {
        if (on != wordWrap) {
            // Records the flip, then updates; setting the same flag does nothing.
            recordChange(WORD_WRAP, this, wordWrap, on);
            setWordWrapEnabled(on);
        }
    }

    public void setWordWrapEnabled(boolean on) {
        boolean old = wordWrap;
        wordWrap = on;
        // Fires even with no change, since this path has no equality check.
        wordWrapListeners.fireValueChanged(wordWrapControl(), on, old);
    }

    public BoolParamRef wordWrapControl() {
        return new BoolParamRef(this, WORD_WRAP);
    }

    public void addWordWrapListener(ChangeListener listener) {
        wordWrapListeners.addListener(listener);
    }

    public void removeWordWrapListener(ChangeListener listener) {
        wordWrapListeners.removeListener(listener);
    }

    public void moveCursorUp() {
        cursorLine = anchorLine = Math.max(0, cursorLine - 1);
    }

    public void moveCursorDown() {
        // Stops at the last line, lineCount minus one, so the count must be current before the
        // call.
        cursorLine = anchorLine = Math.min(lineCount - 1, cursorLine + 1);
    }

    public void extendSelectionUp() {
        // Leaves the anchor in place so the selection spans anchor to cursor; e.g. anchor 2 and
        // cursor 2 gives cursor 1.
        cursorLine = Math.max(0, cursorLine - 1);
    }

    public void extendSelectionDown() {
        // Bounded by the last line as in moveCursorDown, with the anchor kept.
        cursorLine = Math.min(lineCount - 1, cursorLine + 1);
    }
}
