package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value a widget state holds for its background task style. */
public interface BackgroundTaskValue extends StyleValue {
}
