package unnamed;

/** The change context of a note occurrence device: the edits of its events are recorded in it. */
public class EventPane extends com.drarovan.ramona.core.ChangeContext {
}
