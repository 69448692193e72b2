/*
 * Provider that also exposes its items as an untyped List.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends Provider {
    List getItems();
}
