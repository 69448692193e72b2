/*
 * Adds four filter sections to a session model; each is created once with the object and returned
 * as the same instance on every call.
 */
package unnamed;

/**
 * The model of a device search session: besides the results and filters of every session, a top
 * and a bottom filter and a main and a side column.
 */
public class DeviceSearchSessionModel extends SessionModel {
    /**
     * The fields are final, so the getters never swap one section for another.
     */
    private final FilterSection topFilter = new FilterSection("Top Filter");
    private final FilterSection bottomFilter = new FilterSection("Bottom Filter");
    private final FilterSection mainColumn = new FilterSection("Main Column");
    private final FilterSection sideColumn = new FilterSection("Side Column");

    public FilterSection getTopFilter() {
        return topFilter;
    }

    public FilterSection getBottomFilter() {
        return bottomFilter;
    }

    public FilterSection getMainColumn() {
        return mainColumn;
    }

    public FilterSection getSideColumn() {
        return sideColumn;
    }
}
