/*
 * A preference group named "float_profile"; install hands a new instance of it to the store it is
 * given.
 */
package unnamed;

/** The profile of the program's user. */
public class FloatProfile extends PrefGroup {
    public FloatProfile() {
        super("float_profile");
    }

    public static void install(PrefStore store) {
        install(store, new FloatProfile());
    }
}
