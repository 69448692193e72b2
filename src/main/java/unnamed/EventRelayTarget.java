/*
 * Declares the one method through which relayed object events arrive.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectEvent;

/** Takes the events that an EventRelay hands on. */
public interface EventRelayTarget {
    void onRelayedEvent(ObjectEvent event);
}
