/*
 * Opens the edit layout's on-screen keyboard panel through the document view's focus-or-toggle
 * action and checks that the panel holds the view's keyboard settings: one octave-up press moves
 * the base note from its start of 60 up 12 to 72.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class OnscreenKeyboardPanelTest {
    @Test
    void theEditLayoutsKeyboardPanelShowsTheKeyboardOfTheDocumentView(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleOnscreenKeyboardPanelAction,
                OnscreenKeyboardPanel.class);
        OnscreenKeyboardSettings keyboard = (OnscreenKeyboardSettings) ViewServices.find(content, OnscreenKeyboardSettings.class);
        keyboard.octaveUpButton.press();
        assertEquals(72, keyboard.getBaseNote());
    }
}
