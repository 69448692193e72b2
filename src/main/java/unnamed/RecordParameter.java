/*
 * Boolean record property that reads and writes the recording state of a Recordable target. It is
 * marked per_engine and mappable and reports itself as not undoable. Each accessor casts the
 * target to Recordable and calls its matching method. All three handle getters return the one
 * BooleanValueHandle from getRecordingHandle.
 */
package unnamed;

public class RecordParameter extends BaseBooleanProperty
{
    @Override
    public boolean getValue(final com.drarovan.ramona.core.ModelObject target)
    {
        assert target != null;
        return ((Recordable)target).isRecording();
    }

    @Override
    public void assignValue(final com.drarovan.ramona.core.ModelObject target, final boolean v)
    {
        // Writes the recording field directly without calling setRecording or updateRecording.
        assert target != null;
        ((Recordable)target).recording = v;
    }

    public com.drarovan.ramona.core.BooleanValueHandle getValueHandle(final com.drarovan.ramona.core.ModelObject target)
    {
        assert target != null;
        return ((Recordable)target).getRecordingHandle();
    }

    protected void declareAttributes()
    {
        // Sets per_engine and mappable; EnabledParameter declares no attributes.
        setAttribute("per_engine", Boolean.TRUE);
        setAttribute("mappable", Boolean.TRUE);
    }

    @Override
    public void setValue(final com.drarovan.ramona.core.ModelObject target, final boolean data)
    {
        assert target != null;
        ((Recordable)target).setRecording(data);
    }

    @Override
    public void updateValue(final com.drarovan.ramona.core.ModelObject target, final boolean data)
    {
        assert target != null;
        ((Recordable)target).updateRecording(data);
    }

    @Override
    public PropertyDefault getOwnerClass()
    {
        return FloatCore.recordableClass();
    }

    @Override
    public void addValueListener(final com.drarovan.ramona.core.ModelObject target, final ObjectEventListener lis)
    {
        assert target != null;
        ((Recordable)target).addRecordingListener(lis);
    }

    @Override
    public void removeValueListener(final com.drarovan.ramona.core.ModelObject target, final ObjectEventListener lis)
    {
        assert target != null;
        ((Recordable)target).removeRecordingListener(lis);
    }

    @Override
    public com.drarovan.ramona.core.ValueHandle getHandle(final com.drarovan.ramona.core.ModelObject target)
    {
        // The plain, readable and observable views share one handle.
        return getValueHandle(target);
    }

    @Override
    public com.drarovan.ramona.core.ReadableValueHandle getReadableHandle(final com.drarovan.ramona.core.ModelObject target)
    {
        return getValueHandle(target);
    }

    @Override
    public com.drarovan.ramona.core.ObservableHandle getObservableHandle(final com.drarovan.ramona.core.ModelObject target)
    {
        return getValueHandle(target);
    }

    @Override
    public boolean isUndoable()
    {
        // Changes to this property are reported as not undoable.
        return false;
    }

    public RecordParameter()
    {
        // Passes true, false after the id, the reverse of EnabledParameter's false, true.
        super("record", 0x00000440, true, false);
    }
}
