/*
 * Provider subtype whose get method supplies a Content instance.
 */
package unnamed;

import com.drarovan.ramona.core.Content;

public interface ContentSupplier extends Provider {
    Content get();
}
