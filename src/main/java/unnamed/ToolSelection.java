/*
 * Keeps the current tool as one of three string constants in a widget property that starts at
 * POINTER. The setters write that property, so its listeners hear every change.
 */
package unnamed;

/** The tool the editors use: the pointer, the pen or the eraser. */
public class ToolSelection {
    public static final String POINTER = "pointer";
    public static final String PEN = "pen";
    public static final String ERASER = "eraser";
    private final Widget.Property<String> tool = new Widget.Property<>(POINTER, null);

    public void selectEraser() {
        tool.set(ERASER);
    }

    /** The pen on, or back to the pointer. */
    public void setPenEnabled(boolean enabled) {
        // Passing false selects POINTER whatever the current tool is, so it also turns off the
        // eraser.
        tool.set(enabled ? PEN : POINTER);
    }

    public String getTool() {
        return tool.get();
    }

    /** The tool, as a value its listeners follow. */
    public Widget.Property<String> toolProperty() {
        return tool;
    }
}
