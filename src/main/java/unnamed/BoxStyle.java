/*
 * Holds a box's size limits and a constructed flag. The limits start at 0 for the minimums and
 * Integer.MAX_VALUE for the maximums, and initDefaults puts them back to those values.
 * finishConstruction sets the flag, and nothing here clears it again.
 */
package unnamed;

/** The style of a box: the limits of its size, and whether its construction has finished. */
public class BoxStyle {
    private int minimumWidth;
    private int minimumHeight;
    private int maximumWidth = Integer.MAX_VALUE;
    private int maximumHeight = Integer.MAX_VALUE;
    private boolean constructed;

    /**
     * Leaves the constructed flag alone, so resetting the limits after construction keeps the flag
     * set.
     */
    protected void initDefaults() {
        minimumWidth = 0;
        minimumHeight = 0;
        maximumWidth = Integer.MAX_VALUE;
        maximumHeight = Integer.MAX_VALUE;
    }

    protected void finishConstruction() {
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public void setMinimumWidth(int width) {
        minimumWidth = width;
    }

    public void setMinimumHeight(int height) {
        minimumHeight = height;
    }

    public void setMaximumWidth(int width) {
        maximumWidth = width;
    }

    public void setMaximumHeight(int height) {
        maximumHeight = height;
    }
}
