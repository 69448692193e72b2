package unnamed;

/**
 * Stand-in for the licence and activation server. It refuses every request: no login and no
 * computer is ever accepted, so the program stays unlicensed. There is no key that passes it.
 */
public class ActivationServer {
    /** Logs in to activate this computer; the server refuses every user name and password. */
    public void login(String userName, String password) {
        throw new IllegalStateException("The activation server refused the login of " + userName);
    }

    /** Whether the server has activated this computer: it never has. */
    public boolean isComputerActivated() {
        return false;
    }
}
