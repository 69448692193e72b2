/*
 * Static-only helper that turns an atom id into a device parameter, and answers null when the
 * device or the id is null.
 */
package unnamed;

/** Finds the atoms of a device by their id. */
public final class AtomLookup {

    private AtomLookup() {
    }

    /** The device's atom of this id: its parameter of the id; null for no device, no id or no such parameter. */
    public static Atom find(Device device, String id) {
        return device != null && id != null ? device.getParameter(id) : null;
    }
}
