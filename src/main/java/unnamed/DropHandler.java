package unnamed;

/**
 * Handles what is dropped on a document.
 */
public class DropHandler {

    public void setUpDropHandler() {
    }
}
