/*
 * Mapping widget type for GainChangeMeterMapping, derived from the global MappingWidgetType. Its
 * many covariant accessors reduce to two routes: create methods return a new
 * GainChangeMeterMapping from createModel, while get methods return the shared
 * GainChangeMeterMapping.getDefault(). The mapping provider is likewise built anew by
 * createMappingProvider on each request.
 */
package unnamed;

public class GainChangeMeterMiniatureWidget extends MappingWidgetType
{
    public GainChangeMeterMiniatureWidget()
    {
        super( "gain_change_meter_miniature_mapping_widget", 0 );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( GlobalContext.getMappingWidgetType() );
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

    protected GainChangeMeterMapping createModel()
    {
        return new GainChangeMeterMapping();
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    public GainChangeMeterMapping getDefaultMapping()
    {
        return GainChangeMeterMapping.getDefault();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getResourcePath()
    {
        return "core/device/mixer_miniature_panel";
    }

    protected GainChangeMeterMappingProvider createMappingProvider()
    {
        return new GainChangeMeterMappingProvider();
    }

    @Override
    protected MappingProvider getMappingProvider()
    {
        // Nothing is cached here: every call, including those through getMappingHandle, returns a
        // distinct provider instance.
        return createMappingProvider();
    }

    @Override
    protected BindingProvider getMappingHandle()
    {
        return createMappingProvider();
    }

    @Override
    public CursorDeviceBinding getMappingTarget()
    {
        // The shared default is returned under the CursorDeviceBinding, Clips and ModelObject
        // types, so GainChangeMeterMapping has to be all three.
        return getDefaultMapping();
    }

    @Override
    protected CursorDeviceBinding createMappingAdapter()
    {
        return createModel();
    }

    @Override
    public Clips getMappingValue()
    {
        return getDefaultMapping();
    }

    @Override
    protected Clips createWidgetDescriptor()
    {
        return createModel();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultInstance()
    {
        return getDefaultMapping();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext allocateInstance()
    {
        return createModel();
    }
}
