/*
 * Has one shared instance and a create factory that makes a fresh one each time. Either kind lays
 * out by asking the target to fill.
 */
package unnamed;

/** A layout that gives every visible child the whole area. */
public class FillLayout extends Layout {
    private static final FillLayout INSTANCE = new FillLayout();

    public static FillLayout create() {
        return new FillLayout();
    }

    public static FillLayout instance() {
        return INSTANCE;
    }

    @Override
    protected void arrange(Widget target) {
        target.fill();
    }
}
