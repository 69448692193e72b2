package unnamed;

public abstract class NoteHandle {

}
