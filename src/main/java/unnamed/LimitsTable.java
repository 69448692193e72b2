/*
 * Maps each licence level to its fixed LimitsSpec, filled once by a static block into an EnumMap
 * and read through limitsFor.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The limits of each licence level. The full edition has none: its limits are the largest
 * number there is.
 */
public final class LimitsTable {
    private static final int NONE = Integer.MAX_VALUE;
    private static final Map<LicenseLevel, LimitsSpec> LIMITS = new EnumMap<>(LicenseLevel.class);

    static {
        LIMITS.put(LicenseLevel.DEMO, new LimitsSpec(2, 8, 2, 8, 4, 1, 1));
        LIMITS.put(LicenseLevel.ESSENTIALS, new LimitsSpec(4, 16, 4, 16, 16, 2, 2));
        LIMITS.put(LicenseLevel.FULL, new LimitsSpec(NONE, NONE, NONE, NONE, NONE, NONE, NONE));
    }

    private LimitsTable() {
    }

    public static LimitsSpec limitsFor(LicenseLevel level) {
        // A level with no entry gives null, as EnumMap.get does for an absent key.
        return LIMITS.get(level);
    }
}
