package unnamed;

/** A panel that holds the tools: the window gives it a ToolPanelView, its tool selection. */
public interface ToolPanel {
}
