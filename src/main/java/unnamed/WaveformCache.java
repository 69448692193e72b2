/*
 * A context holder created under the fixed name waveform_cache.
 */
package unnamed;

/**
 * The waveform cache component of a document.
 */
public class WaveformCache extends ContextHolder {

    public WaveformCache() {
        super("waveform_cache");
    }
}
