package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value of a knob. */
public interface KnobValue extends StyleValue {
}
