package unnamed;

/**
 * Stand-in for the licence and activation server. It refuses every request: no login and no
 * computer is ever accepted, so the program stays unlicensed. There is no key that passes it.
 */
public class ActivationServer {
    /** Logs in to activate this computer; the server refuses every user name and password. */
    public void login(String userName, String password) {
        throw new InvalidCredentialsException("The activation server refused the login of " + userName);
    }

    /** The request that this computer hands in to be activated offline: it names the computer. */
    public String createRequest() {
        return "activation-request\ncomputer=" + System.getProperty("user.name") + "@" + System.getProperty("os.name") + "\n";
    }

    /** Activates the installation with a serial number; it accepts none. */
    public void activateSerial(String serial) {
        throw new IllegalStateException("The activation server did not accept the serial number");
    }

    /** Activates this computer for offline use; it activates none. */
    public void activateComputer() {
        throw new IllegalStateException("The activation server did not activate this computer");
    }

    /** Activates this computer with the server's response to an offline request; it accepts none. */
    public void activate(String response) {
        throw new IllegalStateException("The activation server did not accept the response");
    }

    /** Whether the server has activated this computer: it never has. */
    public boolean isComputerActivated() {
        return false;
    }
}
