/*
 * Tells whether a clip can be stretched and gives its content.
 */
package unnamed;

public interface ClipItem {

    /** Whether the clip's content can be stretched to a new length. */
    boolean isStretchable();

    ClipContent getContent();
}
