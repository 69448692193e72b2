/*
 * Defines the "navigate_back" event for LoginPage owners. createInstance builds a
 * NavigateBackEvent tied to the owner. setValue passes an event to the page's onNavigateBack
 * handler, and listener registration forwards to the page's navigate-back listener methods. The
 * Object-typed overrides cast and delegate to the typed overloads, so any owner must be a
 * LoginPage.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class NavigateBackCommand2 extends EventDefinition
{
    protected void initDefaults() {
        setAttribute("not_engine", Boolean.TRUE);
    }
    public NavigateBackCommand2() {
        super("navigate_back", 0);
    }
    @Override
    public DataType getDataType() {
        return ServiceRegistry.getLoginPageType();
    }
    public NavigateBackEvent createValue(ModelObject owner, Object[] args) {
        return new NavigateBackEvent((LoginPage) owner);
    }
    public void setValue(ModelObject owner, NavigateBackEvent data) {
        assert owner != null;
        ((LoginPage) owner).onNavigateBack(data);
    }
    @Override
    public void addListener(ModelObject owner, ChangeListener callback) {
        ((LoginPage) owner).addNavigateBackListener(callback);
    }
    @Override
    public void removeListener(ModelObject owner, ChangeListener callback) {
        ((LoginPage) owner).removeNavigateBackListener(callback);
    }
    @Override
    public void setValue(ModelObject owner, Object data) {
        Object src = data;
        // Throws ClassCastException if data is some other type, while a null data value passes the
        // cast.
        setValue(owner, (NavigateBackEvent) src);
    }
    @Override
    public Object createInstance(ModelObject owner, Object[] args) {
        // The args array is forwarded, but createValue uses only the owner.
        return createValue(owner, args);
    }
}
