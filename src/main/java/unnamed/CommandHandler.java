/*
 * A ContextHolder made with the fixed name "command_handler"; it adds nothing else.
 */
package unnamed;

/**
 * The core service component of the command handler.
 */
public class CommandHandler extends ContextHolder {

    public CommandHandler() {
        super("command_handler");
    }
}
