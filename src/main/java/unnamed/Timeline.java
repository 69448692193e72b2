package unnamed;

/**
 * The timeline of a document or view: the time axis its content is placed on.
 */
public class Timeline extends DocumentObject {

    /**
     * Ends the set-up of the timeline.
     */
    public void onInit() {
        commit();
    }
}
