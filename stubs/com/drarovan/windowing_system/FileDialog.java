// Stand-in for the windowing system's native file dialog: no window is shown; show() hands the
// callback the file the user picks, which the setting windowing_system.file_dialog.choice (a system
// property) names, else the file it was given (the default file, placed in the chosen directory);
// the title, the save mode and the file type it is given are not shown.
package com.drarovan.windowing_system;

import java.io.File;
import java.util.function.Consumer;

public class FileDialog {
    private File directory;
    private File defaultFile;
    private Consumer<File> callback;

    public void setTitle(String title) {
    }

    public void setSaveMode(boolean saveMode) {
    }

    public void setFileType(Object fileType) {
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
        String choice = System.getProperty("windowing_system.file_dialog.choice");
        if (callback != null && choice != null) {
            callback.accept(new File(choice));
            return;
        }
        if (callback == null || defaultFile == null) {
            return;
        }
        callback.accept(directory != null && !defaultFile.isAbsolute()
                ? new File(directory, defaultFile.getPath()) : defaultFile);
    }
}
