/*
 * A single query: how many samples of latency the device adds.
 */
package unnamed;

/** A device that adds latency to the signal it processes. */
public interface LatencyReporter {
    int getLatencySamples();
}
