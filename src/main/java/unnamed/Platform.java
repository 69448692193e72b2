/*
 * Reports the operating system by testing the lower-cased os.name system property, which is read
 * once when the class loads.
 */
package unnamed;

/** The operating system the program runs on. */
public final class Platform {
    /**
     * With no os.name the value is empty, so all three checks return false; "Mac OS X" becomes
     * "mac os x" and matches isMac.
     */
    private static final String OS = System.getProperty("os.name", "").toLowerCase();

    private Platform() {
    }

    public static boolean isMac() {
        return OS.startsWith("mac");
    }

    public static boolean isWindows() {
        return OS.startsWith("windows");
    }

    public static boolean isLinux() {
        return OS.startsWith("linux");
    }
}
