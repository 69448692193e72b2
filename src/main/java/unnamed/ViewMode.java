/*
 * Referenceable view mode that exposes its name and whether it is secondary.
 */
package unnamed;

import com.drarovan.ramona.core.Referenceable;

/** A view mode of a document type, such as its arrangement or mixer view; a secondary one is shown over another. */
public interface ViewMode extends Referenceable {
    String getName();

    boolean isSecondary();
}
