// Stand-in for the windowing system's native file dialog: no window is shown; show() hands the
// callback the file it was given (the default file, placed in the chosen directory).
package com.drarovan.windowing_system;

import java.io.File;
import java.util.function.Consumer;

public class FileDialog {
    private String title;
    private boolean saveMode;
    private Object fileType;
    private File directory;
    private File defaultFile;
    private Consumer<File> callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSaveMode(boolean saveMode) {
        this.saveMode = saveMode;
    }

    public boolean isSaveMode() {
        return saveMode;
    }

    public void setFileType(Object fileType) {
        this.fileType = fileType;
    }

    public Object getFileType() {
        return fileType;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public void setDefaultFile(File defaultFile) {
        this.defaultFile = defaultFile;
    }

    public void setCallback(Consumer<File> callback) {
        this.callback = callback;
    }

    public void show() {
        if (callback == null || defaultFile == null) {
            return;
        }
        callback.accept(directory != null && !defaultFile.isAbsolute()
                ? new File(directory, defaultFile.getPath()) : defaultFile);
    }
}
