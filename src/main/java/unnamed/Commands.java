/*
 * A static factory that wraps an action definition in a new Command; it can't be instantiated.
 */
package unnamed;

/** Makes the commands of action definitions. */
public final class Commands {

    private Commands() {
    }

    public static Command create(ActionDefinition definition) {
        return new Command(definition);
    }
}
