/*
 * A plain holder for a bus name, fixed at construction and read through getName.
 */
package unnamed;

/** An input bus of the audio system: the named group of device inputs that tracks record from. */
public class AudioInputBus {
    private final String name;

    public AudioInputBus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
