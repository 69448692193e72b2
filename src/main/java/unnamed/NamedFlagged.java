/*
 * A Referenceable that also exposes a display name and an active flag.
 */
package unnamed;

import com.drarovan.ramona.core.Referenceable;

public interface NamedFlagged extends Referenceable
{
    String getDisplayName();
    boolean isActive();
}
