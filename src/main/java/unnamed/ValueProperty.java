/*
 * Property descriptor named value whose accessors cast the target model object to ValueHolder and
 * read or write through it, reporting its type as FloatCore's value type. The state, range and
 * metadata queries all return the same holder snapshot obtained through getSnapshot.
 */
package unnamed;

public class ValueProperty extends PropertyDescriptor
{
    public ValueProperty()
    {
        super( "value", 4205, false );
    }

    @Override
    public void setValue( com.drarovan.ramona.core.ModelObject target, Object value )
    {
        // Unlike setStoredValue and setDisplayValue, this writes the holder's value field directly
        // instead of calling a ValueHolder method. A target that is not a ValueHolder throws
        // ClassCastException.
        assert target != null;
        ((ValueHolder) target).value = value;
    }

    @Override
    public Object getValue( com.drarovan.ramona.core.ModelObject target )
    {
        // Assertions are the only null check; when they are disabled, a null target fails with a
        // NullPointerException once it is dereferenced.
        assert target != null;
        return ((ValueHolder) target).getValue();
    }

    @Override
    public void setStoredValue( com.drarovan.ramona.core.ModelObject target, Object val )
    {
        assert target != null;
        ((ValueHolder) target).setStoredValue( val );
    }

    @Override
    public void setDisplayValue( com.drarovan.ramona.core.ModelObject target, Object val )
    {
        assert target != null;
        ((ValueHolder) target).setDisplayValue( val );
    }

    public com.drarovan.ramona.core.ValueSnapshot getSnapshot( com.drarovan.ramona.core.ModelObject context )
    {
        assert context != null;
        return ((ValueHolder) context).getSnapshot();
    }

    @Override
    public ObjectType createType()
    {
        return FloatCore.getValueType();
    }

    @Override
    public void setTypedValue( com.drarovan.ramona.core.ModelObject target, ChangeListener value )
    {
        assert target != null;
        ((ValueHolder) target).setTypedValue( value );
    }

    @Override
    public void setTypedDefault( com.drarovan.ramona.core.ModelObject target, ChangeListener value )
    {
        assert target != null;
        ((ValueHolder) target).setTypedDefault( value );
    }

    protected void onInit()
    {
    }

    @Override
    public com.drarovan.ramona.core.ValueState getCurrentState( com.drarovan.ramona.core.ModelObject target )
    {
        // ValueSnapshot is returned as ValueState, ValueRange and ValueMetadata alike, so the
        // snapshot type must implement all three.
        return getSnapshot( target );
    }

    @Override
    public com.drarovan.ramona.core.ValueRange getRange( com.drarovan.ramona.core.ModelObject target )
    {
        return getSnapshot( target );
    }

    @Override
    public com.drarovan.ramona.core.ValueMetadata getMetadata( com.drarovan.ramona.core.ModelObject target )
    {
        return getSnapshot( target );
    }
}
