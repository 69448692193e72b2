/*
 * Keeps a value for each object of one member of an object type, and moves that value through
 * edits, listeners, copies and files. Values and listener lists sit in weak maps keyed by the
 * object, so an entry goes once nothing else holds the object. setValue runs store, which skips
 * equal values, then records the change, stores and notifies; applyValue stores and notifies
 * without a record; setStoredValue only stores. The factory "of" redirects reads and stores to a
 * field of the object, and readValue and writeValue move the value through a reader or writer by
 * its kind.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.ObjectWriter;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CopyFilter;
import com.drarovan.ramona.core.CopyTracker;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleLayout;

import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.PendingObjects;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * A member of an object type that holds one value on each object of the type, a named definition
 * of its type system. The plain property
 * keeps the values itself; generated properties override getValue and setValue to use the
 * object's own fields. A change is recorded on the object, so it can be undone.
 */
public class Property extends ContextHolder implements Member, StyleLayout, ChangeContext.ValueAccess {
    /**
     * Written together with the name as the identifier in writeValue; every property made by "of"
     * carries 0.
     */
    private final int id;
    private ObjectType owner;
    /**
     * Weak keys: a value held here does not keep its object alive.
     */
    private final Map<ChangeContext, Object> values = new WeakHashMap<>();
    private final Map<ChangeContext, ListenerList> listeners = new WeakHashMap<>();

    public Property(String name, int id) {
        super(name);
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ObjectType getOwner() {
        return owner;
    }

    @Override
    public void setOwner(ObjectType owner) {
        // Checked as an assert would be, with no assert: a subclass may declare its own
        // $assertionsDisabled, which must not meet one that javac adds here.
        if (Property.class.desiredAssertionStatus() && this.owner != null && this.owner != owner) {
            throw new AssertionError();
        }
        this.owner = owner;
    }

    /**
     * Reads the plain property's map; a subclass that overrides this, as "of" does, changes the
     * current value that store, applyValue, validate, copyValue and writeValue see.
     */
    public Object getValue(ChangeContext context) {
        return values.get(context);
    }

    /**
     * A property that keeps its value in the object's own field: read and store reach it. A value
     * stored, as a read from a file stores it, is no change of the object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ChangeContext> Property of(String name, java.util.function.Function<T, Object> read,
            java.util.function.BiConsumer<T, Object> store) {
        return new Property(name, 0) {
            @Override
            public Object getValue(ChangeContext object) {
                return read.apply((T) object);
            }

            // Replaces the plain store entirely, so setValue on such a property writes the field
            // with no equality check, no change record and no notice.
            @Override
            protected void store(ChangeContext object, Object value) {
                store.accept((T) object, value);
            }

            @Override
            public void setStoredValue(ChangeContext object, Object value) {
                // applyValue still notifies listeners for such a property, since it compares old
                // and new through the overridden getValue.
                store.accept((T) object, value);
            }
        };
    }

    /**
     * Records the change on the object, stores the value and tells the listeners of the object.
     */
    public void setValue(ChangeContext context, Object value) {
        store(context, value);
    }

    /**
     * The plain property's setter, that setValue runs: the accessors of the subclasses under their
     * several names set through it, past a generated subclass's own setValue.
     */
    protected void store(ChangeContext context, Object value) {
        Object old = getValue(context);
        // Identity is checked first, so two nulls return early; otherwise equals decides, so
        // Integer 3 stored over Integer 3 records nothing and notifies no one.
        if (old == value || old != null && old.equals(value)) {
            return;
        }
        // Recorded before the put, with the old and new values passed in, so the record does not
        // depend on reading the map after the write.
        context.recordChange(this, context, old, value);
        values.put(context, value);
        // Listeners are told after the put, so a listener that calls getValue sees the new value;
        // an object with no listener list skips the notice.
        ListenerList list = listeners.get(context);
        if (list != null) {
            list.fireValueChanged(this, value, old);
        }
    }

    /**
     * Stores the value and tells the listeners of the object; nothing is recorded.
     */
    public void applyValue(ChangeContext context, Object value) {
        Object old = getValue(context);
        // An equal value is stored as well; only the notice depends on a difference, checked with
        // Objects.equals so that a null on either side is compared too.
        setStoredValue(context, value);
        ListenerList list = listeners.get(context);
        if (list != null && !java.util.Objects.equals(old, value)) {
            list.fireValueChanged(this, value, old);
        }
    }

    /** Stores the value with no record and no notice. */
    public void setStoredValue(ChangeContext context, Object value) {
        values.put(context, value);
    }

    /** A hint is taken only while the object has no value; a default is stored with no record. */
    public void setHint(com.drarovan.ramona.core.DataObject object, ValueContext hint) {
        // The hint goes through setValue, so taking it is recorded and notified like an edit; a
        // value already present, of any kind, is kept.
        if (getValue(obj(object)) == null) {
            setValue(obj(object), hint.getValue());
        }
    }

    public void setDefaultValue(com.drarovan.ramona.core.DataObject object, ValueContext value) {
        // Overwrites whatever the object holds, without a record or a notice.
        setStoredValue(obj(object), value.getValue());
    }

    /** The value this property keeps for the object, past a generated subclass's own getValue. */
    protected Object load(ChangeContext context) {
        // Unlike getValue, this reads the map directly, so an override of getValue does not reach
        // it.
        return values.get(context);
    }

    /** The address of this property on the object. */
    protected BindingParameter address(ChangeContext context) {
        // Makes a new binding parameter on each call, pairing the object with this property.
        return new BindingParameter(context, this);
    }

    /** The object, handed in as one of the model's roles, as the change context it is. */
    protected static ChangeContext obj(Object object) {
        // Throws ClassCastException for an object that is not a ChangeContext.
        return (ChangeContext) object;
    }

    @Override
    public Object read(ChangeContext object) {
        // read and write give the value-access view of getValue and setValue, so a write through
        // that view is recorded like any edit.
        return getValue(object);
    }

    @Override
    public void write(ChangeContext object, Object value) {
        setValue(object, value);
    }

    public void addListener(ChangeContext context, ChangeListener listener) {
        ListenerList.add(listeners, context, listener);
    }

    public void removeListener(ChangeContext context, ChangeListener listener) {
        ListenerList.remove(listeners, context, listener);
    }

    /**
     * The plain property is never required, so validate always passes for it; a subclass that
     * returns true here makes a null value fail.
     */
    public boolean isRequired() {
        return false;
    }

    public boolean isPersistent() {
        return true;
    }

    /**
     * A required property must hold a value.
     */
    public void validate(ChangeContext context) throws InvariantFailedException {
        if (isRequired() && getValue(context) == null) {
            throw new InvariantFailedException(context, this);
        }
    }

    /**
     * Copies the value of the original into the copy.
     */
    public void copyValue(ChangeContext copy, ChangeContext original, CopyFilter filter, CopyTracker tracker,
            ChangeContext source) {
        // Goes through setValue, so the copy records a change and its listeners hear of it unless
        // it already holds an equal value.
        setValue(copy, getValue(original));
    }

    /**
     * Reads the value of this property, of the given kind, into the object. A kind that a plain
     * property cannot hold is skipped.
     */
    public void readValue(ObjectReader reader, SerialState state, PendingObjects pending, ValueType type,
            ChangeContext context) throws CannotConvertTypeException, ValueOutOfRangeException, ScannerException,
            UnexpectedTokenException, InvalidCharInStringException, UnknownStringEncodingException,
            InvalidUUIDException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
            InvalidDocumentException, IOException {
        // Each kind goes through setValue, so a read from a file is recorded and notified on the
        // plain property; for NULL the null token is consumed before null is set.
        switch (type) {
            case NULL:
                reader.readNull();
                setValue(context, null);
                break;
            case BOOLEAN:
                setValue(context, reader.readBoolean());
                break;
            case INT:
                setValue(context, reader.readInt());
                break;
            case LONG:
                setValue(context, reader.readLong());
                break;
            case DOUBLE:
                setValue(context, reader.readDouble());
                break;
            case STRING:
                setValue(context, reader.readString());
                break;
            case UUID:
                setValue(context, reader.readUUID());
                break;
            default:
                // Any other kind is read past and dropped, which leaves the reader at the next
                // entry and the object's value unchanged.
                type.skip(reader);
        }
    }

    /**
     * Writes the identifier of this property and its value on the object.
     */
    public void writeValue(ChangeContext context, WriteContext writeContext, ObjectWriter writer,
            WrittenObjects written) throws IOException {
        // The identifier, id with name, comes first and is followed by exactly one value.
        writer.writeIdentifier(new Identifier(id, getName()));
        Object value = getValue(context);
        if (value == null) {
            writer.writeNull();
        } else if (value instanceof Boolean) {
            writer.writeBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Integer, Short and Byte are all written as an int, so a Short 5 reads back through
            // readValue as an Integer 5.
            writer.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            // Long is caught before the general Number case, so a large value is not passed
            // through a double.
            writer.writeLong((Long) value);
        } else if (value instanceof Number) {
            // Any other Number, such as a Float or a BigDecimal, becomes a double.
            writer.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof UUID) {
            writer.writeUUID((UUID) value);
        } else if (value instanceof Enum) {
            // An enum is written by its name and reads back through readValue as a plain String,
            // not as the constant.
            writer.writeString(((Enum) value).name());
        } else {
            // Any other value is written as its toString text.
            writer.writeString(value.toString());
        }
    }
}
