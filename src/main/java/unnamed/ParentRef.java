/*
 * Models a property whose value is one object or a list of them, where the strength chosen at
 * construction decides ownership throughout. store keeps parent links in step when the value
 * changes; readItems parses a single object, a null or a list, sets it and adopts unparented
 * objects; writeValue writes the identifier and then each item, in place or as null; copyValue
 * deep-copies or shares. getItems turns any stored value into a list, and the counting, filtering,
 * validation and accessor methods all go through it. Only STRONG changes behavior; every other
 * strength is handled alike.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.ObjectWriter;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CopyFilter;
import com.drarovan.ramona.core.CopyTracker;
import com.drarovan.ramona.core.CopyWriter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ItemFilter;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.ExpressionSource;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.ItemWriter;
import com.drarovan.ramona.serial.PendingObjects;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WriteFilter;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A property whose value is an object of another type, or a list of them. A strong one owns its
 * objects: each takes the owner, under this property, as its parent.
 */
public class ParentRef extends Property {
    /**
     * STRONG switches on reparenting in store, adoption on read, in-place writing and deep
     * copying; any other strength leaves held objects where they are, writes them as null and
     * shares them on copy.
     */
    private final ReferenceStrength strength;
    private final String inverseName;
    private final boolean isAbstract;

    public ParentRef(String name, int id, ReferenceStrength strength, String inverseName, boolean isAbstract) {
        super(name, id);
        this.strength = strength;
        this.inverseName = inverseName;
        this.isAbstract = isAbstract;
    }

    public ReferenceStrength getStrength() {
        return strength;
    }

    public ReferenceStrength getReferenceStrength() {
        return strength;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    /**
     * The type of the objects held: the owner's type here; generated properties name their target type.
     */
    public ObjectType getType() {
        return getOwner();
    }

    public ObjectType resolveType(ExpressionSource source) {
        return getType();
    }

    public PropertyExpression getExpression() {
        return new PropertyExpression(new SourceExpression(getType().getContext()));
    }

    public PropertyExpression getExpression(ExpressionSource source) {
        return new PropertyExpression(new SourceExpression(resolveType(source).getContext()));
    }

    public Icon getValue() {
        return getExpression();
    }

    /**
     * Sets the held object; a strong property makes the object owned by the context, and an object
     * it no longer holds leaves the context.
     */
    @Override
    protected void store(ChangeContext context, Object value) {
        // The old value must be read before super.store, since afterwards getValue returns the new
        // one.
        Object old = getValue(context);
        // A single old value, including null, is wrapped as a one-item list so both loops treat
        // every shape alike; a null item has no change context and is skipped.
        List out = old instanceof List ? (List) old : Collections.singletonList(old);
        super.store(context, value);
        if (strength == ReferenceStrength.STRONG) {
            List in = value instanceof List ? (List) value : Collections.singletonList(value);
            for (Object item : out) {
                ChangeContext c = item instanceof StyleValue ? ((StyleValue) item).getChangeContext() : null;
                // Only an object parented by this very context under this very property is
                // detached, and only when the new value no longer holds it. Example: old [A, B],
                // new [B, C] detaches A and leaves B; an object owned under another property keeps
                // its parent.
                if (c != null && !in.contains(item) && c.getParent() == context && c.getParentFeature() == this) {
                    c.setParent((ParentRef) null, null);
                }
            }
            for (Object item : in) {
                // Every held object, including one kept from the old value such as B, is recorded
                // through addOwner with this property and context.
                if (item instanceof StyleValue) {
                    ((StyleValue) item).getOwnerRef().addOwner(this, context);
                }
            }
        }
    }

    public void assignValue(ChangeContext context, Object value) {
        setValue(context, value);
    }

    /**
     * A stored list is returned itself, so changing it bypasses store; a single object or null
     * becomes an immutable one-item or empty list.
     */
    public List getItems(ChangeContext context) {
        Object value = getValue(context);
        if (value instanceof List) {
            return (List) value;
        }
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    public StyleValue getItem(ChangeContext context, int index) {
        // Throws IndexOutOfBoundsException for a bad index and ClassCastException if the item is
        // not a StyleValue.
        return (StyleValue) getItems(context).get(index);
    }

    public int count(ChangeContext context) {
        return getItems(context).size();
    }

    public boolean isEmpty(ChangeContext context) {
        return count(context) == 0;
    }

    /**
     * The held objects that the filter accepts; a null filter accepts all.
     */
    public List getObjects(ChangeContext context, ItemFilter filter) {
        List result = new ArrayList();
        // The accessor is only built when there is a filter to call with it; the result is always
        // a new list.
        StyleAccessor accessor = filter == null ? null : getAccessor(context);
        for (Object item : getItems(context)) {
            if (filter == null || filter.matches(accessor, (StyleValue) item)) {
                result.add(item);
            }
        }
        return result;
    }

    public void addItems(ChangeContext context, List list, String path) {
        list.addAll(getItems(context));
    }

    /**
     * With a minimum of zero, isOptional is true and isRequired false; a subclass raising this
     * value changes both.
     */
    public int getMinCount() {
        return 0;
    }

    public boolean hasMaxCount() {
        return false;
    }

    public int getMaxCount() {
        return 0;
    }

    public boolean isOptional() {
        return getMinCount() == 0;
    }

    @Override
    public boolean isRequired() {
        return !isOptional();
    }

    public StyleAccessor createAccessor(ChangeContext context) {
        return address(context);
    }

    public StyleAccessor getAccessor(ChangeContext context) {
        return createAccessor(context);
    }

    @Override
    public void validate(ChangeContext context) throws InvariantFailedException {
        super.validate(context);
        // hasMaxCount is false here, so this only fires where an override enables a maximum; then,
        // with a maximum of 2, three held objects fail.
        if (hasMaxCount() && count(context) > getMaxCount()) {
            throw new InvariantFailedException(context, this);
        }
    }

    // ---- reading, writing and copying

    @Override
    public void readValue(ObjectReader reader, SerialState state, PendingObjects pending, ValueType type,
            ChangeContext context) throws CannotConvertTypeException, ValueOutOfRangeException, ScannerException,
            UnexpectedTokenException, InvalidCharInStringException, UnknownStringEncodingException,
            InvalidUUIDException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
            InvalidDocumentException, IOException {
        // TokenType is looked up by the ValueType's ordinal, so the two enums must list their
        // constants in the same order; a ValueType past TokenType's end throws
        // ArrayIndexOutOfBoundsException. The reader must also be a SerialReader.
        readItems((SerialReader) reader, state, new ReadContext(pending), TokenType.values()[type.ordinal()],
                context);
    }

    /**
     * Reads the held object, or a list of them: a null token holds none.
     */
    protected void readItems(SerialReader reader, SerialState state, ReadContext context, TokenType token,
            ChangeContext object) throws InvalidItemFoundInObjectListException, IOException, ScannerException,
            UnexpectedTokenException, CouldNotReadRelationshipItemException,
            InvalidNumberOfObjectsInOneToManyRelationshipException {
        if (token == TokenType.OBJECT_LIST) {
            List list = new ArrayList();
            reader.beginObjectList();
            while (!reader.isObjectListEnd()) {
                TokenType item = reader.nextListItemType();
                // Null items are read and dropped, so a list written as [A, null, B] reads back as
                // [A, B].
                if (item == TokenType.NULL_OBJECT) {
                    // an item that was not written in place reads as none
                    readNull(reader);
                } else {
                    list.add(readElement(reader, state, context, item));
                }
            }
            reader.endObjectList();
            // setValue runs first so the setter's own parenting happens; adoptOwned then covers
            // any owned object it left without a parent.
            setValue(object, list);
            adoptOwned(object, list);
        } else if (token == TokenType.NULL_OBJECT) {
            readNull(reader);
            // A null token stores null and adopts nothing.
            setValue(object, null);
        } else {
            StyleValue element = readElement(reader, state, context, token);
            setValue(object, element);
            adoptOwned(object, Collections.singletonList(element));
        }
    }

    /**
     * An owned object read that its setter gave no parent is the object's child, so the commit of
     * the read reaches it.
     */
    private void adoptOwned(ChangeContext object, List read) {
        for (Object element : read) {
            ChangeContext child = ((StyleValue) element).getChangeContext();
            // Checked per element; for any non-STRONG property nothing is adopted, and an object
            // already parented elsewhere is left there.
            if (strength == ReferenceStrength.STRONG && child.getParent() == null) {
                object.adoptChild(child);
            }
        }
    }

    private void readNull(SerialReader reader) throws CouldNotReadRelationshipItemException, IOException,
            ScannerException, UnexpectedTokenException {
        try {
            reader.readNull();
        } catch (CannotConvertTypeException | com.drarovan.base.serial.binary.UnknownTypeIdentifierException e) {
            throw new CouldNotReadRelationshipItemException(this, e);
        }
    }

    /**
     * Reads one object of the held type.
     */
    protected StyleValue readElement(SerialReader reader, SerialState state, ReadContext context, TokenType token)
            throws CouldNotReadRelationshipItemException, IOException {
        try {
            return getType().readObjectInto(reader, state, context);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new CouldNotReadRelationshipItemException(this, e);
        }
    }

    @Override
    public void writeValue(ChangeContext context, WriteContext writeContext, ObjectWriter writer,
            WrittenObjects written) throws IOException {
        // The identifier of id and name is always written before the value, even when the value is
        // written as null.
        writer.writeIdentifier(new Identifier(getId(), getName()));
        // Owned objects are written in place; a shared or weak reference is not written, so it reads
        // back as none.
        writeItems(context, writeContext, writer, (item, out) -> {
            ChangeContext object = item.getChangeContext();
            // An object already in written is emitted as null rather than twice. Example: a STRONG
            // list [A, B] where A was written earlier comes out as [null, B] and reads back as
            // [B].
            if (strength == ReferenceStrength.STRONG && !written.contains(object)) {
                object.getObjectType().writeObject(object, writeContext, writer, written);
            } else {
                out.writeNull();
            }
        });
    }

    protected void writeItems(ChangeContext context, WriteFilter filter, SerialWriter writer, ItemWriter itemWriter)
            throws IOException {
        Object value = getValue(context);
        if (value instanceof List) {
            StyleAccessor accessor = getAccessor(context);
            writer.beginList();
            for (Object item : (List) value) {
                // A rejected list item is left out entirely, while a rejected single value is
                // written as null below.
                if (filter.accepts(accessor, (StyleValue) item)) {
                    writeItem(context, (StyleValue) item, filter, writer, itemWriter);
                }
            }
            writer.endList();
        } else if (value == null || !filter.accepts(getAccessor(context), (StyleValue) value)) {
            writer.writeNull();
        } else {
            writeItem(context, (StyleValue) value, filter, writer, itemWriter);
        }
    }

    protected void writeItem(ChangeContext context, StyleValue item, WriteFilter filter, SerialWriter writer,
            ItemWriter itemWriter) throws IOException {
        itemWriter.writeItem(item, writer);
    }

    /**
     * Copies the held objects: a strong property holds deep copies, the others the same objects.
     */
    @Override
    public void copyValue(ChangeContext copy, ChangeContext original, CopyFilter filter, CopyTracker tracker,
            ChangeContext source) {
        // Every item is accepted; the callback deep-copies through the item's object type, and
        // copyItem only calls it for STRONG.
        copyItems(copy, original, (accessor, item) -> true,
                item -> item.getObjectType().copyObject(item, filter, tracker, source), source);
    }

    protected void copyItems(ChangeContext copy, ChangeContext original, ItemFilter filter, CopyWriter callback,
            ChangeContext parent) {
        Object value = getValue(original);
        StyleAccessor accessor = getAccessor(original);
        if (value instanceof List) {
            List list = new ArrayList();
            for (Object item : (List) value) {
                if (filter.matches(accessor, (StyleValue) item)) {
                    list.add(copyItem((StyleValue) item, copy, original, filter, callback, parent));
                }
            }
            setValue(copy, list);
        } else if (value != null && filter.matches(accessor, (StyleValue) value)) {
            setValue(copy, copyItem((StyleValue) value, copy, original, filter, callback, parent));
        }
    }

    protected StyleValue copyItem(StyleValue item, ChangeContext copy, ChangeContext original, ItemFilter filter,
            CopyWriter callback, ChangeContext parent) {
        // Non-STRONG items are returned unchanged, so the copy and the original hold the same
        // objects.
        return strength == ReferenceStrength.STRONG ? callback.copy(item) : item;
    }
}
