/*
 * Time signature entry that stores a sign next to the label, numerator and denominator kept by its
 * superclass. Its value, default and target accessors each build a new snapshot holding those
 * fields and the entry's index.
 */
package unnamed;

public class TimeSignatureEntry extends EntryDefinition {

    public TimeSignatureEntry(String label, int numerator, int denominator,
        int sign) {
        super(label, numerator, denominator);

        // The sign must pass the sound value check and be nonzero. Both checks are assertions, so
        // they run only with assertions on.
        assert com.drarovan.base.sound.SoundChecks.isValidValue(sign);
        assert sign != 0;

        this.sign = sign;

    }

    public TimeSignatureSnapshot toSnapshot() {
        // Builds a new snapshot on each call, so two calls never return the same object.
        return new TimeSignatureSnapshot(getLabel(), getNumerator(), getDenominator(), getIndex(), sign);
    }

    @Override
    public ValueSnapshot getValueNode() {
        return toSnapshot();
    }

    @Override
    public DefaultValue getDefaultNode() {
        return toSnapshot();

    }

    @Override
    public TargetValue getTarget() {
        return toSnapshot();
    }

    private final int sign;



}
