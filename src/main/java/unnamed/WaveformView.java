package unnamed;

/** Shows a waveform: the peaks of the audio it is given. */
public class WaveformView extends Widget {
    private float[] peaks = new float[0];

    public void init() {
        initialize();
    }

    public void initialize() {
        peaks = new float[0];
    }
}
