/*
 * Immutable holder of where a menu opens: the owner widget, a horizontal and a vertical edge
 * option, and the dx and dy offsets. All are fixed in the constructor and have no getters here.
 */
package unnamed;

/**
 * Where a menu opens: at the owner's edges that the options name, moved by the offsets.
 */
public class ResultsInfo {
    private final Widget owner;
    private final ResultsOption horizontal;
    private final ResultsOption vertical;
    private final long dx;
    private final long dy;

    public ResultsInfo(Widget owner, ResultsOption horizontal, ResultsOption vertical, long dx, long dy) {
        this.owner = owner;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.dx = dx;
        this.dy = dy;
    }
}
