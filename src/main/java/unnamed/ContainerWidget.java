/*
 * A widget whose size getters go through overridable compute hooks. It can look up which child
 * takes a point, searching from a given index down.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;

/**
 * A widget that lays out its children by its own rules; its sizes are computed from them, and a
 * point is looked up among them from the topmost down.
 */
public class ContainerWidget extends Widget {
    protected boolean paintsBackground = true;

    protected Dimension computePreferredSize() {
        // This calls the inherited getter, not this class's, because getPreferredSize calls this
        // hook and would otherwise recurse without end.
        return super.getPreferredSize();
    }

    protected Dimension computeMinimumSize() {
        return super.getMinimumSize();
    }

    @Override
    public Dimension getPreferredSize() {
        return computePreferredSize();
    }

    @Override
    public Dimension getMinimumSize() {
        return computeMinimumSize();
    }

    /** Goes back to the container's own layout. */
    public void resetLayout() {
        // A null layout hands layout back to the container's own rules.
        setLayout(null);
    }

    /**
     * The index of the topmost visible child, from index n down, that takes the point (in this
     * widget's coordinates); -1 if none does.
     */
    public int findChildAt(double x, double y, int n) {
        // Higher indexes are treated as topmost, so the first hit counting down wins. If children
        // 0 and 2 both take the point and n is 2, the result is 2. n must be below the child
        // count, and n = -1 returns -1 at once.
        for (int i = n; i >= 0; i--) {
            Widget child = getChild(i);
            if (child.acceptsPoint(x, y)) {
                return i;
            }
        }
        return -1;
    }
}
