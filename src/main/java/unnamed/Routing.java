/*
 * A document object whose setUp step only commits, which ends the routing's set-up.
 */
package unnamed;

/**
 * The routing of a device or document: where its audio and notes go.
 */
public class Routing extends DocumentObject {

    /**
     * Ends the set-up of the routing.
     */
    public void setUp() {
        commit();
    }
}
