/*
 * Expands one definition into count actions on a view, each bound to the one handler with its own
 * index.
 */
package unnamed;

/**
 * A command of the document window that exists once for each index below its count: register
 * gives a view one action per index, named after the definition and the 1-based index, which all
 * run the one handler with their 0-based index.
 */
public class IndexedActionDefinition extends ActionDefinition {
    private final int count;

    public IndexedActionDefinition(String label, ActionCategory scope, boolean repeatable, int count) {
        super(label, scope, repeatable);
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void register(PanelSetView view, java.util.function.IntConsumer handler) {
        for (int i = 0; i < count; i++) {
            // A final copy of the loop variable is needed because the lambda cannot capture the
            // changing i.
            int index = i;
            // For example, name jump with count 3 registers jump_1, jump_2 and jump_3, which call
            // the handler with 0, 1 and 2; a count of 0 or less registers nothing.
            ActionDefinition definition = new ActionDefinition(getName() + "_" + (i + 1), getScope(), isRepeatable());
            view.register(Action.create(definition, (Runnable) () -> handler.accept(index)));
        }
    }
}
