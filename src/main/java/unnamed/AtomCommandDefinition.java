/*
 * Describes an atom command as a WidgetType: defining supertypes runs registerTypes, the category
 * goes straight to setCategory, and the default instance is what createInstance returns.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/** Descriptor of an atom command: its category type, and the shared and new instances of its atom. */
public class AtomCommandDefinition extends WidgetType {
    public AtomCommandDefinition(String name, int id) {
        super(name, id);
    }

    @Override
    public void defineSupertypes() {
        registerTypes();
    }

    /** Names the category type of the command. */
    public void registerTypes() {
    }

    public void setCategoryType(Object category) {
        setCategory(category);
    }

    public boolean isStateless() {
        return false;
    }

    public boolean hasSideEffects() {
        return true;
    }

    /**
     * The result of createInstance is cast, so this throws ClassCastException when that result is
     * not a DocumentObject.
     */
    public DocumentObject getDefaultInstance() {
        return (DocumentObject) createInstance();
    }
}
