/*
 * Keeps the chooser's fields plus two maps shared by all properties. sources holds one observable
 * value per key, made on first request. overridden holds the keys an override has set. Flag
 * setters push the new value into that key's source if one exists; string setters only write the
 * field. A binding makes a property follow a model value until its key is overridden, and nothing
 * here ever removes a key from overridden.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StringValue;

/**
 * The state of a file chooser widget: its title, the path of the chosen file and the path it
 * shows, the text shown while no file is chosen, and whether it shows full paths, takes typed
 * paths and chooses folders. The file chooser properties read and set the values here. A value
 * may be bound to model values, which it then follows, until an override sets it.
 */
public class FileChooserState implements StateHolder {
    /**
     * Fields are package-private, so code in the package can write them directly and skip the
     * source update the setters do.
     */
    boolean canTypeFilePath;
    boolean showFullPath = true;
    boolean shouldSelectDirectories;
    String displayedFilePath = "";
    String filePath = "";
    String noFilesSelectedText = "";
    /**
     * title alone starts null while the other strings start empty, and of the flags only
     * showFullPath starts true.
     */
    String title;
    private final Set<String> overridden = new HashSet<>();
    /**
     * Holds a BooleanValue for a flag key or a StringValue for a string key; the lookups cast by
     * key, so the two sets of keys must stay apart.
     */
    private final Map<String, Object> sources = new HashMap<>();

    /**
     * Returns its input so a setter can write the field and the source in one expression; with no
     * source made yet, only the field changes.
     */
    private boolean changed(String key, boolean value) {
        BooleanValue source = (BooleanValue) sources.get(key);
        if (source != null) {
            source.set(value);
        }
        return value;
    }

    /** The one value that each property's source, display value and target is. */
    private BooleanValue source(String key, boolean value) {
        // The first call makes the value from the current flag, and every call sets it again, so a
        // source fetched after a direct field write still matches. For example, on a fresh state
        // getShowFullPathSource yields a value holding true.
        BooleanValue source = (BooleanValue) sources.computeIfAbsent(key, k -> new BooleanValue(value));
        source.set(value);
        return source;
    }

    private StringValue source(String key) {
        // String sources are built from this state and the key rather than the field's text, and
        // the string setters here never update them.
        return (StringValue) sources.computeIfAbsent(key, k -> new StringValue(this, k));
    }

    private void override(String key, Runnable set) {
        // The key is marked before the setter runs, so any binding update after this no longer
        // reaches the field.
        overridden.add(key);
        set.run();
    }

    private void bind(String key, PropertyBinding binding, Consumer<Object> setter) {
        // The follower is identified by a list of this state and the key, which unbind rebuilds to
        // stop following. Values for an overridden key are dropped.
        binding.follow(List.of(this, key), value -> {
            if (!overridden.contains(key)) {
                setter.accept(value);
            }
        });
    }

    private void unbind(String key, PropertyBinding binding) {
        binding.unfollow(List.of(this, key));
    }

    private static boolean flag(Object value) {
        // Only Boolean.TRUE gives true; null, the string "true" or any other object gives false.
        return Boolean.TRUE.equals(value);
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    public boolean getCanTypeFilePath() { return canTypeFilePath; }
    public void setCanTypeFilePath(boolean value) { canTypeFilePath = changed("can_type_file_path", value); }
    /**
     * After an override, direct setter calls still change the value; only binding updates are
     * blocked.
     */
    public void setCanTypeFilePathOverride(boolean value) { override("can_type_file_path", () -> setCanTypeFilePath(value)); }
    public BooleanValue getCanTypeFilePathSource() { return source("can_type_file_path", canTypeFilePath); }
    /**
     * Any bound value other than Boolean.TRUE, null included, sets the flag to false.
     */
    public void addCanTypeFilePathBinding(PropertyBinding b) { bind("can_type_file_path", b, v -> setCanTypeFilePath(flag(v))); }
    public void removeCanTypeFilePathBinding(PropertyBinding b) { unbind("can_type_file_path", b); }

    public boolean getShowFullPath() { return showFullPath; }
    public void setShowFullPath(boolean value) { showFullPath = changed("show_full_path", value); }
    public void setShowFullPathOverride(boolean value) { override("show_full_path", () -> setShowFullPath(value)); }
    public BooleanValue getShowFullPathSource() { return source("show_full_path", showFullPath); }
    public void addShowFullPathBinding(PropertyBinding b) { bind("show_full_path", b, v -> setShowFullPath(flag(v))); }
    public void removeShowFullPathBinding(PropertyBinding b) { unbind("show_full_path", b); }

    public boolean getShouldSelectDirectories() { return shouldSelectDirectories; }
    public void setShouldSelectDirectories(boolean value) {
        shouldSelectDirectories = changed("should_select_directories", value);
    }
    public void setShouldSelectDirectoriesOverride(boolean value) {
        override("should_select_directories", () -> setShouldSelectDirectories(value));
    }
    public BooleanValue getShouldSelectDirectoriesSource() {
        return source("should_select_directories", shouldSelectDirectories);
    }
    public void addShouldSelectDirectoriesBinding(PropertyBinding b) {
        bind("should_select_directories", b, v -> setShouldSelectDirectories(flag(v)));
    }
    public void removeShouldSelectDirectoriesBinding(PropertyBinding b) { unbind("should_select_directories", b); }

    public String getDisplayedFilePath() { return displayedFilePath; }
    /**
     * String setters write only the field; a source fetched earlier is not updated by them.
     */
    public void setDisplayedFilePath(String value) { displayedFilePath = value; }
    public void setDisplayedFilePathOverride(String value) { override("displayed_file_path", () -> setDisplayedFilePath(value)); }
    public StringValue getDisplayedFilePathSource() { return source("displayed_file_path"); }
    /**
     * A bound null sets the path to null, unlike its empty starting value.
     */
    public void addDisplayedFilePathBinding(PropertyBinding b) { bind("displayed_file_path", b, v -> setDisplayedFilePath(text(v))); }
    public void removeDisplayedFilePathBinding(PropertyBinding b) { unbind("displayed_file_path", b); }

    public String getFilePath() { return filePath; }
    public void setFilePath(String value) { filePath = value; }
    public void setFilePathOverride(String value) { override("file_path", () -> setFilePath(value)); }
    public StringValue getFilePathSource() { return source("file_path"); }
    public void addFilePathBinding(PropertyBinding b) { bind("file_path", b, v -> setFilePath(text(v))); }
    public void removeFilePathBinding(PropertyBinding b) { unbind("file_path", b); }

    public String getNoFilesSelectedText() { return noFilesSelectedText; }
    public void setNoFilesSelectedText(String value) { noFilesSelectedText = value; }
    public void setNoFilesSelectedTextOverride(String value) {
        override("no_files_selected_text", () -> setNoFilesSelectedText(value));
    }
    public StringValue getNoFilesSelectedTextSource() { return source("no_files_selected_text"); }
    public void addNoFilesSelectedTextBinding(PropertyBinding b) {
        bind("no_files_selected_text", b, v -> setNoFilesSelectedText(text(v)));
    }
    public void removeNoFilesSelectedTextBinding(PropertyBinding b) { unbind("no_files_selected_text", b); }

    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public void setTitleOverride(String value) { override("title", () -> setTitle(value)); }
    public StringValue getTitleSource() { return source("title"); }
    public void addTitleBinding(PropertyBinding b) { bind("title", b, v -> setTitle(text(v))); }
    public void removeTitleBinding(PropertyBinding b) { unbind("title", b); }
}
