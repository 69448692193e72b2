package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class DestinationSelectorTest {

    @Test
    void definingTheSelectorOffersTheParametersAndCreatesItsRoutingsInOrder() {
        DestinationSelector selector = new DestinationSelector();
        selector.define();
        assertEquals(List.of(ParameterRegistry2.getCurrent()), selector.getItems());
        assertEquals(List.of(selector.getInputRouting(), selector.getOutputRouting(), selector.getChannelRouting(),
                selector.getTrackRouting(), selector.getSendRouting(), selector.getMidiRouting(),
                selector.getNoteRouting()), selector.getComponents());
    }
}
