package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value of an output chooser. */
public interface ChooserStyleValue extends StyleValue {
}
