/*
 * Lists the editions and maps a licence state to one of them.
 */
package unnamed;

/**
 * The edition a licence unlocks. Without an activated licence the program runs as the demo.
 */
public enum LicenseLevel {
    DEMO, ESSENTIALS, FULL;

    /** The level of the licence state: the demo while the installation is not activated. */
    public static LicenseLevel of(LicenseState licence) {
        // Returns only FULL or DEMO, never ESSENTIALS: an activated state gives FULL, any other
        // gives DEMO.
        return licence.activatedValue().getValue() ? FULL : DEMO;
    }
}
