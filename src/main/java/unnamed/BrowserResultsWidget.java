/*
 * Abstract type descriptor for browser results views, a viewWidget subtype in category library.
 * The protected constructor lets subtypes pass their own name and id. The public one uses
 * browser_results_widget with id 0.
 */
package unnamed;

public class BrowserResultsWidget extends ViewWidgetType
{
    protected BrowserResultsWidget(final String name, final int id)
    {
        super(name, id);
    }

    public BrowserResultsWidget()
    {
        this("browser_results_widget", 0);
    }

    @Override
	public void defineProperties()
	{
		super.defineProperties();
	}

    @Override
    public void defineSupertypes()
    {
        addSupertype(CoreWidgetTypes.viewWidget());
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
}
