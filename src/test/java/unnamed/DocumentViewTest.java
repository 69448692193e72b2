/*
 * Starts the whole application with its home in a temporary directory and checks the document
 * window. Its actions reach the document, panel toggles hide and reshow views, and layout switches
 * move panels and hand the focus on. The chosen layout survives a save and reopen, undo and redo
 * follow recorded changes, and the bottom bar's buttons and geometry are checked. The static
 * helpers startView, shownMessages and editPanel are shared with the other view tests, which build
 * on the view and layout these helpers leave.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class DocumentViewTest
{
    static DocumentView startView(Path home)
    {
        // user.home is set before the start so that the application's home files land in the
        // temporary directory each test gets.
        System.setProperty("user.home", home.toString());
        DocumentWindow window = Application.start().getCurrentDocumentWindow();
        // The first view of the current window is taken as the document view; the cast fails if it
        // is anything else.
        return (DocumentView) window.getViews().get(0);
    }

    /** The messages the application shows the user (AppServices.showMessage, on standard error) while the action runs. */
    static String shownMessages(Runnable action)
    {
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream shown = new java.io.ByteArrayOutputStream();
        // Autoflush makes sure everything printed reaches the buffer before it is read.
        System.setErr(new java.io.PrintStream(shown, true));
        try {
            action.run();
        } finally {
            // Restored in finally, so a failing action never leaves standard error redirected for
            // later tests.
            System.setErr(err);
        }
        // Decoded with the platform's default charset.
        return shown.toString();
    }

    /** Starts, switches to the edit layout and runs the panel's focus action: the content of the panel's view. */
    static Widget editPanel(Path home, ActionDefinition focus, Class<?> panel)
    {
        DocumentView view = startView(home);
        // Layout numbers count from one, as layoutSwitchesWrapAroundThePanelSet shows with
        // modeAction(2) giving layout index 1, so this selects the third layout.
        view.getActionTarget(DocumentView.modeAction(3)).trigger();
        view.getActionTarget(focus).trigger();
        return view.getWindow().getView((Panel) view.findSelectableItem(panel));
    }

    @Test
    void startOpensTheDocumentWindowWhoseActionsRunOnItsDocument(@TempDir Path home)
    {
        DocumentView view = startView(home);
        assertTrue(view.isAttached());
        Transport transport = view.getDocument().getTransport();

        view.getActionTarget(DocumentView.PlayTransportAction).trigger();
        assertTrue(transport.getPlaying().getValue());
        view.getActionTarget(DocumentView.PlayOrStopTransportAction).trigger();
        assertFalse(transport.getPlaying().getValue());
    }

    @Test
    void panelToggleHidesAShownPanelAndShowsItAgain(@TempDir Path home)
    {
        DocumentView view = startView(home);
        Panel panel = (Panel) view.findSelectableItem(BrowserPanel.class);
        // The children are copied before toggling so they can be compared once the panel is shown
        // again.
        java.util.List<Widget> shown = java.util.List.copyOf(panel.getChildren());
        Widget browser = view.getWindow().getView(panel);
        Action toggle = view.getActionTarget(DocumentView.ToggleBrowserPanelAction);
        // The button bound to the toggle action must carry the label Browser.
        assertEquals("Browser", WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> ((Button) b).getAction() == toggle).findFirst().get().getText());

        toggle.trigger();
        assertFalse(browser.isAttached());
        toggle.trigger();
        assertTrue(browser.isAttached());
        // shown again as it was from the start, its view made with it
        assertEquals(shown, panel.getChildren());
    }

    @Test
    void aPanelOfAnotherLayoutIsSwitchedThereAndShownWithItsLayout(@TempDir Path home)
    {
        DocumentView view = startView(home);
        Panel song = (Panel) view.findSelectableItem(SongPanel.class);
        BooleanSetting enabled = view.getSettings().getEnabledSetting(song.getId());
        // The song panel is disabled first, so the toggle must turn its setting on while the panel
        // stays unattached in the current layout.
        enabled.setValue(false);

        view.getActionTarget(DocumentView.ToggleSongPanelAction).trigger();
        assertTrue(enabled.getValue());
        assertFalse(view.getWindow().getView(song).isAttached());
        // the hidden panel takes no focus from the shown layout
        assertTrue(view.getFocusedWidget().isAttached());
        // Switching to the third layout attaches the song panel's view.
        view.getActionTarget(DocumentView.modeAction(3)).trigger();
        assertTrue(view.getWindow().getView(song).isAttached());
    }

    @Test
    void hidingTheFocusedPanelHandsTheFocusToTheFirstOtherShownPanelOfItsGroup(@TempDir Path home)
    {
        DocumentView view = startView(home);
        view.getActionTarget(DocumentView.modeAction(3)).trigger();
        Action keyboard = view.getActionTarget(DocumentView.FocusOrToggleOnscreenKeyboardPanelAction);
        keyboard.trigger();
        // The first trigger shows and focuses the keyboard in the third layout.
        keyboard.trigger(); // the focused keyboard is hidden
        Widget browser = view.getWindow().getView((Panel) view.findSelectableItem(BrowserPanel.class));
        // The focus goes to the browser as the first other shown panel of the keyboard's group.
        assertTrue(view.getFocusedWidget().isDescendantOf(browser));
        keyboard.trigger(); // and shown again, taking the focus back
        assertTrue(view.getFocusedWidget().isDescendantOf(
                view.getWindow().getView((Panel) view.findSelectableItem(OnscreenKeyboardPanel.class))));
    }

    @Test
    void aLayoutSwitchHandsTheFocusOfAPanelItHidesToTheFirstPanelOfTheLayoutShown(@TempDir Path home)
    {
        Widget content = editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        DocumentView view = content.findAncestor(DocumentView.class);
        TextArea comments = (TextArea) WidgetSearch.findAll(content, TextArea.class).get(0);
        comments.setText("one\ntwo");
        comments.requestFocus();

        view.getActionTarget(DocumentView.modeAction(1)).trigger();
        // The key goes through the window, so it reaches whichever widget holds the focus after
        // the switch.
        view.getWindow().getWindow().pressKey("Down", ModifierKeys.NONE);
        assertEquals(0, comments.getTextState().getCursorLine(), "the hidden comments take no keys");
        assertTrue(view.getFocusedWidget().isDescendantOf(view.getWindow().getView((Panel) view.findSelectableItem(BrowserPanel.class))));
    }

    @Test
    void layoutSwitchesWrapAroundThePanelSet(@TempDir Path home)
    {
        DocumentView view = startView(home);
        PanelSet panelSet = view.getPanelSet();
        view.getActionTarget(DocumentView.modeAction(1)).trigger();

        view.getActionTarget(DocumentView.SelectPreviousModeAction).trigger();
        // From the first layout, previous wraps to the last one, and next from there wraps back to
        // index 0.
        assertEquals(panelSet.getLayout(panelSet.getLayoutCount() - 1), view.getSettings().getLayout());
        view.getActionTarget(DocumentView.SelectNextModeAction).trigger();
        assertEquals(panelSet.getLayout(0), view.getSettings().getLayout());
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        assertEquals(panelSet.getLayout(1), view.getSettings().getLayout());
    }

    @Test
    void theLayoutShownIsSavedWithTheProjectAndShownWhenItOpensAgain(@TempDir Path home) throws Exception
    {
        DocumentView view = startView(home);
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        assertFalse(view.getActionTarget(CommonActions.UNDO).enabledProperty().get(), "a switch is no edit to undo");
        view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();

        ForgetApplication.forget();
        // The saved project is expected as Untitled.flt in the temporary home, and opening it
        // through main must restore the second layout, where the mixer panel is attached.
        Application.main(new String[] {home.resolve("Untitled.flt").toString()});
        DocumentView opened = (DocumentView) Application.getInstance().getCurrentDocumentWindow().getViews().get(0);
        assertTrue(opened.getWindow().getView((Panel) opened.findSelectableItem(MixerPanel.class)).isAttached());
    }

    @Test
    void theTrackMuteActionSwitchesTheSelectedTracksMute(@TempDir Path home)
    {
        DocumentView view = startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        TrackModel track = new TrackModel();
        document.getRootGroup().addTrack(track);
        // Selection indexes count from zero, so this selects the track just added at the end.
        document.getUiState().getTrackSelection().select(document.getRootGroup().getTrackCount() - 1);

        assertSame(track, document.getSelectionState().getTrack(0));
        view.getActionTarget(DocumentView.ToggleTrackMuteAction).trigger();
        // The toggle is expected to leave the selected track's mute value at 1.0.
        assertEquals(1.0, track.getMute().getValue());
    }

    /**
     * A minimal ChangeContext subclass with one int field, so tests can record an undoable change
     * without any document model.
     */
    static class Item extends com.drarovan.ramona.core.ChangeContext
    {
        int value;
    }

    @Test
    void undoIsOffAtTheStartAndARecordedChangeEnablesItToTakeTheChangeBack(@TempDir Path home)
    {
        DocumentView view = startView(home);
        Action undo = view.getActionTarget(CommonActions.UNDO);
        assertFalse(undo.enabledProperty().get());
        Item item = new Item();
        // The change is announced before the field is written, while it still holds 0, and undo is
        // expected to restore that 0; the accessor pair gives undo and redo a way to read and
        // write the field.
        item.notifyChanging(com.drarovan.ramona.core.ChangeContext.<Item, Integer>access(i -> i.value, (i, v) -> i.value = v), item, 5);
        item.value = 5;

        assertTrue(undo.enabledProperty().get());
        undo.trigger();
        assertEquals(0, item.value);
        view.getActionTarget(CommonActions.REDO).trigger();
        assertEquals(5, item.value);
    }

    @Test
    void theAbortOverrideButtonsOperationEndsTheDocumentsAutomationOverride(@TempDir Path home)
    {
        ProjectDocument document = (ProjectDocument) startView(home).getDocument();
        document.getAutomationOverrideActive().set(true);

        // Runs the abort operation directly instead of pressing its button.
        document.getSession().getAbortAutomationOverride().run();
        assertFalse(document.getAutomationOverrideActive().getValue());
    }

    @Test
    void theComputerKeyboardToggleSwitchesTheKeyboard(@TempDir Path home)
    {
        ToggleButton toggle = (ToggleButton) WidgetSearch.findAll(startView(home), ToggleButton.class).stream()
                .filter(w -> String.valueOf(w.getTooltip()).contains("computer keyboard")).findFirst().get();
        ComputerKeyboard keyboard = Application.getInstance().getKeyboardInput().getComputerKeyboard();

        // Pressing the toggle must enable the application's computer keyboard.
        toggle.press();
        assertTrue(keyboard.isEnabled());
    }

    @Test
    void theWindowGivesItsPanelsTheRoomAboveTheBottomBarWhoseExpandingPartsShareItsWidth(@TempDir Path home)
    {
        DocumentView view = startView(home);
        Widget arranger = view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        // Fixed bounds of 1280 by 800 make the positions checked below exact.
        view.setBounds(0, 0, 1280, 800);
        view.layout();
        Action inspector = view.getActionTarget(DocumentView.ToggleInspectorAction);
        Widget button = WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> ((Button) b).getAction() == inspector).findFirst().get();
        // The bar is taken as the button's grandparent, so a change in that nesting breaks this
        // lookup.
        Widget bar = button.getParent().getParent();

        // A bar at x 3 whose bottom sits at 797 leaves a margin of 3 on the left and below.
        assertEquals(3.0, bar.getX());
        assertEquals(800 - 3, windowPosition(bar, false) + bar.getHeight());
        assertEquals(bar.getHeight(), WidgetSearch.findAll(bar, Separator.class).get(0).getHeight(), "a padded separator spans the bar");
        assertTrue(windowPosition(button, true) + button.getWidth() <= 1280, "the inspector toggle ends past the window");
        // The arranger must still get some height above the bar.
        assertTrue(arranger.getHeight() > 0);
    }

    @Test
    void theBottomBarsLayoutModeAndUndoButtonsRunTheirActions(@TempDir Path home)
    {
        DocumentView view = startView(home);
        PanelSet panelSet = view.getPanelSet();
        // Matches by text prefix and takes the first match in search order, so Undo also matches a
        // label that continues after that word.
        java.util.function.Function<String, Widget> button = text -> WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> b.getText().startsWith(text)).findFirst().get();
        Widget undo = button.apply("Undo");
        Widget redo = button.apply("Redo");
        // Nothing has been recorded yet, so both start disabled.
        assertFalse(undo.isEnabled());
        assertFalse(redo.isEnabled());

        button.apply("Mix Panel Layout").press(); // the label the action of the layout is given
        // Layout index 1 is the second layout, and the previous-mode button then returns to index
        // 0.
        assertEquals(panelSet.getLayout(1), view.getSettings().getLayout());
        button.apply("Select Previous Mode").press();
        assertEquals(panelSet.getLayout(0), view.getSettings().getLayout());
        Item item = new Item();
        item.notifyChanging(com.drarovan.ramona.core.ChangeContext.<Item, Integer>access(i -> i.value, (i, v) -> i.value = v), item, 5);
        item.value = 5;
        assertTrue(undo.isEnabled());
        undo.press();
        assertEquals(0, item.value);
        // After the undo, redo becomes enabled and pressing it reapplies 5.
        assertTrue(redo.isEnabled());
        redo.press();
        assertEquals(5, item.value);
    }

    private static double windowPosition(Widget widget, boolean x)
    {
        double position = 0;
        // Adds up the x or y offset of the widget and of every ancestor, the root's own offset
        // included; for example, a bar at y 700 whose ancestors all sit at 0 gives 700.
        for (Widget w = widget; w != null; w = w.getParent())
            position += x ? w.getX() : w.getY();
        return position;
    }
}
