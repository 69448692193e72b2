/*
 * Base class for byte-valued core objects that keeps one byte and gets its views and type
 * descriptors from ByteCore.getInstance(). Each typed view accessor returns getByteValueView(),
 * which is a copy made by that context's cloneObject. Each type accessor returns the context
 * object itself, so callers of any supertype reach the same two sources.
 */
package unnamed;

import com.drarovan.ramona.core.ByteFieldRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;

public abstract class AbstractByteValue extends ByteValueBase implements ByteSource {
    protected byte value=(byte)0;

    protected AbstractByteValue() {
    }

    protected final void setByteValue( int newValue) {
        // The narrowing cast keeps only the low 8 bits: 300 is stored as 44, and 200 is stored as
        // -56.
        this.value = (byte)newValue;
    }

    public ByteValueView getByteValueView() {
        // Both casts need the concrete subclass to implement ByteValueView and CoreObject;
        // otherwise this throws ClassCastException before cloning.
        return (ByteValueView)(ByteCore.getInstance().cloneObject((CoreObject)((ByteValueView)this)));
    }

    public ByteValueContext getValueContext() {
        return ByteCore.getInstance();
    }

    public ByteFieldRef getValueView() {
        // The reference pairs this object with the context's value field descriptor; the assertion
        // only runs when assertions are enabled.
        assert(this.isConsistent());

        return new ByteFieldRef(this, this.getValueContext().valueField());
    }

    public int getIntValue() {
        // The stored byte is sign-extended, so the result always lies in -128..127; a value set
        // from 200 reads back as -56.
        return this.value;
    }

    // Typed accessors for each supertype.
    @Override
    public ByteValueBaseType getByteValueBaseType() {
        return this.getValueContext();
    }

    @Override
    public ByteValueBase getByteValueBaseView() {
        return this.getByteValueView();
    }

    @Override
    public CoreObjectType getCoreObjectType() {
        return this.getValueContext();
    }

    @Override
    public CoreObject getCoreObjectView() {
        return this.getByteValueView();
    }

    @Override
    public IntegerValueType getIntegerValueType() {
        return this.getValueContext();
    }

    @Override
    public IntegerValue getIntegerValueView() {
        return this.getByteValueView();
    }

    @Override
    public ScalarValueType getScalarValueType() {
        return this.getValueContext();
    }

    @Override
    public ScalarValue getScalarValueView() {
        return this.getByteValueView();
    }

    @Override
    public CoreNode getCoreNodeView() {
        return this.getByteValueView();
    }

    @Override
    public CoreNodeType getCoreNodeType() {
        return this.getValueContext();
    }

    @Override
    public Object clone() {
        // clone() returns the context-made view instead of calling Object.clone.
        return this.getByteValueView();
    }
}
