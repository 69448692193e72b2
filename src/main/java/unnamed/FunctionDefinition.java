/*
 * Keeps a static, thread-safe map from names to actions. Every FunctionDefinition registers
 * itself, and register can add any other InsertAction. A later entry with the same name replaces
 * the earlier one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A function that expressions call by name, such as "get_sample_reference": an action entry that
 * registers itself under its name when it is created. The evaluator runs it with the change
 * context it evaluates for and the argument values.
 */
public abstract class FunctionDefinition extends InsertAction {

    private static final Map<String, InsertAction> BY_NAME = new ConcurrentHashMap<>();

    protected FunctionDefinition(String name, int id) {
        super(name, id);
        // This runs before the subclass constructor has finished, so the map holds the object
        // while its subclass fields are still unset.
        register(this);
    }

    /** Makes the action a function that expressions call by its name, as an entry of this kind is when it is made. */
    public static void register(InsertAction function) {
        BY_NAME.put(function.getName(), function);
    }

    /** The registered entry of that name, or null. */
    public static InsertAction forName(String name) {
        return BY_NAME.get(name);
    }
}
