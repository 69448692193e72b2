/*
 * Immutable metadata for one audio file. Path, size and modification time go to FileMetadata; the
 * tag and format values are fixed in the constructor and read through getters.
 */
package unnamed;

/**
 * What the library knows of a compressed audio file: its tags (title, artist, album, track, year), its
 * format (sample rate in Hz, channels, bit rate in bits per second) and its length in seconds.
 */
public class AudioFileMetadata extends FileMetadata {
    private final String title;
    private final String artist;
    private final String album;
    private final int trackNumber;
    private final int year;
    private final double sampleRate;
    private final int channelCount;
    /**
     * Bits per second, so 320000 means 320 kbit/s; over a 180-second duration that is 57,600,000
     * bits.
     */
    private final double bitRate;
    private final double duration;

    /**
     * Arguments are stored exactly as given, with no range or null checks, so tag strings may be
     * null.
     */
    public AudioFileMetadata(String path, long size, long lastModified, String title, String artist, String album,
            int trackNumber, int year, double sampleRate, int channelCount, double bitRate, double duration) {
        // Path, size and lastModified are kept by the FileMetadata parent, not in this class.
        super(path, size, lastModified);
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.trackNumber = trackNumber;
        this.year = year;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public int getYear() {
        return year;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public double getBitRate() {
        return bitRate;
    }

    public double getDuration() {
        return duration;
    }
}
