/*
 * Checks two behaviours of DeviceChain. Adding and removing an effect keeps the effect's parent
 * link and the chain's child list in step, and a registered child listener hears each insert and
 * remove with its index. A title listener is told once per actual change of the title.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeviceChainTest {

    @Test
    void effectsAreParentedAndListenersToldOfInsertAndRemove() {
        DeviceChain chain = new DeviceChain();
        // An empty anonymous subclass is enough, because the test needs only an Effect instance
        // that the chain can parent.
        Effect effect = new Effect() {
        };
        List<String> events = new ArrayList<>();
        chain.addEffectListener(new ChildListener() {
            public void childrenInserted(Object list, int index, int count) {
                events.add("inserted " + index);
            }

            public void childrenRemoved(Object list, int index, int count) {
                events.add("removed " + index);
            }
        });

        chain.addEffect(effect);
        assertSame(chain, effect.getParent());
        assertSame(effect, chain.getEffect(0));

        chain.removeEffect(effect, false);
        assertNull(effect.getParent());
        assertEquals(0, chain.getEffectCount());
        // The listener must see one insert and one remove, both at index 0, in that order.
        assertEquals(List.of("inserted 0", "removed 0"), events);
    }

    @Test
    void titleListenersAreToldOnlyOfRealChanges() {
        DeviceChain chain = new DeviceChain();
        List<Object> events = new ArrayList<>();
        chain.addTitleListener(events::add);

        chain.setTitle("Drums");
        // Setting the same title a second time must not notify, so exactly one event is expected.
        chain.setTitle("Drums");
        assertEquals("Drums", chain.getTitle());
        assertEquals(1, events.size());
    }
}
