package unnamed;

/** Shows a waveform: the peaks of the audio it is given. */
public class WaveformView extends Widget {
    private float[] peaks = new float[0];

    public void setPeaks(float[] peaks) {
        this.peaks = peaks.clone();
        repaint();
    }

    public float[] getPeaks() {
        return peaks.clone();
    }

    public void init() {
        initialize();
    }

    public void initialize() {
        peaks = new float[0];
    }
}
