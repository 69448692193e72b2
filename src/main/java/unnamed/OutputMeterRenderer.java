/*
 * A MeterRenderer tied to one transport panel, constructed with the name Output Meter.
 */
package unnamed;

/** Paints the transport panel's meter of the output level and peak. */
public class OutputMeterRenderer extends MeterRenderer {

    public OutputMeterRenderer(TransportPanel panel) {
        super(panel, "Output Meter", true);
    }
}
