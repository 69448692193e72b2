/*
 * Instances come from two construction paths. The name-and-id constructor runs the parameter
 * hooks, while the label constructors only set the repeat flag and scope and run no hooks. Running
 * goes through a chain: executeCommand calls execute, which dispatches on CoreObject or falls
 * through to invoke, and invoke reaches the ObjectInstance overload or returns null. A subclass
 * that overrides any link in the chain therefore intercepts the call there.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectInstance;

/**
 * An action of an object type (created with its name and persistent id), or a command of the
 * document window (created with its label and whether it repeats while its key is held).
 */
public class ActionDefinition extends InsertAction {
    private final boolean repeatable;

    public ActionDefinition(String name, int id) {
        super(name, id);
        this.repeatable = false;
        // Only this constructor runs the parameter hooks; a definition made from a label runs
        // none.
        addParameters();
    }

    public ActionDefinition(String label, boolean repeatable) {
        super(label, 0);
        this.repeatable = repeatable;
    }

    public ActionDefinition(String label, ActionCategory scope, boolean repeatable) {
        this(label, repeatable);
        // Assigned after this(...) returns, which is why the field cannot be final.
        this.scope = scope;
    }

    public ActionDefinition(String label, ActionCategory scope) {
        this(label, scope, false);
    }

    private ActionCategory scope;

    /** The scope of a command of the document window; null for one that works everywhere. */
    public ActionCategory getScope() {
        return scope;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    /**
     * Declares the arguments and attributes; runs once, from the constructor. The versions of the
     * subclasses name this hook in several ways; it runs each of them.
     */
    protected void addParameters() {
        // The hooks run in a fixed order: configure, declareParameters, defineParameters, then
        // declare. A subclass that overrides several of them sees them in this sequence.
        configure();
        declareParameters();
        defineParameters();
        declare();
    }

    protected void configure() {
    }

    protected void declareParameters() {
    }

    protected void defineParameters() {
    }

    public void addParameter(Argument argument) {
        addArgument(argument);
    }

    public void initialize() {
    }

    // The run hooks of the versions of the subclasses: each calls the next, so the one a subclass
    // overrides is the one that runs.

    @Override
    public Object executeCommand(ModelObject target, List arguments) {
        return execute(target, arguments);
    }

    public Object execute(ModelObject target, List arguments) {
        // Example: a CoreObject target goes from execute(CoreObject) to invoke(ModelObject), then
        // to invoke(ObjectInstance) if it is one, and otherwise yields null. Overriding
        // execute(CoreObject) stops the chain at that point.
        return target instanceof CoreObject ? execute((CoreObject) target, arguments) : invoke(target, arguments);
    }

    public Object execute(CoreObject target, List arguments) {
        return invoke((ModelObject) target, arguments);
    }

    public Object invoke(ModelObject target, List arguments) {
        return target instanceof ObjectInstance ? invoke((ObjectInstance) target, arguments) : null;
    }

    /** The last run hook: an action that overrides none of them does nothing. */
    public Object invoke(ObjectInstance target, List arguments) {
        return null;
    }

    /** The type of the result; the subclass names it in the role its version uses. */
    public Object getReturnType() {
        return null;
    }

    public Object getOwnerType() {
        // All three owner getters return getOwner here, so ActionMembers.ownerOf finds the same
        // type whichever of them it reads first.
        return getOwner();
    }

    public Object getOwnerClass() {
        return getOwner();
    }

    public Object getEngineType() {
        return getOwner();
    }

    /** Whether the audio engine runs the action rather than the program. */
    public boolean isImplementedOnEngine() {
        return false;
    }
}
