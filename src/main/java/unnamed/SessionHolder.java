/*
 * Holds one Session and one "string" type as static singletons, created when the class is
 * initialised and returned by the getters; the private constructor prevents instances.
 */
package unnamed;

/**
 * Holds the session type that named containers are instances of, and the type of their text
 * values.
 */
public final class SessionHolder {
    private static final Session SESSION = new Session();
    /**
     * An anonymous subclass of HostContext with the name "string" and id 0.
     */
    private static final ObjectType STRING_TYPE = new HostContext("string", 0) {
    };

    private SessionHolder() {
    }

    public static Session getSession() {
        return SESSION;
    }

    public static ObjectType getStringType() {
        return STRING_TYPE;
    }
}
