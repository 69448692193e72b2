package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value of a toggle button. */
public interface ToggleButtonStyleValue extends StyleValue {
}
