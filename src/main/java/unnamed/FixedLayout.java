/*
 * Gives every child the same bounds: the origin, the full target width and the fixed height, so
 * children overlap. Example: height 24 in a target 300 wide gives each child 0, 0, 300, 24.
 */
package unnamed;

/** The layout of a widget of a fixed height: its children fill its width at that height. */
public class FixedLayout extends Layout {
    private final long height;

    public FixedLayout(long height) {
        this.height = height;
    }

    @Override
    protected void arrange(Widget target) {
        for (Widget child : target.getChildren()) {
            child.setBounds(0, 0, target.getWidth(), height);
        }
    }
}
