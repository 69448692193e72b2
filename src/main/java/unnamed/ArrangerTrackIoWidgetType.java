/*
 * A concrete type named arranger_track_io_widget with id 0, whose node factory and model-object
 * factory each return a new ArrangerTrackIoWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The type of the arranger's track header rows; each new one is an ArrangerTrackIoWidget. */
public class ArrangerTrackIoWidgetType extends TrackMixerSectionWidget {

    public ArrangerTrackIoWidgetType() {
        super("arranger_track_io_widget", 0);
    }

    @Override
    public boolean isAbstractType() {
        // Reports the type as concrete, so instances can be created from it.
        return false;
    }

    @Override
    protected BaseNode newBaseNode() {
        return new ArrangerTrackIoWidget();
    }

    @Override
    protected ModelObject newModelObject() {
        return new ArrangerTrackIoWidget();
    }
}
