package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class AbstractChainItemTest {
    static class Channel extends ChangeContext implements ChannelDocument {
        public BooleanValue getActiveValue() {
            return new BooleanValue(true);
        }
    }

    static class Item extends AbstractChainItem {
        MixerChainWidget type;

        public AbstractChainItem getSelf() {
            return this;
        }

        @Override
        public MixerChainWidget getChainItemType() {
            return type != null ? type : super.getChainItemType();
        }
    }

    @Test
    void initializeBindsTheChannelAndClassViewsNeedTheChainType() {
        Channel channel = new Channel();
        Item item = new Item();
        item.initialize(channel);
        assertSame(channel, item.getDocument());
        assertThrows(IllegalStateException.class, item::getChannel);
        item.type = new MixerChainWidget();
        assertSame(item.type, item.getChannel());
        assertSame(item.type, item.getModelClass());
        assertSame(item, item.asComponent());
    }
}
