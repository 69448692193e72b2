package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class FileBrowserTest
{
    /** Starts the program and finds the file browser in the view of the document window's browser panel. */
    static FileBrowser startBrowser(Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Panel panel = (Panel) view.findSelectableItem(BrowserPanel.class);
        return (FileBrowser) WidgetSearch.findAll(view.getWindow().getView(panel), FileBrowser.class).get(0);
    }

    static void press(Widget root, String text)
    {
        WidgetSearch.findAll(root, Button.class).stream().filter(b -> text.equals(b.getText())).findFirst().get().press();
    }

    static List<String> results(FileBrowser browser)
    {
        return browser.resultsPanel.getResultsView().getItems().stream().map(File::getName).collect(Collectors.toList());
    }

    @Test
    void theUserOpensAFolderOfTheLibraryFiltersItAndSelectsAFile(@TempDir Path home) throws Exception
    {
        Path library = Files.createDirectories(home.resolve("Float Library"));
        Path drums = Files.createDirectories(library.resolve("Drums"));
        Files.createFile(drums.resolve("kick.wav"));
        Files.createFile(drums.resolve("notes.txt"));
        Files.createFile(library.resolve("song.flt"));
        FileBrowser browser = startBrowser(home);

        press(browser, library.toString());
        assertEquals(List.of("Drums", "song.flt"), results(browser));
        assertEquals(library.toString(), browser.status.getStatusView().getTitle());
        press(browser.resultsPanel, "Drums");
        assertEquals(List.of("kick.wav", "notes.txt"), results(browser));
        assertEquals(drums.toString(), browser.status.getStatusView().getTitle());

        browser.resultsPanel.getResultsView().getFilterState().setTypes("WAV");
        browser.resultsPanel.getResultsView().refresh();
        assertEquals(List.of("kick.wav"), results(browser));
        press(browser.resultsPanel, "kick.wav");
        assertEquals(drums.resolve("kick.wav").toFile(), browser.getSelectedFile().getValue());
        // the file is shown among the files of its folder, and the title still names the folder
        assertEquals(List.of("kick.wav"), results(browser));
        assertEquals(drums.resolve("kick.wav").toFile(), browser.resultsPanel.getResultsView().getSelectionModel().getValue());
        assertEquals(drums.toString(), browser.status.getStatusView().getTitle());
    }

    @Test
    void reindexingListsTheFilesAddedSinceAndAFolderThatIsGoneListsNothing(@TempDir Path home) throws Exception
    {
        Path library = Files.createDirectories(home.resolve("Float Library"));
        FileBrowser browser = startBrowser(home);
        press(browser, library.toString());
        assertEquals(List.of(), results(browser));

        Files.createFile(library.resolve("bass.wav"));
        press(browser, "Re-index All Library Locations");
        assertEquals(List.of("bass.wav"), results(browser));

        Files.delete(library.resolve("bass.wav"));
        Files.delete(library);
        press(browser, "Re-index All Library Locations");
        assertEquals(List.of(), results(browser));
        assertNull(browser.resultsPanel.getResultsView().getSelectionModel().getValue());
    }
}
