/*
 * Resource widget type derived from the global ResourceWidgetType. Both createWidgetDescriptor and
 * allocateInstance build a new SampleResourceModel, and getResourceView builds a new
 * SampleResourceView.
 */
package unnamed;

public class SingleSampleResourceWidget extends ResourceWidgetType
{
    public SingleSampleResourceWidget()
    {
        super( "single_sample_resource_widget", 0 );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( GlobalContext.getResourceWidgetType() );
    }

    @Override
    public void onInitialize()
    {
        super.onInitialize();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    protected SampleResourceModel createWidgetModel()
    {
        return new SampleResourceModel();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getResourcePath()
    {
        return "atom";
    }

    protected SampleResourceView createResource()
    {
        return new SampleResourceView();
    }

    @Override
    protected ResourceView getResourceView()
    {
        // A new view is created on every call; nothing here keeps it.
        return createResource();
    }

    @Override
    protected Clips createWidgetDescriptor()
    {
        return createWidgetModel();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance()
    {
        // Each allocation yields a separate SampleResourceModel, the same kind that
        // createWidgetDescriptor returns.
        return createWidgetModel();
    }
}
