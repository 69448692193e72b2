package unnamed;

/** The tool panel of a panel layout. */
public class ToolPanel extends Panel {
}
