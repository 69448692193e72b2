/*
 * Creates a track's five mixer parameters once, each with a linear range, so every call to a
 * getter returns the same object. Volume and pan have a percent unit. Mute, solo and record arm
 * have none and share the same 0.0 to 1.0 range arguments.
 */
package unnamed;

/**
 * The mixer channel of a track: its volume, pan and mute parameters, which automation lanes can be
 * added for, and its solo and record-arm switches.
 */
public class ChannelStrip {
    private final Parameter volume = Parameter.create("Volume", Range.create(0.0, 1.0, 0.8, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT));
    private final Parameter pan = Parameter.create("Pan", Range.create(-1.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT));
    private final Parameter mute = Parameter.create("Mute", Range.create(0.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, null));
    private final Parameter solo = Parameter.create("Solo", Range.create(0.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, null));
    private final Parameter recordArm = Parameter.create("Record Arm", Range.create(0.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, null));

    public Parameter getVolume() {
        return volume;
    }

    public Parameter getPan() {
        return pan;
    }

    public Parameter getMute() {
        return mute;
    }

    public Parameter getSolo() {
        return solo;
    }

    public Parameter getRecordArm() {
        return recordArm;
    }
}
