/*
 * A concrete track widget type named automation_lanes_widget with id 0. Both the base node factory
 * and the model object factory return a fresh AutomationLanesWidget on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The type of the automation lanes widgets of tracks; each new one is an AutomationLanesWidget. */
public class AutomationLanesWidgetType extends TrackWidgetType {

    public AutomationLanesWidgetType() {
        super("automation_lanes_widget", 0);
    }

    @Override
    public boolean isAbstractType() {
        return false;
    }

    @Override
    protected BaseNode newBaseNode() {
        return new AutomationLanesWidget();
    }

    @Override
    protected ModelObject newModelObject() {
        return new AutomationLanesWidget();
    }
}
