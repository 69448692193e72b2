/*
 * Keeps the insert browser's result list in step with the selected track's device chain, and turns
 * each cursor move into an edit of that chain. reload reads the chain and its last device, builds
 * the results and their rows, and sets the cursor. The cursor listener calls insert, which swaps
 * the last device for the chosen result. The inserting flag stops the chain listener from
 * reloading during that swap. The undo follower and the UI-state listener bring the results back
 * in line after an undo, a redo or a change of track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the insert browser of a document window inserts into and offers (InsertBrowserPanel): the
 * insertion point, the last device of the selected track's device chain, and as its results that
 * device with each preset the library holds for it; while the chain has none, the devices the
 * device search finds. Moving the cursor over the results (the stepper's steps) inserts the result
 * under the cursor in the place of the device there, through the chain's insert action, so the
 * user tries each result on the track in turn; the one left there is the one chosen.
 */
public class InsertContext {
    private final ProjectDocument document;
    private final ItemSelection items = new ItemSelection();
    private final ContentSource content;
    private final WidgetState widgetState = WidgetState.createDefault();
    /**
     * Searches presets for the device at the insertion point and, for an empty chain, the devices
     * on offer; reload reads its results again on every call.
     */
    private final DeviceSearchSession presets = DeviceSearchSession.create(new DeviceSearchSessionModel(), new DocumentState());
    /**
     * Registered only on the current chain; reload moves it when the selected chain changes. Both
     * insertions and removals go through chainChanged, so the steps that insert makes are ignored.
     */
    private final ChildListener chainListener = new ChildListener() {
        public void childrenInserted(Object list, int index, int count) {
            chainChanged();
        }

        public void childrenRemoved(Object list, int index, int count) {
            chainChanged();
        }
    };
    private DeviceChain chain;
    /** The device at the insertion point, the one a step replaces; null while the chain has none. */
    private Device inserted;
    /**
     * True only inside insert's edit, so the chain events raised by that edit do not rebuild the
     * results under the cursor.
     */
    private boolean inserting;
    /**
     * An undo or redo changes the chain and tells no chain listener: the results follow it too, and
     * a result it puts back on the track (a step undone) is under the cursor again.
     */
    private final Runnable undoFollower = () -> {
        // Example: the results are A, B and C, with B on the track; an undo puts A back, A is
        // among the results, and only the cursor moves. If the last device is in none of the
        // results, the whole list is rebuilt.
        Device point = insertionPoint();
        if (point != inserted && items.getItems().contains(point)) {
            inserted = point;
            items.getCursorItemParameter().setValue(point);
        } else if (point != inserted) {
            chainChanged();
        }
    };

    public InsertContext(DocumentWindow window) {
        document = window.getDocument();
        content = new ContentSource(window, items);
        // Every cursor change goes to insert, including the one reload sets itself; insert returns
        // at once when the cursor holds the device already at the insertion point, so a reload
        // never edits the chain.
        items.getCursorItemParameter().addListener(event -> insert((Device) items.getCurrentItem()));
        // another track selected; a selection of events (a clip pressed on) keeps the results and cursor
        document.getUiState().addListener(state -> {
            // Chains are compared by reference; a selection that leaves the same chain keeps the
            // results and the cursor as they are.
            if (selectedChain() != chain) {
                reload();
            }
        });
        ChangeContext.addUndoListener(undoFollower);
        // Fills the results once, so the panel has content before any selection or chain change.
        reload();
    }

    public ContentSource getContentSource() {
        return content;
    }

    public ItemSelection getItemSelection() {
        return items;
    }

    public WidgetState getWidgetState() {
        return widgetState;
    }

    /**
     * Reads the insertion point again, from the selected track, and the results for the device
     * there: a copy of it with each preset of the library's preset index for it loaded; the device
     * itself stands for the preset it holds, under the cursor.
     */
    public void reload() {
        DeviceChain selected = selectedChain();
        // The listener moves only when the selected chain differs from the held one, so repeated
        // reloads never register it twice.
        if (selected != chain) {
            if (chain != null) {
                chain.removeDeviceListener(chainListener);
            }
            chain = selected;
            if (chain != null) {
                chain.addDeviceListener(chainListener);
            }
        }
        // Read fresh from the chain, so a reload after the user's own edit starts from whatever
        // device is last now.
        inserted = insertionPoint();
        // Only a device that is also of this package's Device type gets a preset search; any other
        // device, and an empty chain, passes null.
        presets.searchPresets(inserted instanceof unnamed.Device ? (unnamed.Device) inserted : null);
        List<StyleValue> results = new ArrayList<>();
        List<RowContext> rows = new ArrayList<>();
        // Device candidates are listed only while a chain is selected and empty. Example: with 0
        // devices the results are the searchDevices list; with 3 devices the list starts empty and
        // holds only the presets for the third device.
        for (AudioProcessorDevice device : chain != null && inserted == null ? presets.searchDevices() : List.<AudioProcessorDevice>of()) {
            results.add(device);
            rows.add(new RowContext(device.getName(), "", "icons/pin_device.svg", List.of(), List.of(), List.of()));
        }
        // Each preset gets a freshly made device of the inserted device's class, with the preset
        // file loaded by its absolute path.
        for (BrowserSearchResult preset : presets.getResults()) {
            // made and read as a copy is, in a batch: no change of the document to undo
            ChangeContext.beginBatch();
            AudioProcessorDevice result;
            try {
                result = newDevice(inserted);
                result.loadPreset(preset.getFile().getAbsolutePath());
            } finally {
                ChangeContext.endBatch();
            }
            // The first preset whose name matches the held device's preset name is stood for by
            // the device already on the track, so the cursor set below finds it among the results;
            // the contains check keeps it from being listed twice when two presets share a name.
            if (inserted instanceof AudioProcessorDevice held && !results.contains(held)
                    && preset.getName().equals(((StringValue) held.getPresetNameValue()).get())) {
                result = held; // as after a redone step
            }
            results.add(result);
            // Each preset row shows the preset name and the inserted device's name, with a
            // one-entry list for category, creator and tags wherever that entry is a string.
            rows.add(new RowContext(preset.getName(), ((unnamed.Device) inserted).getName(), "icons/browser/preset.svg",
                    entries(preset, "category"), entries(preset, "creator"), entries(preset, "tags")));
        }
        // The cursor is set after the items so that it points into the new list; the change it
        // fires reaches insert, which ignores it because the value is the inserted device.
        items.setItems(results, rows);
        items.getCursorItemParameter().setValue(inserted);
    }

    /** The device chain of the selected track; null while none is selected. */
    private DeviceChain selectedChain() {
        Object track = document.getUiState().getTrackSelection().getSelectedTrack();
        return track instanceof TrackModel ? DeviceChain.of((TrackModel) track) : null;
    }

    /** The last device of the chain; null while there is none. */
    private Device insertionPoint() {
        // Example: with 4 devices this returns index 3; with 0 it returns null rather than calling
        // getDevice(-1).
        return chain != null && chain.getDeviceCount() > 0 ? chain.getDevice(chain.getDeviceCount() - 1) : null;
    }

    /** A new device of the device's kind, made as its class makes one (its create method). */
    private static AudioProcessorDevice newDevice(Device device) {
        return AudioProcessorDevice.ofKind(device.getClass().getName());
    }

    private List<String> entries(BrowserSearchResult preset, String key) {
        Object entry = presets.getPresetEntry(preset, key);
        // A missing or non-string entry gives an empty list, so a row never holds a null entry.
        return entry instanceof String ? List.of((String) entry) : Collections.emptyList();
    }

    /** The results are read again when the user changes the chain, not when a step does. */
    private void chainChanged() {
        if (!inserting) {
            reload();
        }
    }

    /**
     * Puts the result in the place of the device at the insertion point (the last, which the chain's
     * insert action appends after), which it becomes: one edit, undone as one.
     */
    private void insert(Device result) {
        // No edit happens when there is no result, when the result is already in place (as it is
        // for the cursor that reload sets) or when no chain is selected.
        if (result == null || result == inserted || chain == null) {
            return;
        }
        // Set before the edit and cleared in finally, so the chain events of this edit are
        // ignored, and the flag is reset even if the edit throws.
        inserting = true;
        try {
            EventModel.edit(chain, () -> {
                // With an empty chain nothing is removed and the result is only appended; it is
                // then the last device, so the next step replaces it.
                if (inserted != null) {
                    chain.removeDevice(inserted);
                }
                ((ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device")).invoke(chain, List.of(result, false));
                // Updated inside the edit, so the undo follower and the next step both see the new
                // last device.
                inserted = result;
            });
        } finally {
            inserting = false;
        }
    }

    /** Same as reload: the panel is shown again with what the document holds now. */
    public void refresh() {
        reload();
    }

    /** The device at the insertion point is in the chain it was found in. */
    public void validateState() throws InvariantFailedException {
        // inserted is set only while a chain is held, because insertionPoint and insert both
        // require one, so chain is never null when this test runs.
        if (inserted != null && !chain.getDevices().contains(inserted)) {
            throw new InvariantFailedException(this, "inserted");
        }
    }
}
