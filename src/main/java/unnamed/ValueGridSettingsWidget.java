/*
 * Type for the non-public value_grid_settings document node, registered under the path
 * timeline/grid. It has three fields, grid, scroll and zoom model, each made by an overridable
 * factory, then added and attached in that order. The type also carries the attribute not_engine
 * set to true, and its instances are new ValueGridSettings objects.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public class ValueGridSettingsWidget extends BaseDocumentNode
{
	private GridModelField gridModel;
	private ScrollModelField scrollModel;
	private ZoomModelField zoomModel;
	
	public ValueGridSettingsWidget()
	{
		super("value_grid_settings", 678);
	}
	
	protected ValueGridSettingsWidget(String path, int uuid)
	{
		super(path, uuid);
	}
    
    @Override
    public void initSuperType()
    {
        setSuperType(getTypeSystem().getCoreTypes().getDocumentNodeType());  
    }
    
    @Override
    public void initFields()
    {
        super.initFields();
        
        // Each field is stored before addField and onAttach, so its getter returns null until
        // initFields has run.
        this.gridModel = createGridModel();
        addField(this.gridModel);
        this.gridModel.onAttach();
        
        this.scrollModel = createScrollModel();
        addField(this.scrollModel);
        this.scrollModel.onAttach();
        
        this.zoomModel = createZoomModel();
        addField(this.zoomModel);
        this.zoomModel.onAttach();
        
        setAttribute("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void initMethods()
    {
        super.initMethods();
    }
    

	protected ValueGridSettings createDefaultRow()
	{
		return new ValueGridSettings();
	}
	
    @Override
    public boolean isPublicType()
    {
        return false;
    }
    
    @Override
    public String getPath()
    {
        return "timeline/grid";
    }
    
    public final GridModelField getGridModel()
	{
		return gridModel;
	}
    
    public final ScrollModelField getScrollModel()
	{
		return scrollModel;
	}
    
    public final ZoomModelField getZoomModel()
	{
		return zoomModel;
	}
    
    protected GridModelField createGridModel()
	{
		return new GridModelField();
	}
    
    protected ScrollModelField createScrollModel()
	{
		return new ScrollModelField();
	}
    
    protected ZoomModelField createZoomModel()
	{
		return new ZoomModelField();
	}

	@Override
	protected ModelNode createInstance()
	{
		// Delegates to createDefaultRow, so overriding that method changes the instance class.
		return createDefaultRow();
	}
}
