/*
 * Watches a list of port connections for the editor's channel. Only changedItems acts: an in-place
 * change whose range covers the editor's channel index makes the editor show that entry again.
 * Insertions, removals and the listener lifecycle callbacks do nothing.
 */
package unnamed;

import com.drarovan.flt.prefs.PortConnection;

/**
 * Listens to the connections of one side of the settings, by channel index, and shows the editor's
 * connection anew when the one of its channel index changes.
 */
class ConnectionListListener implements ListListener {
    final ChannelConnectionEditor editor;

    ConnectionListListener(ChannelConnectionEditor editor) {
        this.editor = editor;
    }

    @Override
    public void changedItems(ObservableList list, int index, int count) {
        // The range runs from index inclusive to index + count exclusive. With index 2 and count
        // 3, channels 2, 3 and 4 are refreshed, but channel 5 is not.
        if (editor.channelIndex >= index && editor.channelIndex < index + count) {
            // The list entry must be a PortConnection, or this cast throws.
            editor.showValue((PortConnection) list.get(editor.channelIndex));
        }
    }

    @Override
    public void addedAsListenerTo(ObservableList list) {
    }

    @Override
    public void aboutToRemoveAsListenerFrom(ObservableList list) {
    }

    @Override
    public void insertedItems(ObservableList list, int index, int count) {
    }

    @Override
    public void aboutToRemoveItems(ObservableList list, int index, int count) {
    }

    @Override
    public void aboutToChangeItems(ObservableList list, int index, int count) {
    }
}
