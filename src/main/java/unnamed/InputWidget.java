package unnamed;

/** Role of a widget that takes the user's input, such as a menu or a field. */
public interface InputWidget {
}
