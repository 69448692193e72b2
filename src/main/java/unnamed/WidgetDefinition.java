package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A widget type filed in a group, with the resolvers of its types and the models it is made of.
 * Its instances are the core objects it creates.
 */
public abstract class WidgetDefinition extends WidgetType {

    protected WidgetDefinition(String name, int id) {
        super(name, id);
    }

    @Override
    public void initType() {
        registerGroup();
    }

    /** Files the type in its group; see setGroup. */
    public void registerGroup() {
    }

    public void setGroup(Object group) {
        setCategory(group);
    }

    @Override
    public void defineProperties() {
        initializeProperties();
    }

    public void initializeProperties() {
    }

    @Override
    public void initActions() {
        initializeActions();
    }

    public void initializeActions() {
    }

    @Override
    protected Object createInstance() {
        return createCoreObject();
    }

    protected abstract ObjectTypeResolver createTypeResolver();

    protected abstract TypeResolver createResolver();

    protected abstract PanelModel createPanelModel();

    protected abstract WidgetModel createWidgetModel();

    protected abstract CoreObject createCoreObject();
}
