/*
 * Holds seven fixed maxima, one per limited subject, set once in the constructor and read through
 * getters. LimitsTable builds one per licence level, and the full level stores Integer.MAX_VALUE
 * in every field.
 */
package unnamed;

/**
 * The most of each limited subject that one licence level allows in a project.
 */
public class LimitsSpec {
    private final int maxTrackGroups;
    private final int maxMainTracks;
    private final int maxEffectTracks;
    private final int maxScenes;
    private final int maxPlugins;
    private final int maxHardwareInstruments;
    private final int maxHardwareEffects;

    /**
     * The argument order matters: groups, main tracks, effect tracks, scenes, plugins, hardware
     * instruments, then hardware effects. Swapping two ints still compiles.
     */
    public LimitsSpec(int maxTrackGroups, int maxMainTracks, int maxEffectTracks, int maxScenes, int maxPlugins,
            int maxHardwareInstruments, int maxHardwareEffects) {
        this.maxTrackGroups = maxTrackGroups;
        this.maxMainTracks = maxMainTracks;
        this.maxEffectTracks = maxEffectTracks;
        this.maxScenes = maxScenes;
        this.maxPlugins = maxPlugins;
        this.maxHardwareInstruments = maxHardwareInstruments;
        this.maxHardwareEffects = maxHardwareEffects;
    }

    public int getMaxTrackGroups() {
        return maxTrackGroups;
    }

    public int getMaxMainTracks() {
        return maxMainTracks;
    }

    public int getMaxEffectTracks() {
        return maxEffectTracks;
    }

    public int getMaxScenes() {
        return maxScenes;
    }

    public int getMaxPlugins() {
        return maxPlugins;
    }

    public int getMaxHardwareInstruments() {
        return maxHardwareInstruments;
    }

    public int getMaxHardwareEffects() {
        return maxHardwareEffects;
    }
}
