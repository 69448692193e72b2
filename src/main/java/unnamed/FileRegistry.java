/*
 * Holds only a live, mutable list of lanes; callers add lanes to it directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The files of a document, in lanes of the files recorded. */
public class FileRegistry {
    private final List<FileLane> lanes = new ArrayList<>();

    public List<FileLane> getLanes() {
        return lanes;
    }
}
