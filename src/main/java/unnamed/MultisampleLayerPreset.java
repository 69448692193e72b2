/*
 * Concrete preset type named multisample_layer_preset with id 838, category sampling, and
 * presetModel as its supertype. It defines one layer property, made through the overridable
 * createLayer, and sets the type attribute not_engine to TRUE. Its instances are
 * MultisampleLayerPresetModel objects, made by createLayerModel.
 */
package unnamed;

public class MultisampleLayerPreset extends PresetModelType
{
	public MultisampleLayerPreset()
	{
        super("multisample_layer_preset", 838);
	}

	public final LayerProperty getLayer()
	{
		return layer;
	}

	protected LayerProperty createLayer()
	{
		return new LayerProperty();
	}

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getCategory()
	{
		return "sampling";
	}

	@Override
	public void defineProperties()
	{
		super.defineProperties();
		// Only this method assigns layer, so getLayer returns null until defineProperties has run.
		layer = createLayer();
		addProperty(layer);
		layer.setUp();
        setAttribute("not_engine", Boolean.TRUE);
	}

    @Override
    public void defineSupertypes()
    {
        addSupertype(FloatCore.presetModel());
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newModelObject()
    {
        return createLayerModel();
    }

    @Override
	public void completeDefinition()
	{
		super.completeDefinition();
	}

	protected MultisampleLayerPresetModel createLayerModel()
	{
		return new MultisampleLayerPresetModel();
	}

	private LayerProperty layer;
}
