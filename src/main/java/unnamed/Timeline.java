package unnamed;

/**
 * The timeline of a document or view: the time axis its content is placed on.
 */
public interface Timeline {

    /**
     * Called when the document that holds the timeline is set up.
     */
    default void onInit() {
    }
}
