/*
 * Holds PCM audio metadata that keeps the bit depth itself and passes everything else to
 * AudioFileMetadata.
 */
package unnamed;

/** The metadata of an uncompressed (PCM) audio file, whose format is told by its bit depth. */
public class UncompressedAudioMetadata extends AudioFileMetadata {
    private final int bitDepth;

    public UncompressedAudioMetadata(String path, long size, long lastModified, String title, String artist,
            String album, int trackNumber, int year, double sampleRate, int channelCount, int bitDepth,
            double duration) {
        // One argument is computed rather than passed through: sampleRate × channelCount ×
        // bitDepth, which for PCM is the bit rate in bits per second. For example, 44100 × 2 × 16
        // = 1411200.
        super(path, size, lastModified, title, artist, album, trackNumber, year, sampleRate, channelCount,
                sampleRate * channelCount * bitDepth, duration);
        this.bitDepth = bitDepth;
    }

    public int getBitDepth() {
        return bitDepth;
    }
}
