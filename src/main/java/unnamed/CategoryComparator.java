/*
 * Comparator that CategorizedMenuFactory.sortByCategory uses, reading categories through the
 * owner's getCategory so that missing ones compare as "Other".
 */
package unnamed;

import com.drarovan.ramona.core.PropertyInfo;
import java.util.Comparator;

// Orders properties by category, then by their declared order.
class CategoryComparator implements Comparator 
{
    final CategorizedMenuFactory owner;

    CategoryComparator(CategorizedMenuFactory factory) {
        this.owner = factory;
    }

    /**
     * Categories are compared ignoring case; on a tie the lower order comes first, so orders 3 and
     * 1 return 1. Comparing the values instead of subtracting them cannot overflow at extreme
     * order values.
     */
    public int compareEntries(PropertyInfo first, PropertyInfo second) {
        int result = this.owner.getCategory(first).compareToIgnoreCase(this.owner.getCategory(second));
        if (result == 0) {
            int firstOrder = first.getMetadata().getOrder();
            int secondOrder = second.getMetadata().getOrder();
            return firstOrder > secondOrder ? 1 : (firstOrder == secondOrder ? 0 : -1);
        }
        return result;
    }

    @Override
    public int compare(Object first, Object second) {
        // Any element that is not a PropertyInfo throws ClassCastException here.
        return this.compareEntries((PropertyInfo)first, (PropertyInfo)second);
    }
}
