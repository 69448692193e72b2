/*
 * Command with one text parameter, machine_id, that returns the LoggedInUser a UserSessionObject
 * gives for that id. invoke delegates to execute.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class GetLoggedInUserCommand extends CommandDefinition {

    protected void configure() {
        addParameter(new ParameterDefinition("machine_id", TextValueType.instance()));
        setAttribute("not_engine", Boolean.TRUE);
    }
    
    
    public GetLoggedInUserCommand()
    {
        super("get_logged_in_user_with_machine_id", 1289);
    }

    @Override
    public PropertyDefault getPropertyDefault() {
        return FloatCore.userSession();
    }
    @Override
    public ValueType getResultType()
    {
        return FloatCore.loggedInUser().getValueType();
    }
    
    public LoggedInUser execute(DocumentObject obj, List list)
    {
        assert obj != null;
        // The first argument is turned into a string with toString. An empty list throws
        // IndexOutOfBoundsException, and a null argument throws NullPointerException.
        return ((UserSessionObject)obj).getLoggedInUser(list.get(0).toString());
    }

    @Override
    public Object invoke(DocumentObject obj, List list)
    {
        return execute(obj, list);
    }
}
