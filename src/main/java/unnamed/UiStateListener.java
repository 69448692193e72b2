/*
 * A callback interface with one method that receives the new state object.
 */
package unnamed;

/** Told when the state of a document's user interface changes. */
public interface UiStateListener {

    void uiStateChanged(DocumentUiState state);
}
