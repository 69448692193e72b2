/*
 * Hands out one shared port default: portDefault always returns the same HostContext instance,
 * made when PortDefaults is first loaded.
 */
package unnamed;

/**
 * The defaults that settings take from a class; every object class is one. The port default is
 * the class of a device port's default value.
 */
public interface PropertyDefaults {

    static PropertyDefault portDefault() {
        return PortDefaults.PORT;
    }

    /**
     * The class of the port default, made once.
     */
    final class PortDefaults {
        static final PropertyDefault PORT = new HostContext("port_default", 0) {
        };

        private PortDefaults() {
        }
    }
}
