/*
 * Library-category widget with a fixed name and number that populate fills from the registry's
 * column browser service. activate and deactivate only call the base class, and the protected
 * constructor lets subclasses pass their own name and number.
 */
package unnamed;

public class ColumnBrowserSessionWidget extends WidgetBase
{
    public ColumnBrowserSessionWidget() {
        super("column_based_search_session_widget", 0);
    }
    
    protected ColumnBrowserSessionWidget(final String s, final int n) {
        super(s, n);
    }
    
    @Override
    public void populate() {
        this.populate(ServiceRegistry.getColumnBrowserService());
    }
    
    @Override
    public void activate() {
        super.activate();
    }
    
    @Override
    public void deactivate() {
        super.deactivate();
    }
    
    @Override
    public String getCategory() {
        return "library";
    }
}
