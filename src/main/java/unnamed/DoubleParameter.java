/*
 * Abstract base for a double-valued member of a timing modifier. Subclasses supply, for a given
 * ChangeContext, the value access, the change notification and the style number, layout and
 * binding, while this class keeps the member's id and owner. Every accessor takes the object it
 * applies to, so one parameter instance serves all objects of its type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A double parameter of a timing modifier: its subclass reads and writes the value on the object
 * itself (setValue stores the field, setSwing is the recorded edit, setSwingRaw the change), with a
 * default and a range.
 */
public abstract class DoubleParameter extends ContextHolder implements Member {
    private final int id;
    private ObjectType owner;

    protected DoubleParameter(String name, int id, boolean required, double defaultValue, double minimum,
            double maximum) {
        super(name);
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ObjectType getOwner() {
        // Falls back to the subclass's object type until setOwner supplies an owner;
        // setOwner(null) brings the fallback back.
        return owner != null ? owner : getObjectType();
    }

    @Override
    public void setOwner(ObjectType owner) {
        this.owner = owner;
    }

    public abstract ObjectType getObjectType();

    public abstract double getValue(ChangeContext object);

    public abstract void setValue(ChangeContext object, double value);

    public abstract void setSwing(ChangeContext object, double value);

    public abstract void setSwingRaw(ChangeContext object, double value);

    public abstract void addListener(ChangeContext object, ChangeListener listener);

    public abstract void removeListener(ChangeContext object, ChangeListener listener);

    public abstract StyleNumber getStyleNumber(ChangeContext object);

    public abstract StyleLayout getStyleLayout(ChangeContext object);

    public abstract StyleBinding getStyleBinding(ChangeContext object);
}
