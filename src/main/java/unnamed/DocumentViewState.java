/*
 * A single property through which editors read and set whether layered editing is on.
 */
package unnamed;

/** The state of a document's views as an editor's toolbar sees it: whether layered editing is on. */
public interface DocumentViewState {

    Widget.Property<Boolean> getLayeredEditing();
}
