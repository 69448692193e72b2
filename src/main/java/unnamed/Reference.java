package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A model object that is held through a reference of another one.
 */
public interface Reference extends StyleValue {
}
