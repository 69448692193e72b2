/*
 * Each settings class owns one Context, and that context's Document holds a HashMap keyed by the
 * class's simple name. completeMembers calls activate, which calls refresh, and refresh does
 * nothing here. load takes the DataObject stored under the simple name, or creates one, and writes
 * it back, so the store and the class hold the same object. getState creates the state lazily and
 * reset drops it. createState returns null here, so without an override both give null.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.StyleValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The class of a settings object of a namespace. Its state is kept in the store of its document
 * under the class's name: completing the class activates it, which loads the state from there.
 */
public class SettingsField extends ObjectClass implements CompositeType, DataType {
    /**
     * One context per class instance, so each settings class has its own Document and store.
     */
    private final Context context = new Context(this);
    private DataObject state;

    public SettingsField(String name, int id) {
        super(name, id);
    }

    /** The context of a settings class: the document its settings are stored in. */
    public static class Context extends ObjectTypeContext {
        private final Document document = new Document();

        public Context(ObjectType type) {
            super(type);
        }

        public Document getDocument() {
            return document;
        }
    }

    /** A settings document: the stored state of each settings class, by name. */
    public static class Document {
        private final Map<String, Object> store = new HashMap<>();

        public Map<String, Object> getStore() {
            return store;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * defineMembers and linkMembers do nothing; only completeMembers acts, and it goes through
     * activate.
     */
    public void defineMembers() {
    }

    public void linkMembers() {
    }

    public void completeMembers() {
        activate();
    }

    public void activate() {
        refresh();
    }

    /** Reloads the state; a class whose state is stored overrides it to load it. */
    public void refresh() {
    }

    /** Forgets the state; it is made anew when asked for. */
    public void reset() {
        state = null;
    }

    /** Takes the state stored under this class's name, storing a new one if there is none. */
    public void load(Map<String, Object> store) {
        Object stored = store.get(getSimpleName());
        // A missing entry makes get return null, which instanceof rejects. That case, and a stored
        // value that is not a DataObject, both get a new state, and put then overwrites the entry
        // with it.
        state = stored instanceof DataObject ? (DataObject) stored : createState();
        store.put(getSimpleName(), state);
    }

    public boolean isModified() {
        return false;
    }

    public DataObject getState() {
        // The state stays null until it is asked for or loaded; while createState returns null,
        // every call tries to create it again.
        if (state == null) {
            state = createState();
        }
        return state;
    }

    protected DataObject createState() {
        return null;
    }

    /** A copy of a settings object of this class. */
    public StyleValue copy(ListElement element) {
        // The element must be a StyleValue, or the cast throws ClassCastException.
        return copyObject((StyleValue) element);
    }
}
