package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The editor model of a note expression timeline. */
public class NoteExpressionTimelineModel extends ChangeContext {
}
