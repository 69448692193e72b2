/*
 * Actions bound to an ObjectClass. The constructor calls initFlags, executeCommand forwards to the
 * abstract execute, and getCommand defaults to ResultType.DEFAULT.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/** An action of a class, run on one of its objects; its flags are set when it is made. */
public abstract class ActionMember extends InsertAction {
    protected ActionMember(String name, int id) {
        super(name, id);
        // Runs before subclass field initializers, so an override sees those fields unset.
        initFlags();
    }

    protected void initFlags() {
    }

    /** The class the action belongs to. */
    public abstract ObjectClass getContainer();

    public ResultType getCommand() {
        return ResultType.DEFAULT;
    }

    public abstract Object execute(ModelObject instance, List arguments);

    @Override
    public Object executeCommand(ModelObject target, List arguments) {
        return execute(target, arguments);
    }
}
