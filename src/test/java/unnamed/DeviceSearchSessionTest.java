/*
 * Drives the device search sessions through their shared model. The plain session's status title
 * follows the document's file, then switches to the file selected in the main section. Its menu's
 * toggles show and hide the sections. The column session links its list panels into a focus chain
 * in a fixed order. A small helper finds menu buttons by their text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.file.FileHandle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeviceSearchSessionTest {

    /**
     * Scans only the menu's direct children and returns the first Button whose text matches; a
     * missing label fails the test with that label as the message.
     */
    private static Button item(Widget menu, String text) {
        for (Widget child : menu.getChildren()) {
            if (child instanceof Button && text.equals(child.getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    void sessionShowsItsSectionsAndFollowsTheSelectedFile() {
        // The registry's device search library must build this session type and not another.
        assertInstanceOf(DeviceSearchSession.class, ServiceRegistry.deviceSearchLibrary().newInstance());
        DeviceSearchSessionModel model = new DeviceSearchSessionModel();
        DocumentState document = new DocumentState();
        File song = new File("songs", "first.flt");
        document.setFile(new FileHandle(song));
        DeviceSearchSession session = DeviceSearchSession.create(model, document);
        assertEquals(song.toString(), session.status.getStatusView().getTitle());

        // Only the main column starts shown; each section but the results has a toggle in the menu.
        assertTrue(model.getMainColumn().getPanel().isVisible());
        assertFalse(model.getTopFilter().getPanel().isVisible());
        // A null argument is passed straight to createMenu, and the menu's toggles act on the
        // model's sections.
        ActionMenu menu = session.createMenu(null);
        item(menu, "Top Filter").press();
        assertTrue(model.getTopFilter().getPanel().isVisible());
        item(menu, "Main Column").press();
        assertFalse(model.getMainColumn().getPanel().isVisible());

        File device = new File("devices", "delay.flt");
        // A selection in the main section replaces the document's file as the source of the status
        // title.
        model.getMainSection().select(new FileHandle(device));
        assertEquals(device.toString(), session.status.getStatusView().getTitle());
    }

    @Test
    void columnSessionMovesTheFocusThroughItsListsInOrder() {
        DeviceSearchSessionModel model = new DeviceSearchSessionModel();
        DeviceColumnSearchSession session = DeviceColumnSearchSession.create(new DocumentState(), model);
        List<String> order = new ArrayList<>();
        // Follows getNext from the root view and stops at the first content that is not a
        // ListPanel, so the list gathers the section names in focus order.
        for (BrowserContent content = session.rootView.getNext(); content instanceof ListPanel;
                content = ((Widget) content).getNext()) {
            order.add(((ListPanel) content).getSection().getName());
        }
        assertEquals(List.of("Results", "Top Filter", "Filters", "Bottom Filter", "Main Column", "Side Column"), order);
        // The status panel's next is the root view, so focus moving on from the status enters the
        // lists at their start.
        assertEquals(session.rootView, session.status.getNext());
    }
}
