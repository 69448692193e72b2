/*
 * Something that can be copied both as a change context and as a style value.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

public interface Connectable {

    /** A copy of this connection, made through its context. */
    ChangeContext copyContext();

    StyleValue copyValue();
}
