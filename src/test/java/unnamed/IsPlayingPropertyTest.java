/*
 * Checks the two ways of writing the playing flag on a preview player. set stores the value and
 * notifies the added listener once, while setQuietly changes the stored value without any
 * notification, so the event count stays at one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class IsPlayingPropertyTest {

    @Test
    void setTellsListenersAndSetQuietlyDoesNot() {
        IsPlayingProperty property = new BrowserPreviewOverlayWidget().createPlayingProperty();
        ModelObject player = new BrowserPreviewOverlayWidget().getPreviewPlayer();
        List<Object> events = new ArrayList<>();
        ChangeListener listener = events::add;
        property.addListener(player, listener);

        property.set(player, true);
        assertTrue(property.get(player));
        assertEquals(1, events.size());

        property.setQuietly(player, false);
        // The quiet write is read back through the player's own value rather than through the
        // property, to show that it landed.
        assertEquals(false, ((PreviewPlayer) player).playingValue().getValue());
        assertEquals(1, events.size());
    }
}
