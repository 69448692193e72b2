/*
 * Interface giving a document's follow settings and its active view as a widget property.
 */
package unnamed;

/** The settings of a document's views: what they follow and which view is active. */
public interface BaseViewSettings {

    FollowSettings getFollowSettings();

    /** The active view, as the value a view selector shows and sets. */
    Widget.Property<Object> getActiveView();
}
