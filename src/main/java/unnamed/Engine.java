package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The engine object a channel container creates and attaches under its session's engine feature. */
public interface Engine extends StyleValue, EngineHandle {
}
