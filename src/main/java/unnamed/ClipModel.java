package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The model of a clip as the inspector and the clip actions see it.
 */
public class ClipModel extends ChangeContext implements Copyable {

    // The passes of the core registry, whose component the clip model is.

    public void initialize() {
        commit();
    }

    public void connect() {
    }

    public void start() {
    }
}
