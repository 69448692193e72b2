/*
 * Binds the non-persistent property "selected_file_reference" to a BindingTarget's selected file,
 * typed as a FileReference. Store, read, apply and handle operations each cast the target to
 * BindingTarget and delegate to its selected-file members; the reference accessors all return the
 * node from readSelectedFileNode.
 */
package unnamed;

public class SelectedFileReferenceBinding extends ValueBinding
{
    public SelectedFileReferenceBinding ()
    {
        super ("selected_file_reference", 0, false);
    }

    @Override
    public void storeValue (com.drarovan.ramona.core.ObjectInstance target, final Object value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // The cast to FileReference makes a value of any other type fail here with
        // ClassCastException, while null passes through.
        t.selectedFile = (com.drarovan.flt.document.core.iface.FileReference) value;
    }

    @Override
    public Object getValue (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // Reads through readSelectedFile rather than the field that storeValue writes.
        return t.readSelectedFile ();
    }

    @Override
    public void applyValue (com.drarovan.ramona.core.ObjectInstance target, final Object value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.applySelectedFile ((com.drarovan.flt.document.core.iface.FileReference) value);
    }

    @Override
    public boolean isPersistent ()
    {
        // Marks the selection as transient state, so it is not kept when the framework persists
        // properties.
        return false;
    }

    public com.drarovan.ramona.core.GenericValueReference getSelectedFileNode (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        return t.readSelectedFileNode ();
    }

    @Override
    public PropertyDefault getFromClass ()
    {
        // The owner class is BindingTarget, the same as for the file-or-item reference binding.
        return ServiceRegistry.getBindingTargetClass ();
    }

    @Override
    public void setHandle (com.drarovan.ramona.core.ObjectInstance target, final ChangeHandler handle)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // Handles go to the selected-file handle slots of BindingTarget; the binding holds no
        // state of its own.
        t.setSelectedFileHandle (handle);
    }

    @Override
    public void applyHandle (com.drarovan.ramona.core.ObjectInstance target, final ChangeHandler handle)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.applySelectedFileHandle (handle);
    }

    protected void clearState ()
    {
    }

    @Override
    public com.drarovan.ramona.core.WritableReference getWritableReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getSelectedFileNode (target);
    }

    @Override
    public com.drarovan.ramona.core.ReadableReference getReadableReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getSelectedFileNode (target);
    }

    @Override
    public com.drarovan.ramona.core.PropertyReference getReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getSelectedFileNode (target);
    }
}
