/*
 * Checks that the registered mixer track group widget type derives from its base type. A group it
 * creates clones into a separate group that still reports that type, both as panel type and as
 * track widget base type.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MixerTrackGroupTest {

    @Test
    void aGroupIsCopiedThroughItsRegisteredType() {
        MixerTrackGroupWidget type = ServiceRegistry.mixerTrackGroupWidget();
        assertTrue(type.isSubtypeOf(ServiceRegistry.mixerTrackGroupBaseType()));

        MixerTrackGroup group = (MixerTrackGroup) type.createPanelWidget();
        Object copy = group.clone();
        assertInstanceOf(MixerTrackGroup.class, copy);
        assertNotSame(group, copy);
        assertSame(type, ((MixerTrackGroup) copy).getPanelWidgetType());
        assertSame(type, group.getTrackWidgetBaseType());
    }
}
