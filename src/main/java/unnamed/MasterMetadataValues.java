/*
 * Read-only accessors for metadata fields: the texts, the year, the counts, the tempo, the
 * channel, the order and the gain.
 */
package unnamed;

/** The values of master metadata. */
public interface MasterMetadataValues {
    String getTitle();

    String getAuthor();

    String getComment();

    int getYear();

    int getTrackCount();

    double getTempo();

    int getChannel();

    int getOrder();

    double getGain();
}
