/*
 * Describes an optional shared reference field "track" from a TrackHolder to a Track, reported as
 * not serialized. Each method asserts the target is non-null, casts it to TrackHolder and
 * delegates. Writes go only through setTrack, which assigns the holder's field directly. All
 * observable views return the holder's getTrackObservable result.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObservableField;
import com.drarovan.ramona.core.ObservableReference;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.Referenceable;

public class TrackBinding
    extends ReferenceField
{
    public TrackBinding()
    {
        // Uses ReferenceStrength.SHARED with "track" as both the field name and the second string
        // argument.
        super("track", 4068, ReferenceStrength.SHARED, "track", false, false );
    }

    @Override
    public boolean isRequired()
    {
        return false;
    }

    @Override
    public boolean isSerialized()
    {
        // Unlike SampleReferenceBinding, this reference reports itself as not serialized.
        return false;
    }

    @Override
    public PropertyDefault getOwnerType()
    {
        return FloatCore.trackOwnerType();
    }

    public void setTrack(DataObject target, Track track)
    {
        // The assert runs only with assertions enabled; otherwise a null target fails with
        // NullPointerException at the field write.
        assert target != null;
        ((TrackHolder)target).track = track;
    }

    /**
     * @see TrackHolder#getTrack()
     */
    public Track getTrack(DataObject target)
    {
        assert target != null;
        return ((TrackHolder)target).getTrack();
    }

    /**
     * @see TrackHolder#getTrackObservable()
     */
    public ReferenceValue getTrackMixer(DataObject target)
    {
        assert target != null;
        return ((TrackHolder)target).getTrackObservable();
    }

    @Override
    public PropertyDefault getValueType( )
    {
        return FloatCore.trackValueType();
    }

    protected void resetState()
    {
    }

    @Override
    public void setReference(DataObject host, Referenceable item)
    {
        // The item is cast to Track, so any other Referenceable throws ClassCastException; null
        // passes through and clears the field.
        setTrack(host, (Track)item);
    }

    @Override
    public Referenceable getReference(DataObject host)
    {
        return getTrack(host);
    }

    @Override
    public ObservableReference getObservableReference(DataObject host)
    {
        // getObservableReference, getObservableField and getObservable all return the value from
        // getTrackMixer.
        return getTrackMixer(host);
    }

    @Override
    public PropertyDefault getBaseValueType()
    {
        // The base value type is the same as the value type.
        return getValueType();
    }

    @Override
    public ObservableField getObservableField(DataObject host)
    {
        return getTrackMixer(host);
    }

    @Override
    public Object getValue(DataObject host)
    {
        return getTrack( host );
    }

    @Override
    public ObservableValue getObservable(DataObject host)
    {
        return getTrackMixer( host );
    }
}
