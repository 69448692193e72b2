/*
 * Turns each untyped item from the conflict list into a row by delegating to the owning
 * PluginConflictView's createVersionRow.
 */
package unnamed;

class ConflictVersionCallback implements ControlFactory
{
    ConflictVersionCallback (PluginConflictView view)
    {
        owner = view;
    }

    public UiComponent createRow (com.drarovan.flt.document.core.iface.ConflictVersion version)
    {
        return owner.createVersionRow (version);
    }

    @Override
    public UiComponent createRowFromObject (Object version)
    {
        // Items that are not a ConflictVersion fail here with ClassCastException.
        return this.createRow ((com.drarovan.flt.document.core.iface.ConflictVersion) version);
    }

    final PluginConflictView owner;
}
