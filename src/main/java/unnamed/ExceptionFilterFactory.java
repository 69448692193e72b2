/*
 * Gives the exceptions list search box a new name filter for each search expression it passes in.
 */
package unnamed;

class ExceptionFilterFactory
        implements FilterFactory
{

    ExceptionFilterFactory(ExceptionsListPanel owner)
    {
        super();

        this.owner = owner;
    }

    @Override
    public Filter createFilter(String expression)
    {
        return new ExceptionNameFilter(expression);
    }

    final ExceptionsListPanel owner;
}
