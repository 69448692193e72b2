package unnamed;

/**
 * A compact browser view, in the roles of the browser views.
 */
public interface CompactViewAdapter extends ViewAdapter {
}
