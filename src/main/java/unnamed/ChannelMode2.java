/*
 * Each constant carries its channel count, fixed in its declaration and read through
 * getChannelCount.
 */
package unnamed;

/** The channels of a port: one or two. */
public enum ChannelMode2 {
    MONO(1), STEREO(2);

    private final int channelCount;

    ChannelMode2(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getChannelCount() {
        return channelCount;
    }
}
