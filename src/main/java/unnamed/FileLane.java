/*
 * A mutable holder: getFiles returns the live list itself, so callers add and remove recorded
 * files through it. The name starts as an empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lane of a document's recorded files, with its name. */
public class FileLane {
    private final List<RecordedFile> files = new ArrayList<>();
    private String name = "";

    public List<RecordedFile> getFiles() {
        return files;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
