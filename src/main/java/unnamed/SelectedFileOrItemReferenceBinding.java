/*
 * Maps the untyped property "selected_file_or_file_item_reference" onto a BindingTarget's
 * file-item reference, with each operation casting its target to BindingTarget and calling the
 * matching accessor there. Values are kept as plain Object with no type check, so callers decide
 * what a file or item reference holds.
 */
package unnamed;

public class SelectedFileOrItemReferenceBinding extends ValueBinding
{
    public SelectedFileOrItemReferenceBinding ()
    {
        super ("selected_file_or_file_item_reference", 0, false);
    }

    @Override
    public void storeValue (com.drarovan.ramona.core.ObjectInstance target, final Object value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // storeValue assigns the field directly, bypassing writeFileItemRef and applyFileItemRef.
        t.fileItemRef = value;
    }

    @Override
    public Object getValue (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        return t.readFileItemRef ();
    }

    @Override
    public void setValue (com.drarovan.ramona.core.ObjectInstance target, final Object value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.writeFileItemRef (value);
    }

    @Override
    public void applyValue (com.drarovan.ramona.core.ObjectInstance target, final Object value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.applyFileItemRef (value);
    }

    public com.drarovan.ramona.core.GenericValueReference getFileItemNode (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // All three reference accessors below delegate here, so they share whatever node
        // BindingTarget returns.
        return t.readFileItemNode ();
    }

    @Override
    public PropertyDefault getFromClass ()
    {
        // Declares BindingTarget's class as the owner, which is why every accessor can cast its
        // target to BindingTarget.
        return ServiceRegistry.getBindingTargetClass ();
    }

    @Override
    public void setHandle (com.drarovan.ramona.core.ObjectInstance target, final ChangeHandler handle)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // setHandle and applyHandle route a change handler to two different BindingTarget methods;
        // the binding itself keeps no state.
        t.setFileItemHandle (handle);
    }

    @Override
    public void applyHandle (com.drarovan.ramona.core.ObjectInstance target, final ChangeHandler handle)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.applyFileItemHandle (handle);
    }

    /**
     * Nothing to reset, because the binding holds no fields.
     */
    protected void clearState ()
    {
    }

    @Override
    public com.drarovan.ramona.core.WritableReference getWritableReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getFileItemNode (target);
    }

    @Override
    public com.drarovan.ramona.core.ReadableReference getReadableReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getFileItemNode (target);
    }

    @Override
    public com.drarovan.ramona.core.PropertyReference getReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getFileItemNode (target);
    }
}
