/*
 * Wraps a metadata text as a SemanticNode; toString returns that text unchanged, null included.
 */
package unnamed;

import com.drarovan.ramona.core.SemanticNode;

/** The value of a metadata field of a file, such as its tags. */
public class MetadataValue implements SemanticNode {
    private final String text;

    public MetadataValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
