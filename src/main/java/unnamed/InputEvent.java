package unnamed;

/** An event of the keyboard or the pointer. */
public interface InputEvent {
}
