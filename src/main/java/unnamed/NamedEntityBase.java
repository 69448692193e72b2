/*
 * Holds an id, an optional name and a constructed flag. initializeEntity stores the id and then
 * runs the defaults hook, which clears the name, so any name set before that call is lost.
 */
package unnamed;

import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

/**
 * An entity known by an id and a name, such as a mode of a view. It is initialized with its id,
 * given its defaults, then completed.
 */
public abstract class NamedEntityBase {
    protected String id;
    protected String name;
    private boolean constructed;

    protected void initializeEntity(String id) {
        this.id = id;
        // Runs after the id is set, so a subclass hook can read it.
        initDefaults();
    }

    /** Sets the defaults of the entity; a subclass names this hook its own way. */
    protected void initDefaults() {
        initEntityDefaults();
    }

    /** The entity has no name until it is given one. */
    protected void initEntityDefaults() {
        name = null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void completeConstruction() {
        // The flag only goes one way; nothing here clears it.
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    /** A hook for the end of a read from a document; it reads nothing, and no reader calls it. */
    public void readFrom(DocumentReader reader) throws InvalidDocumentException {
    }
}
