/*
 * Walks up a model object's chain of parents to the nearest enclosing document.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelNode;

/** Finds the document a model object belongs to. */
public class DocumentService {

    /** The first of object and its parents that is a document, or null. */
    public Object resolve(DataObject object) {
        Object node = object;
        while (node != null && !(node instanceof Document)) {
            // Only ModelNode parents are followed, so a non-document that is not a ModelNode, or a
            // null input, yields null.
            node = node instanceof ModelNode ? ((ModelNode) node).getParent() : null;
        }
        return node;
    }
}
