package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value a widget state holds for its activity indicator style. */
public interface ActivityIndicatorValue extends StyleValue {
}
