/*
 * Describes a port by name, direction and channel mode. The private constructor means instances
 * come only from the factory methods. Every field is final and set once. The short forms name the
 * port "In" or "Out".
 */
package unnamed;

/** The channels of a device's input or output port: its name, direction and channel mode. */
public final class Channels {
    private final String name;
    private final boolean input;
    private final ChannelMode2 mode;

    private Channels(String name, boolean input, ChannelMode2 mode) {
        this.name = name;
        this.input = input;
        this.mode = mode;
    }

    public static Channels input(String name, ChannelMode2 mode) {
        return new Channels(name, true, mode);
    }

    public static Channels input(ChannelMode2 mode) {
        return input("In", mode);
    }

    public static Channels output(String name, ChannelMode2 mode) {
        return new Channels(name, false, mode);
    }

    public static Channels output(ChannelMode2 mode) {
        return output("Out", mode);
    }

    public String getName() {
        return name;
    }

    public ChannelMode2 getMode() {
        return mode;
    }
}
