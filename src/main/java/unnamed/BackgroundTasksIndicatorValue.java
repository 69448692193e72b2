package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value a widget state holds for its background tasks indicator style. */
public interface BackgroundTasksIndicatorValue extends StyleValue {
}
