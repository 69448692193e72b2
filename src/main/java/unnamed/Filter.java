/*
 * Both checks default to true, so a subclass overrides only the test it narrows. The type check
 * and the item check are separate.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A filter of items of type T; a device owns its filter. The base filter accepts every type.
 */
public abstract class Filter<T> extends ChangeContext {

    public boolean matchesType(T type) {
        return true;
    }

    /** Whether the item passes; the base filter lets every item pass. */
    public boolean accept(Object item) {
        return true;
    }
}
