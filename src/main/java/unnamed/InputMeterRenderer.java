/*
 * Fixes the base meter's name to Input Meter and passes true as its flag.
 */
package unnamed;

/** Paints the transport panel's meter of the input level and peak. */
public class InputMeterRenderer extends MeterRenderer {

    public InputMeterRenderer(TransportPanel panel) {
        super(panel, "Input Meter", true);
    }
}
