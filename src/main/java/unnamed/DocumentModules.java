/*
 * A single getter giving the functions the loaded modules add.
 */
package unnamed;

import java.util.List;

/** The modules loaded into a document, and the expression functions they add. */
public interface DocumentModules {

    List<Object> getExpressionFunctions();
}
