/*
 * Holds an inspector section's header title, wrapped as a TextSource, and the widgets offered as
 * drag actions.
 */
package unnamed;

import com.drarovan.ramona.core.TextSource;

/** The model of an inspector section: the title its header shows and the actions its drag handles offer. */
public class SectionLabel implements InspectorModel {
    private final TextSource title;
    private final Widget[] dragActions;

    public SectionLabel(String title, Widget... dragActions) {
        this.title = new TextSource(title);
        // The varargs array is kept as given, so a caller that passes its own array shares it with
        // this label.
        this.dragActions = dragActions;
    }

    public TextSource getTitle() {
        return title;
    }

    public Widget[] getDragActions() {
        return dragActions;
    }
}
