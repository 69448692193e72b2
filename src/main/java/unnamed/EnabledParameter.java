/*
 * Boolean property named is_enabled that reads and writes the enabled state of an
 * EnabledStateOwner. Each accessor casts the target to EnabledStateOwner and calls its matching
 * method. The three handle getters all return the one BooleanValueHandle from getEnabledHandle.
 * assignValue writes the field directly, while setValue and updateValue go through the owner's
 * methods.
 */
package unnamed;

public class EnabledParameter extends BaseBooleanProperty
{
    @Override
    public boolean getValue(final com.drarovan.ramona.core.ModelObject target)
    {
        assert target != null;
        return ((EnabledStateOwner)target).isEnabled();
    }

    @Override
    public void assignValue(final com.drarovan.ramona.core.ModelObject target, final boolean v)
    {
        // Writes the enabled field directly without calling setEnabled or updateEnabled, so
        // nothing else those methods do happens here.
        assert target != null;
        ((EnabledStateOwner)target).enabled = v;
    }

    public com.drarovan.ramona.core.BooleanValueHandle getValueHandle(final com.drarovan.ramona.core.ModelObject target)
    {
        assert target != null;
        return ((EnabledStateOwner)target).getEnabledHandle();
    }

    /**
     * Declares no attributes, unlike RecordParameter, which sets per_engine and mappable.
     */
    protected void declareAttributes() {}

    @Override
    public void setValue(final com.drarovan.ramona.core.ModelObject target, final boolean data)
    {
        // setValue and updateValue call two different owner methods, so the caller chooses which
        // path the owner takes.
        assert target != null;
        ((EnabledStateOwner)target).setEnabled(data);
    }

    @Override
    public void updateValue(final com.drarovan.ramona.core.ModelObject target, final boolean data)
    {
        assert target != null;
        ((EnabledStateOwner)target).updateEnabled(data);
    }

    @Override
    public PropertyDefault getOwnerClass()
    {
        return FloatCore.enabledStateOwnerClass();
    }

    @Override
    public void addValueListener(final com.drarovan.ramona.core.ModelObject target, final ObjectEventListener lis)
    {
        assert target != null;
        ((EnabledStateOwner)target).addEnabledListener(lis);
    }

    @Override
    public void removeValueListener(final com.drarovan.ramona.core.ModelObject target, final ObjectEventListener lis)
    {
        assert target != null;
        ((EnabledStateOwner)target).removeEnabledListener(lis);
    }

    @Override
    public com.drarovan.ramona.core.ValueHandle getHandle(final com.drarovan.ramona.core.ModelObject target)
    {
        // The plain, readable and observable handles are the same object, so writes and listeners
        // all see one value.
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

    public EnabledParameter()
    {
        // Passes false, true after the id, the reverse of RecordParameter's true, false.
        super("is_enabled", 0x000004b6, false, true);
    }
}
