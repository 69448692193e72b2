/*
 * Exposes the model a section shows and whether it is collapsed, which defaults to open.
 */
package unnamed;

/** The state of a section of a track in an editor: the model the section shows. */
public interface SectionState {

    Object getModel();

    /** Whether the user closed the section; a state that keeps no such flag is open. */
    default boolean isCollapsed() {
        return false;
    }
}
