/*
 * Abstract type descriptor named browser_tree_widget, a viewWidget subtype in category library
 * that owns one BrowserTreeModel property. defineProperties creates it through the overridable
 * createTreeModel, registers it and calls setUp. getTreeModel returns null before that has run.
 */
package unnamed;

public class BrowserTreeWidget extends ViewWidgetType
{
	public BrowserTreeWidget()
	{
        super("browser_tree_widget", 0);
	}

	public final BrowserTreeModel getTreeModel()
	{
		return treeModel;
	}

	protected BrowserTreeModel createTreeModel()
	{
		return new BrowserTreeModel();
	}

    @Override
    public void defineSupertypes()
    {
        addSupertype(CoreWidgetTypes.viewWidget());
    }

    @Override
	public void defineProperties()
	{
		super.defineProperties();
		treeModel = createTreeModel();
		addProperty(treeModel);
		treeModel.setUp();
	}

	@Override
	public String getCategory()
	{
		return "library";
	}

    @Override
	public boolean isAbstract()
	{
		return true;
	}

    @Override
	public void completeDefinition()
	{
		super.completeDefinition();
	}

	private BrowserTreeModel treeModel;
}
