package unnamed;

/** A source of notes, as a value. */
public interface NoteSource extends com.drarovan.ramona.core.DataValue {
}
