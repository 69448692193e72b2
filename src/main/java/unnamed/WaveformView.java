/*
 * init only delegates to initialize, which replaces the peaks with a fresh empty array on each
 * call.
 */
package unnamed;

/** The view of a waveform; its peaks start empty, and nothing here sets them. */
public class WaveformView extends Widget {
    private float[] peaks = new float[0];

    public void init() {
        initialize();
    }

    public void initialize() {
        peaks = new float[0];
    }
}
