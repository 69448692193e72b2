/*
 * Keeps undo and redo stacks of commands. push runs a command, records it and clears redo.
 * getUndoCommand and getRedoCommand hand out Step objects that move the top command between the
 * stacks. execute runs a command without recording it, and commit only increments a counter.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The undo history of a window: a command pushed is executed and goes on the undo list; undoing one
 * moves it to the redo list. commit only counts the steps.
 */
public class UndoBuffer {
    private final Deque<com.drarovan.flt.document.core.iface.UndoCommand> undo = new ArrayDeque<>();
    private final Deque<com.drarovan.flt.document.core.iface.UndoCommand> redo = new ArrayDeque<>();
    private int steps;

    public Object getUndoCommand() {
        // Each call makes a new Step bound to the live stacks. The Step pops whatever is on top
        // when it runs, not when it was made.
        return undo.isEmpty() ? null : new Step(undo, redo, true);
    }

    public Object getRedoCommand() {
        return redo.isEmpty() ? null : new Step(redo, undo, false);
    }

    public void push(com.drarovan.flt.document.core.iface.UndoCommand command) {
        // The command runs before it is recorded, so one that throws is never pushed and the redo
        // stack survives.
        command.execute();
        undo.push(command);
        // A new action discards the redo history.
        redo.clear();
    }

    public void execute(com.drarovan.flt.document.core.iface.UndoCommand command) {
        // This runs the command without recording it, so it cannot be undone through this buffer.
        command.execute();
    }

    public void commit() {
        steps++;
    }

    /** Moves the last command of one list to the other, undoing (reverting) or redoing (executing) it. */
    private static final class Step implements com.drarovan.flt.document.core.iface.UndoCommand {
        private final Deque<com.drarovan.flt.document.core.iface.UndoCommand> from;
        private final Deque<com.drarovan.flt.document.core.iface.UndoCommand> to;
        private final boolean undoing;

        Step(Deque<com.drarovan.flt.document.core.iface.UndoCommand> from, Deque<com.drarovan.flt.document.core.iface.UndoCommand> to,
                boolean undoing) {
            this.from = from;
            this.to = to;
            this.undoing = undoing;
        }

        @Override
        public void execute() {
            // For undo, "from" is the undo stack and the command is reverted, then pushed onto
            // redo. pop throws NoSuchElementException if the source emptied after the Step was
            // made.
            com.drarovan.flt.document.core.iface.UndoCommand command = from.pop();
            apply(command, undoing);
            to.push(command);
        }

        @Override
        public void revert() {
            com.drarovan.flt.document.core.iface.UndoCommand command = to.pop();
            // This reverses execute: it takes the command back from "to", applies the opposite
            // operation and returns the command to "from".
            apply(command, !undoing);
            from.push(command);
        }

        private static void apply(com.drarovan.flt.document.core.iface.UndoCommand command, boolean revert) {
            if (revert) {
                command.revert();
            } else {
                command.execute();
            }
        }
    }
}
