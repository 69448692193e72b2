/*
 * Passes a section type's name and flags on to TrackWidgetType.
 */
package unnamed;

/** The type of the sections of a track's header, such as its buttons and its io section. */
public class TrackSectionWidget extends TrackWidgetType {

    protected TrackSectionWidget(String name, int flags) {
        super(name, flags);
    }
}
