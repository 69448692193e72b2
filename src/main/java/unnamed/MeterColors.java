/*
 * Immutable pair of colours for a meter, the background colour and the bar colour, fixed at
 * construction and read through the getters.
 */
package unnamed;

/** The colours of a meter: its background and the colour of its bar. */
public class MeterColors {
    private final Color defaultColor, meterColor;

    public MeterColors(Color defaultColor, Color meterColor) {
        this.defaultColor = defaultColor;
        this.meterColor = meterColor;
    }

    public Color getDefaultColor() {
        return defaultColor;
    }

    public Color getMeterColor() {
        return meterColor;
    }
}
