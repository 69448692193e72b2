package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** A model object held as the value of an observable value. */
public interface ObservedValue extends StyleValue, ValueLike {
}
