/*
 * Describes an optional shared reference field "sample_reference" linking a SampleReferenceHolder
 * to a SampleFile. Each method asserts the target is non-null, casts it to SampleReferenceHolder
 * and delegates. There are two write paths. setSample and setReference assign the holder's sample
 * field directly, while applySample, updateReference and updateValue call the holder's
 * applySample. Listeners and all observable views also come from the holder.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObservableField;
import com.drarovan.ramona.core.ObservableReference;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.Referenceable;

public class SampleReferenceBinding
    extends ReferenceField
{
    public SampleReferenceBinding()
    {
        // Uses ReferenceStrength.SHARED, with "sample_reference" passed both as the field name and
        // as the second string argument.
        super("sample_reference", 1204, ReferenceStrength.SHARED, "sample_reference", false, false );
    }

    @Override
    public boolean isRequired()
    {
        // Not required, so a holder may have no sample.
        return false;
    }

    @Override
    public PropertyDefault getOwnerType()
    {
        return FloatCore.sampleReferenceOwnerType();
    }

    public void setSample(DataObject target, SampleFile sampleFile)
    {
        // Direct field write: unlike applySample, no holder method is called here.
        assert target != null;
        ((SampleReferenceHolder)target).sample = sampleFile;
    }

    /**
     * @see SampleReferenceHolder#getSample()
     */
    public SampleFile getSample(DataObject target)
    {
        assert target != null;
        return ((SampleReferenceHolder)target).getSample();
    }

    /**
     * @see SampleReferenceHolder#applySample(SampleFile)
     */
    public void applySample(DataObject target, SampleFile sampleFile)
    {
        // The holder's applySample is the shared route for updateReference and updateValue.
        assert target != null;
        ((SampleReferenceHolder)target).applySample(sampleFile);
    }

    /**
     * @see SampleReferenceHolder#addListener(ReferenceListener)
     */
    @Override
    public void addReferenceListener(DataObject target, ReferenceListener listener)
    {
        assert target != null;
        ((SampleReferenceHolder)target).addListener(listener);
    }

    /**
     * @see SampleReferenceHolder#removeListener(ReferenceListener)
     */
    @Override
    public void removeReferenceListener(DataObject target, ReferenceListener listener)
    {
        assert target != null;
        ((SampleReferenceHolder)target).removeListener(listener);
    }

    /**
     * @see SampleReferenceHolder#getSampleObservable()
     */
    public ReferenceValue getSampleSlot(DataObject target)
    {
        assert target != null;
        return ((SampleReferenceHolder)target).getSampleObservable();
    }

    @Override
    public PropertyDefault getValueType()
    {
        return FloatCore.sampleReferenceValueType();
    }

    protected void resetState()
    {
    }

    @Override
    public void updateReference(DataObject host, Referenceable item)
    {
        // The item is cast to SampleFile, so any other Referenceable throws ClassCastException,
        // while null passes the cast.
        applySample(host, (SampleFile)item);
    }

    @Override
    public void setReference(DataObject host, Referenceable item)
    {
        // setReference takes the direct-assignment path, not applySample.
        setSample(host, (SampleFile)item);
    }

    @Override
    public Referenceable getReference(DataObject host)
    {
        return getSample(host);
    }

    @Override
    public ObservableReference getObservableReference(DataObject host)
    {
        // getObservableReference, getObservableField and getObservable all return the holder's
        // getSampleObservable result.
        return getSampleSlot(host);
    }

    @Override
    public PropertyDescriptor getBaseValueType()
    {
        return getValueType();
    }

    @Override
    public void updateValue(DataObject host, Object item)
    {
        // Takes an Object but casts it exactly as updateReference does, so both updates reach
        // applySample.
        applySample(host, (SampleFile)item);
    }

    @Override
    public ObservableField getObservableField(DataObject host)
    {
        return getSampleSlot( host );
    }

    @Override
    public Object getValue(DataObject host)
    {
        return getSample( host );
    }

    @Override
    public ObservableValue getObservable(DataObject host)
    {
        return getSampleSlot( host );
    }
}
