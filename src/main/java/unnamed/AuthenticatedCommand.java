/*
 * Defines the "authenticated" event for LoginPage owners. createInstance builds an
 * AuthenticatedEvent tied to the owner. setValue hands an event to the page's onAuthenticated
 * handler, and listener registration forwards to the page's authenticated-listener methods. The
 * Object-typed overrides cast their arguments and delegate to the typed overloads, so every owner
 * passed in must be a LoginPage.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class AuthenticatedCommand extends EventDefinition
{
    protected void initDefaults() {
        setAttribute("not_engine", Boolean.TRUE);
    }
    public AuthenticatedCommand() {
        super("authenticated", 0);
    }
    @Override
    public DataType getDataType() {
        return ServiceRegistry.getLoginPageType();
    }
    public AuthenticatedEvent createValue(ModelObject owner, Object[] args) {
        return new AuthenticatedEvent((LoginPage) owner);
    }
    public void setValue(ModelObject owner, AuthenticatedEvent data) {
        assert owner != null;
        ((LoginPage) owner).onAuthenticated(data);
    }
    @Override
    public void addListener(ModelObject owner, ChangeListener callback) {
        ((LoginPage) owner).addAuthenticatedListener(callback);
    }
    @Override
    public void removeListener(ModelObject owner, ChangeListener callback) {
        ((LoginPage) owner).removeAuthenticatedListener(callback);
    }
    @Override
    public void setValue(ModelObject owner, Object data) {
        Object src = data;
        // The cast throws ClassCastException for any other type, while null passes the cast
        // unchanged.
        setValue(owner, (AuthenticatedEvent) src);
    }
    @Override
    public Object createInstance(ModelObject owner, Object[] args) {
        return createValue(owner, args);
    }
}
