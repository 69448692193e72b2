/*
 * Registers TrackIoSection as a widget type under the name "arranger_track_io_section_widget" with
 * flags 0 and the path "core/track/section". Both the base-node and instance factories return a
 * fresh section from newTrackIo.
 */
package unnamed;

import com.drarovan.ramona.core.Instance;

public class TrackIoSectionWidgetType extends TrackIoSectionWidget {
    @Override
    public void configure() {
        this.setParentType(ServiceRegistry.trackIoSectionParentType());
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void detach() {
        super.detach();
    }

    public TrackIoSectionWidgetType() {
        super("arranger_track_io_section_widget", 0);
    }

    protected TrackIoSection newTrackIo() {
        // Bare constructor only; initTrack and finishInit, which create runs, are not called here.
        return new TrackIoSection();
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    protected BaseNode createBaseNode() {
        return this.newTrackIo();
    }

    @Override
    protected Instance createInstance() {
        return this.newTrackIo();
    }

    @Override
    public String getPath() {
        return "core/track/section";
    }
}
