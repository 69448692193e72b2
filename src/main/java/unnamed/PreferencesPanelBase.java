/*
 * Gives every preferences panel one answer to each type query and one to each copy request. Every
 * type getter returns the preferences panel type from the service registry, and every copy method,
 * clone included, returns asPanel, which asks that type to copy this panel. asPanel casts this to
 * PreferencesPanel, so it expects to run on one.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class PreferencesPanelBase extends Panel implements PreferencesPage
{
    protected PreferencesPanelBase ()
    {}

    
    /**
     * Does nothing; PreferencesPanel.initialize calls it.
     */
    public final void setUp ()
    {
    }


    public PreferencesPanel asPanel ()
    {
        return (PreferencesPanel) ServiceRegistry.getPreferencesWidgetFactory().copy (
                (com.drarovan.ramona.core.ModelObject) (PreferencesPanel) this);
    }


    public FloatPreferencesWidget getPanelFactory () {
        return ServiceRegistry.getPreferencesWidgetFactory();
    }


    
    /**
     * Adds no checks beyond the superclass's.
     */
    @Override
    public void checkInvariants ()
        throws InvariantFailedException
    {
        super.checkInvariants();
    }



    @Override
    public PanelType getPanelType () {
        return getPanelFactory();
    }

    @Override
    public Panel copyPanel () {
        return asPanel();
    }

    @Override
    public ModelType getModelType () {
        return getPanelFactory();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject () {
        return asPanel();
    }

    @Override
    public ElementType getElementType () {
        return getPanelFactory();
    }

    @Override
    public Element copyElement () {
        return asPanel();
    }

    @Override
    public WidgetType getWidgetType () {
        return getPanelFactory();
    }

    @Override
    public Widget copyWidget () {
        return asPanel();
    }

    @Override
    public ComponentType getComponentType () {
        return getPanelFactory();
    }

    @Override
    public Component copyComponent () {
        return asPanel();
    }

    @Override
    public com.drarovan.ramona.core.Instance copyInstance () {
        return asPanel();
    }

    @Override
    public ObjectType getObjectType () {
        return getPanelFactory();
    }

    @Override
    public Object clone() {
        return asPanel();
    }
}
