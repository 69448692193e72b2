/*
 * Meter renderer for a transport panel; passes its panel, a fixed label and false up to
 * MeterRenderer.
 */
package unnamed;

/** Paints the transport panel's meter of the DSP load. */
public class DspMeterRenderer extends MeterRenderer {

    public DspMeterRenderer(TransportPanel panel) {
        super(panel, "DSP Meter", false);
    }
}
