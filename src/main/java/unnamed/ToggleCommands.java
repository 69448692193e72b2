/*
 * A static factory that cannot be instantiated; each call wraps the given action definition in a
 * new Command.
 */
package unnamed;

/** Makes the commands of action definitions that switch something on and off. */
public final class ToggleCommands {

    private ToggleCommands() {
    }

    public static Command create(ActionDefinition definition) {
        return new Command(definition);
    }
}
