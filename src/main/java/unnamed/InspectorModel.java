package unnamed;

import com.drarovan.ramona.core.TextSource;

/**
 * What an inspector shows the values of, and the title and drag actions of a section that shows
 * it: a model that names none has an empty title and no drag actions.
 */
public interface InspectorModel {
    default TextSource getTitle() {
        return new TextSource("");
    }

    default Widget[] getDragActions() {
        return new Widget[0];
    }
}
