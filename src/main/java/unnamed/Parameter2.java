package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A model object that is held as a parameter of another one.
 */
public interface Parameter2 extends StyleValue {
}
