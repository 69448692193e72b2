package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A model object that a slot or input targets.
 */
public interface Target extends StyleValue {
}
