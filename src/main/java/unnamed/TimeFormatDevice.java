/*
 * Enum definition named time_format holding beats, seconds and samples. create returns the
 * instance held by FloatCore instead of constructing one.
 */
package unnamed;

public class TimeFormatDevice extends EnumDefinition {


    public static TimeFormatDevice create() {
        final TimeFormatDevice device = FloatCore.getInstance().timeFormat();
        assert device != null;
        return device;
    }

    public TimeFormatDevice() {
        super("time_format"
                , 963);
        // The order in which values are added here fixes their order in the enum.
        addValue(TimeFormat.BEATS);
        addValue(TimeFormat.SECONDS);
        addValue(TimeFormat.SAMPLES);


    }

}
