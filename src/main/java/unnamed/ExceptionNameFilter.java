/*
 * Accepts entries whose name contains every space-separated word of the search text, ignoring
 * case.
 */
package unnamed;

class ExceptionNameFilter
        extends Filter
{

    public ExceptionNameFilter(String expression)
    {
        super();

        // The search text is lower-cased once here, which pairs with lower-casing each name in
        // matches.
        tokens = StringUtil.split(expression.toLowerCase(), " ", true);
    }

    public boolean matches(PluginExceptionEntry exception)
    {
        String name = exception.getName().toLowerCase();

        // With no tokens the loop is skipped and every entry matches.
        for(final String token : tokens)
        {
            if(!name.contains(token))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean accept(Object p1)
    {
        return matches((PluginExceptionEntry) p1);
    }

    private final String[] tokens;
}
