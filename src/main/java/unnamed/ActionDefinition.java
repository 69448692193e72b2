package unnamed;

/**
 * An action of an object type (created with its name and persistent id), or a command of the
 * document window (created with its label and whether it repeats while its key is held).
 */
public class ActionDefinition extends InsertAction {
    private final boolean repeatable;

    public ActionDefinition(String name, int id) {
        super(name, id);
        this.repeatable = false;
        addParameters();
    }

    public ActionDefinition(String label, boolean repeatable) {
        super(label, 0);
        this.repeatable = repeatable;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    /** Declares the arguments and attributes; runs once, from the constructor. */
    protected void addParameters() {
    }

    public void addParameter(Argument argument) {
        addArgument(argument);
    }

    public void initialize() {
    }
}
