package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;
import org.junit.jupiter.api.Test;

class AudioRoutingWidgetTest {
    @Test
    void theTypeDeclaresItsRoutingsAndCopiesAConfigurationWithThem() {
        AudioRoutingWidget type = new AudioRoutingWidget();
        Schema schema = new Schema("test");
        new TypeSystem().addSchema(schema);
        schema.addType(type);
        type.define();
        assertSame(schema.getRootType(), type.getParent());
        assertEquals(List.of(type.getInputRouting(), type.getOutputRouting(), type.getSendRouting(),
                type.getChannelRouting(), type.getMonitorRouting()), type.getProperties());
        assertTrue(type.getAttribute("not_engine"));

        ChangeContext config = type.allocateInstance();
        config.setObjectType(type);
        type.getSendRouting().setValue(config, "bus 2");
        ChangeContext copy = (ChangeContext) type.copyObject(config);
        assertInstanceOf(HardwareAudioBusConfiguration.class, copy);
        assertEquals("bus 2", type.getSendRouting().getValue(copy));
    }
}
