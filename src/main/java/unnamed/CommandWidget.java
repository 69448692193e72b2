package unnamed;

/** Role of a widget type: the type of a widget that runs a command. */
public interface CommandWidget {
}
