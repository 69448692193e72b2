package unnamed;

/**
 * The core service component that handles commands.
 */
public class CommandHandler extends ContextHolder {

    public CommandHandler() {
        super("command_handler");
    }
}
