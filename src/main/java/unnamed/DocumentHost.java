package unnamed;

/**
 * What shows a document in its views: the primary view and, where it has one, a secondary view;
 * one of the two is shown.
 */
public interface DocumentHost {

    /** Whether the primary view is shown (else the secondary one); setting it shows that view. */
    Widget.Property<Boolean> getPrimaryViewShown();
}
