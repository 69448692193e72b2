/*
 * Base of the commands that run on document objects. The generic invoke casts its target to
 * DocumentObject and passes it to the typed invoke that subclasses override. The type getters form
 * two chains with defaults: getPropertyDefault leads to getOwnerType through getDataType, and
 * getResultType leads to getValueType, which is null unless overridden.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * A command of an object type, run on a document object. Its subclasses declare their parameters
 * and attributes (initDefaults is one more name of that hook), and name the owner and result types.
 */
public abstract class CommandDefinition extends ActionDefinition {

    protected CommandDefinition(String name, int id) {
        super(name, id);
    }

    @Override
    protected void addParameters() {
        // The base parameters are added first, so initDefaults in a subclass runs after them and
        // can build on them.
        super.addParameters();
        initDefaults();
    }

    protected void initDefaults() {
    }

    @Override
    public Object invoke(ModelObject target, List arguments) {
        // The target must be a DocumentObject; any other ModelObject makes this cast throw
        // ClassCastException.
        return invoke((DocumentObject) target, arguments);
    }

    /** Runs the command; a command that does not override it does nothing. */
    public Object invoke(DocumentObject target, List arguments) {
        return null;
    }

    /** The type the command belongs to. */
    public Object getPropertyDefault() {
        return getDataType();
    }

    public Object getDataType() {
        return getOwnerType();
    }

    @Override
    public Object getResultType() {
        return getValueType();
    }

    public Object getValueType() {
        // With this default the command declares no result type; a subclass overrides it to name
        // one.
        return null;
    }
}
