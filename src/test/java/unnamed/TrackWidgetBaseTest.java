/*
 * Wraps a widget in the channel chain of a track nested under a group and checks its opacity: 0.8
 * while both channels are active, and 1 once either the group or the track is inactive. The local
 * Channel class supplies the active value that the chain reads.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.ChannelDocument;
import com.drarovan.ramona.core.ChangeContext;

class TrackWidgetBaseTest {
    static class Channel extends ChangeContext implements ChannelDocument {
        final BooleanValue active = new BooleanValue(true);

        public BooleanValue getActiveValue() {
            return active;
        }
    }

    @Test
    void contentFadesOnlyWhileTheChannelAndEveryChannelAboveItAreActive() {
        Channel group = new Channel();
        Channel track = new Channel();
        // adoptChild links the track under the group; the group-inactive case depends on this
        // link.
        group.adoptChild(track);
        Widget content = new Widget();
        Widget wrapped = TrackWidgetBase.wrapWithChannelChain(content, track);
        assertSame(wrapped, content.getParent());
        assertEquals(0.8f, content.getOpacity(), 1e-6);
        group.active.set(false);
        assertEquals(1f, content.getOpacity());
        group.active.set(true);
        track.active.set(false);
        assertEquals(1f, content.getOpacity());
    }
}
