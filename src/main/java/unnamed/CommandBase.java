/*
 * An abstract command whose execute builds a value with createValue, applies it with applyValue,
 * then fires it to the listeners registered for the same change context, and always returns null.
 * By default the value is the argument array and applying does nothing. declareParameters runs
 * from the constructor, before any subclass field initializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A command of an object type: running it on an object makes a value from the arguments and
 * applies it to the object; the object's listeners of the command hear each applied value.
 */
public abstract class CommandBase extends InsertAction {
    /**
     * Weak keys let a context that is referenced nowhere else drop its listener list; lookup uses
     * context equality, not identity.
     */
    private final Map<ChangeContext, ListenerList> listeners = new WeakHashMap<>();

    /** A command whose subclass gives no name or id. */
    protected CommandBase() {
        this(null, 0);
    }

    protected CommandBase(String name, int id) {
        super(name, id);
        declareParameters();
    }

    protected void declareParameters() {
    }

    /** A command has no child components; subclasses that hold some make them here. */
    public void createChildren() {
    }

    /** The value a run applies; by default the arguments themselves. */
    public Object createValue(ChangeContext context, Object[] arguments) {
        return arguments;
    }

    public void applyValue(ChangeContext context, Object value) {
    }

    @Override
    public Object execute(ChangeContext context, List arguments) {
        Object value = createValue(context, arguments.toArray());
        applyValue(context, value);
        ListenerList list = listeners.get(context);
        if (list != null) {
            list.fireEvent(value);
        }
        return null;
    }

    public void addListener(ChangeContext context, ChangeListener listener) {
        ListenerList.add(listeners, context, listener);
    }

    public void removeListener(ChangeContext context, ChangeListener listener) {
        ListenerList.remove(listeners, context, listener);
    }
}
