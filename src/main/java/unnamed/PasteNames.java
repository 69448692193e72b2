/*
 * Maps track names to the names their pasted copies take; a name with no entry is returned
 * unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The names that pasted tracks take in place of their own; a name not given stays as it is. */
public class PasteNames {
    private final Map<String, String> names = new HashMap<>();

    /**
     * A second put for the same name replaces the earlier pasted name.
     */
    public void put(String name, String pastedName) {
        names.put(name, pastedName);
    }

    /**
     * For example, after put("Bass", "Bass 2"), nameFor("Bass") gives "Bass 2" and
     * nameFor("Drums") gives "Drums"; a name put with a null pasted name gives null.
     */
    public String nameFor(String name) {
        return names.getOrDefault(name, name);
    }
}
