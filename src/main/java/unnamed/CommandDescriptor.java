/*
 * Base of the undoable commands. Subclasses supply the argument maker, execute, undo and redo. run
 * chains them in a fixed order: make the arguments, execute with them, then record the change on
 * the same object. The arguments object is also the UndoData that undo and redo later get back.
 * configure hands the choice of where the command runs to markNotEngine.
 */
package unnamed;

import com.drarovan.ramona.core.Peer;

/**
 * An undoable command of a command type: it makes its arguments for a target, runs on the target
 * with them, and undoes and redoes a run from the arguments it kept (its undo data).
 */
public abstract class CommandDescriptor extends ActionDefinition {

    protected CommandDescriptor(String name, int id) {
        super(name, id);
    }

    @Override
    protected void configure() {
        markNotEngine();
    }

    /** Declares where the command runs: one that the program runs, not the engine, says so. */
    protected abstract void markNotEngine();

    /** The type whose objects the command runs on. */
    public abstract TypeDescriptor getCommandType();

    public abstract Object instantiateArgs(Peer target, Object[] args);

    public abstract void execute(Peer target, Object args);

    public abstract void undo(Peer target, UndoData data);

    public abstract void redo(Peer target, UndoData data);

    /**
     * Runs the command on target with the arguments made from args, and records the run so that
     * the document's undo takes it back; the arguments, which the run filled in, are returned.
     */
    public UndoData run(Peer target, Object[] args) {
        // instantiateArgs must return an UndoData, or this cast throws ClassCastException.
        UndoData arguments = (UndoData) instantiateArgs(target, args);
        execute(target, arguments);
        // The recording happens only after execute returns, so a run that throws leaves no undo
        // entry.
        arguments.recordChange(this, arguments, Boolean.FALSE, Boolean.TRUE);
        return arguments;
    }
}
