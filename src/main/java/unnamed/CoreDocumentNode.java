package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A node that the document context makes; it is parented when a holder keys it into a slot.
 */
public class CoreDocumentNode extends ChangeContext implements Node {
}
