/*
 * Holds one flag: readable by anyone, but settable only from within this package.
 */
package unnamed;

/** Whether a document goes past the limits of the licence, as the limit checker last found. */
public class DocumentLimits {
    private boolean exceeded;

    public boolean isExceeded() {
        return exceeded;
    }

    void setExceeded(boolean exceeded) {
        this.exceeded = exceeded;
    }
}
