package unnamed;

/** The width field of a tree column's cells. */
public class WidthColumn extends Property {

    public WidthColumn() {
        super("width", 0);
    }

    protected void resetState() {
    }
}
