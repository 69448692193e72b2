/*
 * The two readings a meter can show, PEAK or RMS.
 */
package unnamed;

/** How a level meter shows the level: its peaks, or its average (RMS). */
public enum MeterStyle {
    PEAK, RMS
}
