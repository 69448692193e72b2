/*
 * Registers the scene_properties_widget definition in the default widget group with the resource
 * path core/detail_editor. Both resolver hooks build a new ScenePropertiesLookup, and the panel
 * model, widget model and core object hooks each build a new ScenePropertiesPanel, so every call
 * yields a separate instance.
 */
package unnamed;

public class ScenePropertiesWidget extends WidgetDefinition {
    public ScenePropertiesWidget() {
        super("scene_properties_widget", 0);
    }

    @Override
    public void registerGroup() {
        setGroup(WidgetGroups.defaultGroup());
    }

    /**
     * Both initialize hooks only run the base versions and add nothing.
     */
    @Override
    public void initializeProperties() {
        super.initializeProperties();
    }

    @Override
    public void initializeActions() {
        super.initializeActions();
    }

    protected ScenePropertiesPanel createPanel() {
        return new ScenePropertiesPanel();
    }

    @Override
    public String getResourcePath() {
        return "core/detail_editor";
    }

    protected ScenePropertiesLookup createLookup() {
        return new ScenePropertiesLookup();
    }

    // The following overrides hand out the lookup and panel under the supertypes the base class asks for.
    @Override
    protected ObjectTypeResolver createTypeResolver() {
        return createLookup();
    }

    @Override
    protected PanelModel createPanelModel() {
        return createPanel();
    }

    @Override
    protected TypeResolver createResolver() {
        return createLookup();
    }

    @Override
    protected WidgetModel createWidgetModel() {
        return createPanel();
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject createCoreObject() {
        return createPanel();
    }
}
