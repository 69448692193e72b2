package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A model object that belongs to a document; the parameter bases extend it.
 */
public abstract class DocumentObject extends ChangeContext {
}
