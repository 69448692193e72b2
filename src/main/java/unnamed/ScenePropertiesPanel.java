/*
 * A core object serving as both panel model and widget model; its object class is its object type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * The model of the scene properties editor's panel.
 */
public class ScenePropertiesPanel extends CoreObject implements PanelModel, WidgetModel {

    @Override
    public ObjectClass getObjectClass() {
        // Throws ClassCastException when the object type is not an ObjectClass.
        return (ObjectClass) getObjectType();
    }
}
