/*
 * A widget type for arranger layouts, built from a name and an id, that implements every role type
 * the layout widget can take. initSuperType delegates to updateWidget, which is empty here, and
 * newContainer casts a new instance to Container.
 */
package unnamed;

/**
 * The type of an arranger layout widget, in each role its widgets are handed out in.
 */
public class ArrangerLayoutType extends WidgetType implements ModelObjectType, TrackContainerType, ContainerType,
        StyledWidgetType, ElementType, ModelNodeType {

    public ArrangerLayoutType(String name, int id) {
        super(name, id);
    }

    /** Sets the super type; the subtypes take it from the registry. */
    public void updateWidget() {
    }

    @Override
    public void initSuperType() {
        updateWidget();
    }

    /** A new, bare widget of this type. */
    protected Container newContainer() {
        // createInstance must return a Container, or the cast throws ClassCastException.
        return (Container) createInstance();
    }
}
