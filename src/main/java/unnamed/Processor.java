package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A processor of a container: an fx slot, send or output, held as a node of the container.
 */
public interface Processor extends StyleValue, Node {

    /**
     * The object that holds the processor, or null while it is not attached.
     */
    Object getParent();
}
