package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The value a progress bar shows, as a style value. */
public interface BarValue extends StyleValue {
}
