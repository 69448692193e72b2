/*
 * Registers the onset sequence widget type under its parent from ServiceRegistry and answers each
 * of the framework's creation hooks with an OnsetSequenceElement.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyObject;

/**
 * Widget type of the onset sequence.
 */
public class OnsetSequenceWidget
    extends EventSequenceWidgetType
{
    public OnsetSequenceWidget()
    {
        super("onset_sequence_widget",0);
    }

    @Override
    public void initParentType()
    {
        this.setParentType(ServiceRegistry.getOnsetSequenceParent());
    }

    @Override
    public void initProperties()
    {
        // Adds no properties beyond the inherited ones.
        super.initProperties();
    }

    @Override
    public void postInit()
    {
        super.postInit();
    }

    @Override
    public String getCategory()
    {
        return "core/timeline";
    }

    /**
     * Uses the protected constructor, not OnsetSequenceElement.create, so init and complete are
     * not run here; all four creation hooks below return such a new element.
     */
    protected OnsetSequenceElement createElement()
    {
        return new OnsetSequenceElement();
    }

    @Override
    protected EventSequenceWidget createEventSequenceWidget()
    {
        return createElement();
    }

    @Override
    protected LaneSequenceWidget createLaneSequenceWidget()
    {
        return createElement();
    }

    @Override
    protected InteractiveWidget createInteractiveWidget()
    {
        return createElement();
    }

    @Override
    protected PropertyObject createPropertyObject()
    {
        return createElement();
    }
}
