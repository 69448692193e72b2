package unnamed;

/** The tool the editors use: the pointer, the pen or the eraser. */
public class ToolSelection {
    public static final String POINTER = "pointer";
    public static final String PEN = "pen";
    public static final String ERASER = "eraser";
    private String tool = POINTER;

    public void selectEraser() {
        tool = ERASER;
    }

    /** The pen on, or back to the pointer. */
    public void setPenEnabled(boolean enabled) {
        tool = enabled ? PEN : POINTER;
    }

    public String getTool() {
        return tool;
    }
}
