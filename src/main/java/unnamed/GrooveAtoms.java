/*
 * Creates six parameters at construction and hands each one out through its getter. All are built
 * with the same range arguments, 0.0, 1.0 and 0.0 with linear curves. Only the two amounts and the
 * accent phase carry the percent unit; the switch and the two rates have none.
 */
package unnamed;

/**
 * The groove of a project as parameters: whether it is on, and the rate and amount of its shuffle
 * and of its accent, with the accent's phase.
 */
public class GrooveAtoms {
    /**
     * The on/off switch is also a parameter over the same range rather than a boolean.
     */
    private final Parameter enabled = atom("Groove Enabled", null);
    private final Parameter shuffleRate = atom("Shuffle Rate", null);
    private final Parameter shuffleAmount = atom("Shuffle Amount", Unit.PERCENT);
    private final Parameter accentRate = atom("Accent Rate", null);
    private final Parameter accentAmount = atom("Accent Amount", Unit.PERCENT);
    private final Parameter accentPhase = atom("Accent Phase", Unit.PERCENT);

    private static Parameter atom(String name, Unit unit) {
        return Parameter.create(name, Range.create(0.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, unit));
    }

    public Parameter getEnabledAtom() {
        return enabled;
    }

    public Parameter getShuffleRateAtom() {
        return shuffleRate;
    }

    public Parameter getShuffleAmountAtom() {
        return shuffleAmount;
    }

    public Parameter getAccentRateAtom() {
        return accentRate;
    }

    public Parameter getAccentAmountAtom() {
        return accentAmount;
    }

    public Parameter getAccentPhaseAtom() {
        return accentPhase;
    }
}
