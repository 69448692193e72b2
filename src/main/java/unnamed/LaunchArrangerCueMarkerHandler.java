/*
 * Takes an index and forwards it to the transport's launchCueMarker, looking up the document again
 * on each call.
 */
package unnamed;

/** Launches the arranger cue marker of an index: the transport keeps its index; the position stays. */
public class LaunchArrangerCueMarkerHandler implements java.util.function.IntConsumer {
    private final DocumentView view;

    public LaunchArrangerCueMarkerHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void accept(int index) {
        view.getDocument().getTransport().launchCueMarker(index);
    }
}
