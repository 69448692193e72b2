/*
 * Contrasts the two writes of the low key. writeScaled is recorded for undo and notifies
 * listeners, while write stores a key without an undo step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LowKeyParameterTest {

    @Test
    void aKeyEditIsRecordedForUndoWhileAStoredKeyIsNot() {
        LowKeyParameter lowKey = new LowKeyParameter();
        LowKeyState range = new LowKeyState();
        List<Object> told = new ArrayList<>();
        lowKey.addListener(range, told::add);

        lowKey.writeScaled(range, 60);
        // the generic form reaches the key's read hook
        assertEquals(60, lowKey.getValue(range));
        ChangeContext.undoLast();
        assertEquals(0, lowKey.read(range));
        // Two notifications arrive: one for the scaled write to 60 and one for the undo back to 0.
        assertEquals(2, told.size());

        lowKey.write(range, 40);
        lowKey.writeScaled(range, 50);
        // Undo reverses only the scaled write to 50, landing on the stored 40, which was never
        // recorded.
        ChangeContext.undoLast();
        assertEquals(40, lowKey.read(range));
    }
}
