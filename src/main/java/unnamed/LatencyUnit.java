/*
 * Says how a base latency number is read; the enum itself does no conversion.
 */
package unnamed;

/** The unit a device's base latency is given in: samples, or samples at 44.1 kHz (grown with the rate). */
public enum LatencyUnit {
    SAMPLES, SAMPLES_AT_44KHZ
}
