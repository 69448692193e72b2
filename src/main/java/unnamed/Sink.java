/*
 * Contract for a style value that hands out channels by name; messages are posted to a channel
 * rather than to the sink itself.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A model object that messages are posted to, on named channels.
 */
public interface Sink extends StyleValue {

    Channel channel(String name);

    /**
     * One named channel of a sink.
     */
    interface Channel {

        void post(Message message);
    }
}
