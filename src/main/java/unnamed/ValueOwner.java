/*
 * Lets an object resolve to its counterpart in the current context, either as a change context or
 * as a style value.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * An object that resolves to the object standing for it in the current context, seen as a change
 * context or as a style value.
 */
public interface ValueOwner {

    ChangeContext resolveChangeContext();

    StyleValue resolveStyleValue();
}
