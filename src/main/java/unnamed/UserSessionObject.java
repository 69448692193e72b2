package unnamed;

/** The user session of the program's account: who is logged in on which machine. */
public interface UserSessionObject {

    /** The user logged in on the machine, or null while nobody is. */
    LoggedInUser getLoggedInUser(String machineId);
}
