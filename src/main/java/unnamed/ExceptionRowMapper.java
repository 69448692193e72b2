/*
 * Lets the name column of the exceptions list build each row through its owning panel's buildRow,
 * casting each list item to a plugin exception entry.
 */
package unnamed;

class ExceptionRowMapper
        implements ControlFactory
{

    ExceptionRowMapper(ExceptionsListPanel owner)
    {
        super();

        this.owner = owner;
    }

    public Control toRow(PluginExceptionEntry item)
    {
        return owner.buildRow(item);
    }

    @Override
    public Control createControl(Object p1)
    {
        return toRow((PluginExceptionEntry) p1);
    }

    final ExceptionsListPanel owner;
}
