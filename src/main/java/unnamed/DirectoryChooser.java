/*
 * Shows the directory value's text in a label next to a "..." button. The button opens a file
 * dialog that starts in that directory, and a picked folder's absolute path is written back to the
 * value, whose listener then refreshes the label.
 */
package unnamed;

import java.io.File;

import com.drarovan.windowing_system.FileDialog;

/**
 * Shows a directory and lets the user pick another in a file dialog; the chosen directory's path
 * is set on the value.
 */
public class DirectoryChooser extends Box {
    private final String title;
    private final StringValue directory;
    private final Label pathLabel = Label.create();

    protected DirectoryChooser(String title, StringValue directory) {
        this.title = title;
        this.directory = directory;
        setSpacing(3);
        add(pathLabel);
        add(Button.create("...", this::choose));
        // The label is filled once here and again on each change the value reports.
        showPath();
        directory.addListener(event -> showPath());
    }

    public static DirectoryChooser create(String title, StringValue directory) {
        return new DirectoryChooser(title, directory);
    }

    /** Opens the file dialog in the directory; the folder picked there becomes the directory. */
    public void choose() {
        FileDialog dialog = new FileDialog();
        dialog.setTitle(title);
        // String.valueOf turns a null value into the path "null".
        dialog.setDirectory(new File(String.valueOf(directory.getValue())));
        dialog.setCallback(folder -> directory.setValue(folder.getAbsolutePath()));
        dialog.show();
    }

    private void showPath() {
        pathLabel.setText(String.valueOf(directory.getValue()));
    }
}
