package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SwingAmountParameterTest {

    @Test
    void theSwingIsSetClampedThroughTheModifierOrStoredAsIs() {
        DeviceNode node = (DeviceNode) FloatCore.currentRuntime().newInstance();
        SwingAmountParameter swing = new SwingAmountParameter();
        List<Object> told = new ArrayList<>();
        swing.addListener(node, told::add);

        swing.setSwing(node, 2.0);
        assertEquals(1.0, swing.getValue(node));
        assertEquals(1, told.size());

        swing.setValue(node, 0.25);
        assertEquals(0.25, node.getSwing());
        assertEquals(1, told.size());
    }
}
