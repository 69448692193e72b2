/*
 * Checks that the view's show-effect-tracks action flips a per-view boolean. Every change, whether
 * from the action or from an undo, is reported to listeners registered for that view.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.ChangeContext;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(ForgetApplication.class)
class EffectTracksShownPropertyTest {

    @Test
    void theShowEffectTracksActionTogglesTheViewsValueTellsItsListenersAndCanBeUndone(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        EffectTracksShownProperty shown = new EffectTracksShownProperty();
        List<Object> told = new ArrayList<>();
        // The listener is registered for this view only and records every notification it gets.
        shown.addListener(view, (EventListener<Object>) told::add);

        view.getActionTarget(DocumentView.ShowEffectTracksAction).trigger();
        assertTrue(shown.getBooleanValue(view));
        assertEquals(1, told.size());
        // Undoing the toggle turns the value back to false and notifies the listener as well.
        ChangeContext.undoLast();
        assertFalse(shown.getBooleanValue(view));
        view.getActionTarget(DocumentView.ShowEffectTracksAction).trigger();
        view.getActionTarget(DocumentView.ShowEffectTracksAction).trigger();
        assertFalse(shown.getBooleanValue(view));
        // Four notifications: the first trigger, the undo, and the two later triggers, which take
        // the value from false to true and back to false.
        assertEquals(4, told.size());
    }
}
