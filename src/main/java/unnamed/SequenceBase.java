/*
 * An abstract property carrying an optional flag fixed at construction, leaving the handling of
 * sequence data and style lookups to subclasses. Every data operation and style getter takes the
 * change context of the object being worked on, and this class keeps no per-object state, so the
 * context decides which object's data is read or changed. Subclasses also name the object type
 * they belong to.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A field of an object type that holds the object's sequence data: set, read, added and changed on
 * the object, and observed there.
 */
public abstract class SequenceBase extends Property {
    /**
     * Fixed at construction; this class only reports it and never acts on it.
     */
    private final boolean optional;

    protected SequenceBase(String name, int id, boolean optional) {
        super(name, id);
        this.optional = optional;
    }

    public boolean isOptional() {
        return optional;
    }

    public abstract void setData(ChangeContext context, Object data);

    public abstract Object getDataValue(ChangeContext context);

    public abstract void addData(ChangeContext context, Object data);

    public abstract void changeData(ChangeContext context, Object data);

    public abstract ObjectType getObjectType();

    public abstract StyleNumber getStyleNumber(ChangeContext context);

    public abstract StyleLayout getStyleLayout(ChangeContext context);

    public abstract StyleBinding getStyleBinding(ChangeContext context);
}
