/*
 * Parents a style held by a theme binding to that binding by casting itself to ChangeContext, so
 * every implementor must extend ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A paint or knob style that a theme binding holds; a strongly held one is parented to the
 * binding.
 */
public interface Device3 extends StyleValue {

    default void setContainer(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }
}
