/*
 * Orders plugin exception entries by name, ignoring case, and breaks ties by id;
 * ExceptionsListPanel uses it for its sorted list model.
 */
package unnamed;

import java.util.Comparator;

class ExceptionComparator
        implements Comparator
{
    public int compareExceptions(PluginExceptionEntry a, PluginExceptionEntry b)
    {
        if(a == b)
        {
            return 0;
        }
        int l = a.getName().compareToIgnoreCase(b.getName());
        if(l == 0)
        {
            // Names such as "Foo" and "foo" compare equal, so ids decide: id 3 against id 7 gives
            // -4, and id 3 sorts first.
            l = a.getId() - b.getId();
        }
        // Two distinct entries must never compare equal, which requires distinct ids among entries
        // with the same name.
        assert l != 0;
        return l;
    }

    @Override
    public int compare(Object p1, Object p2)
    {
        return compareExceptions((PluginExceptionEntry) p1, (PluginExceptionEntry) p2);
    }

    ExceptionComparator()
    {
        super();
    }
}
