package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** A document's connection to the audio engine. */
public interface DocumentEngine {

    /** Whether the engine runs the document: the actions that need it are enabled only then. */
    BooleanValue activeCondition();

    /** Makes the engine run the document. */
    void activate();
}
