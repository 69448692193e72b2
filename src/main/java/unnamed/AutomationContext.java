package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.HeaderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The automation an automation panel shows for an object of a project: the header items it keeps
 * a cell for, its automation rows (itself first) and the lanes of the object's automation entries,
 * which are removed by their parameter.
 */
public class AutomationContext extends AutomationControlContext implements AutomationSource {
    private final ProjectDocument project;
    private final Headers headers = new Headers();
    private final List<AutomationControlContext> modeItems = new ArrayList<>();
    private final ObservableList<LaneModel> entries = new ObservableList<>();

    public AutomationContext(ProjectDocument project, AutomationStore automation, DocumentObject object,
            AutomatableParameter parameter) {
        super(automation, object, parameter);
        this.project = project;
        modeItems.add(this);
    }

    public ProjectDocument getProject() {
        return project;
    }

    public Object getTrack() {
        return getObject();
    }

    public Headers getHeaders() {
        return headers;
    }

    public List<AutomationControlContext> getModeItems() {
        return modeItems;
    }

    public ObservableList<LaneModel> getEntries() {
        return entries;
    }

    /** Removes the lanes of the parameter, from the track's automation entries first. */
    public void removeLane(Parameter parameter) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            LaneModel lane = entries.get(i);
            if (lane instanceof AutomationEntry && ((AutomationEntry) lane).getTarget().getParameter() == parameter) {
                if (getTrack() instanceof TrackModel) {
                    ((TrackModel) getTrack()).getAutomationEntries().remove(lane);
                }
                entries.remove(i);
            }
        }
    }

    /** The header items, each given a cell. */
    public static final class Headers {
        private final List<HeaderItem> items = new ArrayList<>();

        public List<HeaderItem> getItems() {
            return items;
        }
    }
}
