/*
 * Keeps a lowercased set of chosen extensions and tests files against it through
 * FileTypes.classify.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The file types a file list shows, by extension; with none chosen it shows every file. Folders
 * are always shown.
 */
public class FilterState {
    private final Set<String> extensions = new LinkedHashSet<>();

    public void setTypes(String... types) {
        // Replaces rather than adds: setTypes("WAV", "wav") leaves just wav, and a call with no
        // types shows every file.
        extensions.clear();
        for (String type : types) {
            extensions.add(type.toLowerCase());
        }
    }

    public boolean accepts(File file) {
        // Both sides are lowercased, so Kick.Wav passes a wav filter. Folders pass before classify
        // is ever called.
        return extensions.isEmpty() || file.isDirectory()
                || extensions.contains(FileTypes.classify(file).getExtension().toLowerCase());
    }
}
