package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The brush a dialog style paints with, as a style value. */
public interface Brush extends StyleValue {
}
