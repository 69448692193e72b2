/*
 * A clip context named "foldable_context" with id 0 that is also typed as FoldableState, Keyboard2
 * and MidiMapper; resolveNode hands back the very node it receives.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The root context of the foldable panels: the type they are resolved in and whose state they fold by.
 */
public class FoldableContext extends ClipContext implements FoldableState, Keyboard2, MidiMapper {

    public FoldableContext() {
        super("foldable_context", 0);
    }

    /** The panel as this context holds it: the object itself. */
    public StyleValue resolveNode(StyleValue node) {
        return node;
    }
}
