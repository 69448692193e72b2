/*
 * Checks that a device node's jitter setting is clamped to 1.0, recorded once in ChangeContext,
 * and reported to listeners only when the stored value actually changes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TimingModifierTest {

    @Test
    void aSettingIsClampedRecordedAndToldOnlyWhenItChanges() {
        DeviceRuntime runtime = FloatCore.currentRuntime();
        DeviceNode node = (DeviceNode) runtime.newInstance();
        List<Object> told = new ArrayList<>();
        node.addJitterListener(told::add);
        // Takes the count before any set, so the assertion measures only this test's changes.
        int recorded = ChangeContext.getRecordedChanges().size();

        node.setJitter(1.5);
        assertEquals(1.0, node.getJitter());
        // 1.0 equals the already clamped value, so this set neither notifies nor records.
        node.setJitter(1.0);
        assertEquals(1, told.size());
        assertEquals(recorded + 1, ChangeContext.getRecordedChanges().size());
    }
}
