/*
 * Holds a category name that never changes, and can serve as a button's CommandSource.
 */
package unnamed;

/** A category of commands, such as "View", under which a theme groups its commands. */
public class CommandCategory implements CommandSource {
    private final String name;

    public CommandCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
