/*
 * Answers, for each level of the widget hierarchy, with the same type object and with itself.
 * Every type accessor goes through getLayoutWidgetType, so all of them return one object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;

/**
 * A component laid out from parts. Its type and view accessors give its type and itself, one
 * pair per level of the widget hierarchy; subclasses answer them for their own levels.
 */
public class LayoutWidget extends UiComponent implements UiNode, CoreNode {

    public LayoutWidgetType getLayoutWidgetType() {
        // The object type must be a LayoutWidgetType, or this cast throws, and every type accessor
        // below throws with it.
        return (LayoutWidgetType) getObjectType();
    }

    public LayoutWidget getLayoutWidgetView() {
        return this;
    }

    public CoreObjectType getCoreObjectType() {
        // This pair and the ones below only widen what the two methods above return; each view
        // accessor returns this.
        return getLayoutWidgetType();
    }

    public CoreObject getCoreObjectView() {
        return this;
    }

    public ContainerWidgetType getContainerWidgetType() {
        return getLayoutWidgetType();
    }

    public ContainerWidget getContainerWidgetView() {
        return this;
    }

    public UiComponentType getUiComponentType() {
        return getLayoutWidgetType();
    }

    public UiComponent getUiComponentView() {
        return this;
    }

    public UiNodeType getUiNodeType() {
        return getLayoutWidgetType();
    }

    public UiNode getUiNodeView() {
        return this;
    }

    public CoreNodeType getCoreNodeType() {
        return getLayoutWidgetType();
    }

    public CoreNode getCoreNodeView() {
        return this;
    }
}
