package unnamed;

/** The tool panel of a panel layout. */
public class LayoutToolPanel extends Panel implements ToolPanel {
}
