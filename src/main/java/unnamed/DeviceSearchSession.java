package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.flt.library.master.FloatLibrary;
import com.drarovan.flt.prefs.Location;
import com.drarovan.flt.prefs.LocationType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class DeviceSearchSession extends DeviceSearchSessionBase
{
    // The presets of one device, as a controller script browses them: those of the library's preset
    // index in the device's folder of the "Presets" folder of the user's library, passed by a category
    // and a creator filter.
    private final List<BrowserSearchResult> presets = new ArrayList<>();
    private final Map<BrowserSearchResult, Map<String, Object>> presetStates = new HashMap<>();
    private final ItemList<BrowserSearchResult> results = new ItemList<>();
    private final CategoryList categories = new CategoryList("Any Category");
    private final CategoryList creators = new CategoryList("Any Creator");
    private final ListenerList selectionListeners = new ListenerList();
    private BrowserSearchResult selectedResult;

    /**
     * Arguments come in the opposite order to DeviceColumnSearchSession.create: model first, then
     * document state. initialize must run before completeInitialization.
     */
    public static DeviceSearchSession create(
            DeviceSearchSessionModel deviceSearchSessionObject,
            DocumentState documentState)
    {
        DeviceSearchSession searchSession = new DeviceSearchSession();
        searchSession.initialize(deviceSearchSessionObject, documentState);
        searchSession.completeInitialization();
        assert searchSession.isInitialized();
        return searchSession;
    }

    protected DeviceSearchSession()
    {
        categories.add(event -> filterPresets());
        creators.add(event -> filterPresets());
    }

    protected final void initialize(
            DeviceSearchSessionModel deviceSearchSessionModel,
            DocumentState documentState)
    {
        super.initializeBrowser(deviceSearchSessionModel, documentState);
        setupSession();
    }

    @Override
    protected boolean isCollapsible()
    {
        return false;
    }

    @Override
    public BrowserTab getBrowserTab()
    {
        return BrowserTab.FILES_TAB;
    }

    /**
     * Sections are added after the base filters, in this order: bottom filter, top filter, main
     * column, side column. Only the main column passes true.
     */
    @Override
    protected void refreshFilters()
    {
        super.refreshFilters();
        DeviceSearchSessionModel sessionModel = getModel();
        addSection(sessionModel.getBottomFilter(), false);
        addSection(sessionModel.getTopFilter(), false);
        addSection(sessionModel.getMainColumn(), true);
        addSection(sessionModel.getSideColumn(), false);
    }

    /**
     * Finds the presets of the device, or none for no device or while the program has not started;
     * the filters offer the categories and creators the presets name, in order, and keep their
     * choice where they still can.
     */
    public void searchPresets(Device device)
    {
        presets.clear();
        presetStates.clear();
        List<File> files = device == null || Application.get() == null || !FloatLibrary.isCreated() ? null
                : FloatLibrary.getPresetLibrary().getPresetIndex().getPresets(device.getName());
        TreeSet<String> categoryNames = new TreeSet<>();
        TreeSet<String> creatorNames = new TreeSet<>();
        if (files != null) {
            for (File file : files) {
                Map<String, Object> state;
                try {
                    state = AudioProcessorDevice.readPresetState(file);
                } catch (IllegalArgumentException e) {
                    continue; // a file changed since it was indexed and holds no preset now is none of the results
                }
                BrowserSearchResult preset = new BrowserSearchResult(
                        file.getName().replaceFirst("\\.[^.]*$", ""), new Location(LocationType.FILES_TAB, file));
                presets.add(preset);
                presetStates.put(preset, state);
                if (state.get("category") instanceof String) {
                    categoryNames.add((String) state.get("category"));
                }
                if (state.get("creator") instanceof String) {
                    creatorNames.add((String) state.get("creator"));
                }
            }
        }
        categories.setItems(categoryNames);
        creators.setItems(creatorNames);
        filterPresets();
    }

    /**
     * The devices the program makes, a new one of each kind as its class makes one (its create
     * method), by name: what the search finds where no device is given to search the presets of.
     */
    public List<AudioProcessorDevice> searchDevices()
    {
        return List.of(PanDevice.create(), StereoLatencyDevice.create());
    }

    /** The results are the presets that both filters pass; the chosen one stays if it is among them. */
    private void filterPresets()
    {
        List<BrowserSearchResult> passed = new ArrayList<>();
        for (BrowserSearchResult preset : presets) {
            if (categories.accepts(getPresetText(preset, "category"))
                    && creators.accepts(getPresetText(preset, "creator"))) {
                passed.add(preset);
            }
        }
        results.setValue(passed);
        if (!passed.contains(selectedResult)) {
            setSelectedResult(null);
        }
    }

    /** The entry of the preset's file under the key if it is a string, or null. */
    public String getPresetText(BrowserSearchResult preset, String key)
    {
        return getPresetEntry(preset, key) instanceof String text ? text : null;
    }

    /** The entry of the preset's file under the key, such as its "category" or "creator", or null. */
    public Object getPresetEntry(BrowserSearchResult preset, String key)
    {
        Map<String, Object> state = presetStates.get(preset);
        return state != null ? state.get(key) : null;
    }

    public ItemList<BrowserSearchResult> getResults()
    {
        return results;
    }

    public CategoryList getCategories()
    {
        return categories;
    }

    public CategoryList getCategoryFilter()
    {
        return categories;
    }

    public TimelineMarker getCreators()
    {
        return creators;
    }

    public TimelineMarker getCreatorFilter()
    {
        return creators;
    }

    /** The chosen result, or null. */
    public BrowserSearchResult getSelectedResult()
    {
        return selectedResult;
    }

    /** Chooses the result after the chosen one, or the first while none is chosen; stops at the last. */
    public void selectNext()
    {
        int index = results.indexOf(selectedResult) + 1;
        if (index < results.size()) {
            setSelectedResult(results.get(index));
        }
    }

    /** Chooses the result before the chosen one, or the last while none is chosen; stops at the first. */
    public void selectPrevious()
    {
        int index = selectedResult == null ? results.size() : results.indexOf(selectedResult);
        if (index > 0) {
            setSelectedResult(results.get(index - 1));
        }
    }

    private void setSelectedResult(BrowserSearchResult result)
    {
        if (result != selectedResult) {
            BrowserSearchResult old = selectedResult;
            selectedResult = result;
            selectionListeners.fireEvent(new SelectionChangeEvent(this, result, old));
        }
    }

    /** The listener hears a SelectionChangeEvent whenever another result is chosen. */
    public void addSelectionListener(ChangeListener listener)
    {
        selectionListeners.addListener(listener);
    }
}
