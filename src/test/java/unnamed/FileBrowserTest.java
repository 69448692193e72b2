/*
 * Starts the program and drives the document window's file browser. It opens library locations,
 * filters and selects files, and shows file, plug-in and preset metadata. Re-indexing picks up
 * added files and locations and clears vanished ones. The search dropdown keeps a history of past
 * searches. The static helpers find widgets and buttons by their text and read back result names,
 * found entries and every text shown in a panel.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        // The view starts in a fresh home directory, so any library files must exist before this
        // call.
        DocumentView view = DocumentViewTest.startView(home);
        Panel panel = (Panel) view.findSelectableItem(BrowserPanel.class);
        return (FileBrowser) WidgetSearch.findAll(view.getWindow().getView(panel), FileBrowser.class).get(0);
    }

    static void press(Widget root, String text)
    {
        // Matches the exact button text and presses the first match; get() fails the test if no
        // button carries it.
        WidgetSearch.findAll(root, Button.class).stream().filter(b -> text.equals(b.getText())).findFirst().get().press();
    }

    static List<String> results(FileBrowser browser)
    {
        // Names come in the order the results view lists its items.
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

        // Each library location is a button labelled with its full path.
        press(browser, library.toString());
        assertEquals(List.of("Drums", "song.flt"), results(browser));
        assertEquals(library.toString(), browser.status.getStatusView().getTitle());
        press(browser.resultsPanel, "Drums");
        assertEquals(List.of("kick.wav", "notes.txt"), results(browser));
        assertEquals(drums.toString(), browser.status.getStatusView().getTitle());

        // Setting the type filter alone changes nothing shown; the refresh applies it.
        browser.resultsPanel.getResultsView().getFilterState().setTypes("WAV");
        browser.resultsPanel.getResultsView().refresh();
        assertEquals(List.of("kick.wav"), results(browser));
        // Selecting a file keeps the results and the title on its folder instead of opening the
        // file.
        press(browser.resultsPanel, "kick.wav");
        assertEquals(drums.resolve("kick.wav").toFile(), browser.getSelectedFile().getValue());
        // the file is shown among the files of its folder, and the title still names the folder
        assertEquals(List.of("kick.wav"), results(browser));
        assertEquals(drums.resolve("kick.wav").toFile(), browser.resultsPanel.getResultsView().getSelectionModel().getValue());
        assertEquals(drums.toString(), browser.status.getStatusView().getTitle());
    }

    @Test
    void aFileSelectedInTheBrowserShowsItsMetadataInThePanel(@TempDir Path home) throws Exception
    {
        Path library = Files.createDirectories(home.resolve("Float Library"));
        // The file holds 2048 bytes, which is the size the metadata panel must show.
        Files.write(library.resolve("kick.wav"), new byte[2048]);
        Files.createDirectories(library.resolve("Drums"));
        FileBrowser browser = startBrowser(home);
        press(browser, library.toString());
        press(browser.resultsPanel, "kick.wav");

        List<String> shown = new java.util.ArrayList<>();
        // Texts are gathered from every metadata panel in turn, depth first.
        WidgetSearch.findAll(browser, MetadataInfoPanel.class).forEach(panel -> texts(panel, shown));
        // The file name comes first, then the size label and value, and the full path last.
        assertEquals("kick.wav", shown.get(0));
        assertEquals(List.of("Size:", "2048"), shown.subList(1, 3));
        assertEquals(library.resolve("kick.wav").toString(), shown.get(shown.size() - 1));
        assertEquals(library.resolve("kick.wav").toString(), browser.selectedMetadata.getFileMetadata().getPath());

        // a plug-in file shows what the plug-in host reads of it in the plug-in panel
        Files.createFile(library.resolve("Tape Echo.dll"));
        // The new plug-in file appears only after re-indexing.
        press(browser, "Re-index All Library Locations");
        press(browser.resultsPanel, "Tape Echo.dll");
        shown.clear();
        WidgetSearch.findAll(browser, PluginMetadataView.class).forEach(panel -> texts(panel, shown));
        assertEquals(List.of("Tape Echo", "Inputs:", "0"), shown.subList(0, 3));

        // a folder has no metadata of a file
        press(browser.resultsPanel, "Drums");
        // A selected folder has no metadata, so no file metadata panel is left in the browser.
        assertEquals(List.of(), WidgetSearch.findAll(browser, MetadataInfoPanel.class));
    }

    static void texts(Widget widget, List<String> into)
    {
        // Null and empty texts are skipped, and children are visited after their parent in order.
        if (widget.getText() != null && !widget.getText().isEmpty()) {
            into.add(widget.getText());
        }
        widget.getChildren().forEach(child -> texts(child, into));
    }

    @Test
    void reindexingListsTheFilesAndLocationsAddedSinceAndAFolderThatIsGoneListsNothing(@TempDir Path home) throws Exception
    {
        Path library = Files.createDirectories(home.resolve("Float Library"));
        FileBrowser browser = startBrowser(home);
        press(browser, library.toString());
        // An empty library location lists nothing.
        assertEquals(List.of(), results(browser));

        Files.createFile(library.resolve("bass.wav"));
        // A file added after start-up appears in the open folder only after re-indexing.
        press(browser, "Re-index All Library Locations");
        assertEquals(List.of("bass.wav"), results(browser));

        // a folder of the user's own, added as a location of the library settings, is a place once re-indexed
        Path own = Files.createDirectories(home.resolve("My Samples"));
        Files.createFile(own.resolve("snare.wav"));
        // A location added to the settings gets its button only at the next re-index.
        com.drarovan.flt.app.Application.get().getPreferences().getLibrarySettings()
                .addLocation(com.drarovan.flt.prefs.LocationType.FILES_TAB, own.toFile());
        press(browser, "Re-index All Library Locations");
        press(browser, own.toString());
        assertEquals(List.of("snare.wav"), results(browser));

        // The library folder is opened before it is deleted, so the re-index must empty the shown
        // results and clear the selection.
        press(browser, library.toString());
        Files.delete(library.resolve("bass.wav"));
        Files.delete(library);
        press(browser, "Re-index All Library Locations");
        assertEquals(List.of(), results(browser));
        assertNull(browser.resultsPanel.getResultsView().getSelectionModel().getValue());
    }

    @Test
    void aLocationAddedFromTheBrowsersMenuIsAPlaceAtOnceAndARemovedOneNoMore(@TempDir Path home) throws Exception
    {
        Path own = Files.createDirectories(home.resolve("My Samples"));
        Files.createFile(own.resolve("snare.wav"));
        FileBrowser browser = startBrowser(home);
        // The property is set only while the menu item is pressed, and the finally block clears it
        // so later tests never see it.
        System.setProperty("windowing_system.file_dialog.choice", own.toString());
        try {
            press(browser, "Add Files ...");
        } finally {
            System.clearProperty("windowing_system.file_dialog.choice");
        }
        // The chosen folder is a place at once, with no re-index.
        press(browser, own.toString());
        assertEquals(List.of("snare.wav"), results(browser));

        com.drarovan.flt.prefs.LibrarySettings settings = com.drarovan.flt.app.Application.get().getPreferences().getLibrarySettings();
        // Removing the location takes its button away without a re-index.
        settings.removeLocation(settings.getLocations(com.drarovan.flt.prefs.LocationType.FILES_TAB).get(0));
        assertTrue(WidgetSearch.findAll(browser, Button.class).stream().noneMatch(b -> own.toString().equals(b.getText())));
    }

    static List<String> found(SearchDropdown search)
    {
        // Texts of the dropdown's found entries, in the order shown.
        return search.getSearchDropdownModel().getChildren().stream().map(Widget::getText).collect(Collectors.toList());
    }

    @Test
    void aPastSearchRunsAgainFromTheSearchHistoryMenuAndAFoundFileOpensInTheBrowser(@TempDir Path home) throws Exception
    {
        Path library = home.resolve("Float Library");
        Path drums = Files.createDirectories(library.resolve("Drums"));
        Files.createFile(drums.resolve("kick.wav"));
        Files.createFile(drums.resolve("bass drum.wav"));
        FileBrowser browser = startBrowser(home);
        SearchDropdown search = WidgetSearch.findAll(browser, SearchDropdown.class).stream()
                .map(SearchDropdown.class::cast).findFirst().get();

        // typing on from "ki" to "kick" keeps one entry; a text the latest entry starts with adds none
        for (String text : new String[] {"ki", "kick", "kic", "drum", "ki"}) {
            // "ki" is stored. "kick" starts with it and replaces it. "kic" is a start of "kick"
            // and adds nothing. "drum" is stored, and "ki" is stored again because the latest
            // entry is "drum".
            search.getInput().setText(text);
        }
        // For "ki", only kick.wav is found.
        assertEquals(List.of("kick.wav"), found(search));
        // "bass" is added as the fourth entry.
        search.getInput().setText("bass");
        assertEquals(List.of("bass drum.wav"), found(search));

        search.searchIcon.press();
        ResultsMenu menu = search.getExecutor().getShown();
        // The history shows its title, then the entries oldest first.
        assertEquals(List.of("Search history", "kick", "drum", "ki", "bass"),
                menu.getChildren().stream().map(Widget::getText).collect(Collectors.toList()));
        press(menu, "drum");
        assertEquals("drum", search.getInput().getText());
        // Running "drum" again finds the folder Drums as well as the file whose name holds the
        // word.
        assertEquals(List.of("Drums", "bass drum.wav"), found(search));
        // choosing a found file shows it among the files of its folder, chosen again too
        for (int i = 0; i < 2; i++) {
            // Done twice to show that choosing the same found file again still opens its folder
            // and selects it.
            press(browser, library.toString());
            press(search.getSearchDropdownModel(), "bass drum.wav");
            assertEquals(drums.resolve("bass drum.wav").toFile(), browser.getSelectedFile().getValue());
            // Both files of the Drums folder are listed, not just the one found.
            assertEquals(List.of("bass drum.wav", "kick.wav"), results(browser));
        }

        // the clear icon, at the right of the field
        WidgetSearch.findAll(search, IconButton.class).get(1).press();
        // Clearing the field empties the found list.
        assertEquals(List.of(), found(search));
    }

    @Test
    void theWindowsSearchListsThePresetsOfTheLibrarysIndexFirstAndOneChosenShowsItsPresetMetadata(@TempDir Path home) throws Exception
    {
        Path library = home.resolve("Float Library");
        Files.createFile(Files.createDirectories(library.resolve("Drums")).resolve("pad hit.wav"));
        Path poly = Files.createDirectories(library.resolve("Presets/Poly"));
        // The preset file carries its device class, creator and category as JSON; the text file
        // beside it is no preset.
        Files.writeString(poly.resolve("Warm Pad.fltpreset"), "{\"class\":\"Poly\",\"creator\":\"Ann\",\"category\":\"Pad\"}");
        Files.writeString(poly.resolve("pad notes.txt"), "no preset");
        FileBrowser browser = startBrowser(home);
        SearchDropdown search = WidgetSearch.findAll(browser, SearchDropdown.class).stream()
                .map(SearchDropdown.class::cast).findFirst().get();

        search.getInput().setText("pad");
        // The preset from the index comes before the other matches.
        assertEquals(List.of("Warm Pad.fltpreset", "pad hit.wav", "pad notes.txt"), found(search));
        // the presets come from the index file the library keeps in the settings directory
        assertTrue(Files.size(home.resolve(".float/presets.index")) > 9);
        // Choosing the found preset selects its file in the browser.
        press(search.getSearchDropdownModel(), "Warm Pad.fltpreset");
        assertEquals(poly.resolve("Warm Pad.fltpreset").toFile(), browser.getSelectedFile().getValue());
        // its metadata shows in the preset panel
        List<String> shown = new java.util.ArrayList<>();
        WidgetSearch.findAll(browser, PresetMetadataView.class).forEach(panel -> texts(panel, shown));
        // The name is shown without its extension and the device comes from "class"; with no tags
        // only the "Tags:" label shows.
        assertEquals(List.of("Warm Pad", "Device:", "Poly", "Creator:", "Ann", "Category:", "Pad", "Tags:"), shown);
    }

    @Test
    void theHistoryKeepsTheLatestFifteenSearches(@TempDir Path home) throws Exception
    {
        SearchDropdown search = WidgetSearch.findAll(startBrowser(home), SearchDropdown.class).stream()
                .map(SearchDropdown.class::cast).findFirst().get();
        for (int i = 1; i <= 16; i++) {
            // Starting at i = 1, the texts run from "search b" to "search q": sixteen entries,
            // none starting another.
            search.getInput().setText("search " + (char) ('a' + i));
        }
        search.searchIcon.press();
        ResultsMenu menu = search.getExecutor().getShown();
        // The oldest entry, "search b", is dropped, so the first entry after the title is "search
        // c".
        assertEquals(16, menu.size()); // its title and the latest fifteen
        assertEquals("search c", menu.getChild(1).getText());
    }
}
