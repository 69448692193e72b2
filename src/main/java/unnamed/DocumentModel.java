package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The document as its window works on it: the launcher clips that play, the scenes made from
 * them, the tasks that wait for the next refresh, and the listeners told when it changes.
 */
public class DocumentModel {
    private final Widget.Property<List<Object>> playingLauncherClips = new Widget.Property<>(new ArrayList<>(), null);
    private final List<List<Object>> scenes = new ArrayList<>();
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final ListenerList changeListeners = new ListenerList();
    private int saves;
    private final TransportState transportState = new TransportState();

    /** The launcher clips that play; set as a new list when it changes. */
    public Widget.Property<List<Object>> getPlayingLauncherClips() {
        return playingLauncherClips;
    }

    /** Adds a scene that holds the clips. */
    public void createScene(List clips) {
        scenes.add(new ArrayList<Object>(clips));
        changed();
    }

    public List<List<Object>> getScenes() {
        return scenes;
    }

    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
    }

    /** Runs the tasks that wait, in the order they came, and tells the listeners. */
    public void refresh() {
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        tasks.forEach(Runnable::run);
        changed();
    }

    public void save() {
        saves++;
        changed();
    }

    public int getSaveCount() {
        return saves;
    }

    public TransportState getTransportState() {
        return transportState;
    }

    public com.drarovan.flt.prefs.Preferences getPreferences() {
        return com.drarovan.flt.app.Application.getInstance().getPreferences();
    }

    public void addChangeListener(ChangeListener listener) {
        changeListeners.addListener(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        changeListeners.removeListener(listener);
    }

    private void changed() {
        changeListeners.fireValueChanged(this, this, null);
    }
}
