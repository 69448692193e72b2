/*
 * Type descriptor for a timeline with four extra fields: marker model, cue model, cue view and cue
 * controller. It is registered as "clip_cue_marker_timeline" with id 615 under the general
 * timeline type. initMembers creates each field through an overridable factory method, adds it as
 * a member and then runs its init, in a fixed order. Instances are CueMarkerTimeline objects, and
 * both view factories produce a TimelineView.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class ClipCueMarkerTimeline extends TimelineType {
    private MarkerModelField markerModel;
    private CueModelField cueModel;
    private CueViewField cueView;
    private CueControllerField cueController;

    public ClipCueMarkerTimeline() {
        super("clip_cue_marker_timeline", 615);
    }

    @Override
    public void initSuperType() {
        this.setSuperType(FloatCore.timelineType());
    }

    @Override
    public void initMembers() {
        // Inherited members are added first, before these four fields.
        super.initMembers();
        this.markerModel = this.createMarkerModel();
        // Each field is added as a member before its own init runs; the getters below return null
        // until initMembers has run.
        this.addMember(this.markerModel);
        this.markerModel.initMarkerField();
        this.cueModel = this.createCueModel();
        this.addMember(this.cueModel);
        this.cueModel.initCueField();
        this.cueView = this.createCueView();
        this.addMember(this.cueView);
        this.cueView.initCueViewField();
        this.cueController = this.createCueController();
        this.addMember(this.cueController);
        this.cueController.initControllerField();
    }

    @Override
    public void finishInit() {
        super.finishInit();
    }

    protected CueMarkerTimeline createTimeline() {
        return new CueMarkerTimeline();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getName() {
        return "timeline";
    }

    public final MarkerModelField getMarkerModel() {
        return this.markerModel;
    }

    public final CueModelField getCueModel() {
        return this.cueModel;
    }

    public final CueViewField getCueView() {
        return this.cueView;
    }

    public final CueControllerField getCueController() {
        return this.cueController;
    }

    /**
     * Both createViewBase and createViewComponent call this, so overriding it changes both.
     */
    protected TimelineView createTimelineView() {
        return new TimelineView();
    }

    protected MarkerModelField createMarkerModel() {
        return new MarkerModelField();
    }

    protected CueModelField createCueModel() {
        return new CueModelField();
    }

    protected CueViewField createCueView() {
        return new CueViewField();
    }

    protected CueControllerField createCueController() {
        return new CueControllerField();
    }

    @Override
    protected TimelineViewBase createViewBase() {
        return this.createTimelineView();
    }

    @Override
    protected ViewComponent createViewComponent() {
        return this.createTimelineView();
    }

    @Override
    protected CoreNode createInstance() {
        return this.createTimeline();
    }
}
