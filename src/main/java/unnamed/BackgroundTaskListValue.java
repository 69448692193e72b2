package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The style value a widget state holds for its background task list style. */
public interface BackgroundTaskListValue extends StyleValue {
}
