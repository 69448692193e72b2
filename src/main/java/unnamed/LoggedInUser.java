/*
 * Holds a user's name and machine id, both fixed at construction; only the name is read back.
 */
package unnamed;

/** The user logged in to the program's account on a machine. */
public class LoggedInUser {
    private final String name;
    private final String machineId;

    public LoggedInUser(String name, String machineId) {
        this.name = name;
        this.machineId = machineId;
    }

    public String getName() {
        return name;
    }
}
