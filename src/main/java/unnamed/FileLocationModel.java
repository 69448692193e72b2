/*
 * Gathers browsable places from the library settings, which are fetched once at construction, and
 * answers a file browser's questions about them. Every method first turns its object into a File
 * with toFile, so locations, files and anything else all go one way. getRoots feeds search, and
 * search walks each root recursively through find and list, collecting matches in one shared list.
 * close drops the settings; after that getRoots is empty and search finds only presets.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.flt.library.master.FloatLibrary;
import com.drarovan.flt.prefs.LibrarySettings;
import com.drarovan.flt.prefs.Location;
import com.drarovan.flt.prefs.LocationType;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The places a file browser shows: the user's library folder and the locations of the library
 * settings, and the files in a folder, folders first, each group by name; a search finds the files
 * and folders in them whose names hold the text, whatever its case. The view is not used.
 */
public class FileLocationModel implements SearchProvider {
    /**
     * Set by the constructor and cleared by close. getRoots tests it for null, so addRootsListener
     * must be called before close.
     */
    private LibrarySettings settings;

    public FileLocationModel(final AppServices services, final DocumentView view) {
        this.settings = services.getLocationService();
    }

    /** The library folder, then each location of each location type; none once closed. */
    public List<Object> getRoots() {
        final List<Object> roots = new ArrayList<>();
        if (settings != null) {
            roots.add(settings.getLibraryLocation());
            for (final LocationType type : LocationType.values()) {
                roots.addAll(settings.getLocations(type));
            }
        }
        return roots;
    }

    /** Tells the listener of each location added to or removed from the library settings. */
    public void addRootsListener(final ValueListener listener) {
        // Each location type's list is cast to ItemList so that one listener is registered on all
        // of them. The library folder itself gets no listener.
        for (final LocationType type : LocationType.values()) {
            ((ItemList<Location>) settings.getLocations(type)).addListener(listener);
        }
    }

    /** The folder of a folder, file or location; null for anything else. */
    public File toFile(final Object o) {
        // A location maps to its path, so every other method treats it as that folder.
        if (o instanceof Location) {
            return ((Location) o).getPath();
        }
        return o instanceof File ? (File) o : null;
    }

    public boolean isFolder(final Object o) {
        final File file = toFile(o);
        return file != null && file.isDirectory();
    }

    public String toDisplayName(final Object o) {
        final File file = toFile(o);
        return file == null ? null : file.getPath();
    }

    /** The files in the folder, folders first; none for a file or a folder that cannot be read. */
    public List<File> list(final Object folder) {
        final File file = toFile(folder);
        // listFiles gives null for a plain file or an unreadable folder, and the next check turns
        // that into an empty list.
        final File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        // false sorts before true, so folders (key false) come first, and ties go by name,
        // compared case-sensitively. Example: b.txt, folder A and a.wav give A, a.wav, b.txt.
        Arrays.sort(files, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        // Copied into an ArrayList, so callers may change the result.
        return new ArrayList<>(Arrays.asList(files));
    }

    /** The presets the library's preset index finds, then the other files found; an empty text finds nothing. */
    @Override
    public SearchResults search(final String text) {
        final List<Object> found = new ArrayList<>();
        // Null or empty text skips both sources and gives empty results that still carry the text.
        if (text != null && !text.isEmpty()) {
            if (FloatLibrary.isCreated()) {
                // Presets are searched only when the library exists. Only the items of the query's
                // answer are kept, ahead of any files.
                found.addAll(FloatLibrary.getPresetLibrary().getQueryFunction().query(null, text, 0, new MatchRanges()).getItems());
            }
            for (final Object root : getRoots()) {
                // Lowercased once here, so find compares lowercase names against lowercase text. A
                // root that is not a file or location gives null, and list turns that into
                // nothing.
                find(toFile(root), text.toLowerCase(), found);
            }
        }
        return new SearchResults(text, found);
    }

    private void find(final File folder, final String text, final List<Object> found) {
        for (final File file : list(folder)) {
            // Matching is a substring test on both sides lowercased: kick finds BigKick.wav. The
            // contains test, by File equality, keeps a file reached from two overlapping roots
            // from being added twice.
            if (file.getName().toLowerCase().contains(text) && !found.contains(file)) {
                found.add(file);
            }
            // Folders are searched whether or not their own names matched, so every level below a
            // root is reached.
            if (file.isDirectory()) {
                find(file, text, found);
            }
        }
    }

    public void close() {
        settings = null;
    }
}
