package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class BooleanAttributeTest {

    @Test
    void cornerFlagIsRecordedToldAndUndone() {
        Binding binding = new Binding();
        RoundTopLeftCorner corner = new RoundTopLeftCorner();
        List<Object> heard = new ArrayList<>();
        corner.addValueListener((ChangeContext) binding, (ChangeListener) heard::add);
        corner.setValue(binding, true);
        assertTrue(corner.getValue(binding));
        assertEquals(1, heard.size());
        ChangeContext.undoLast();
        assertFalse(binding.isRoundTopLeft());
        assertEquals(2, heard.size());
        corner.setValue(binding, false);
        assertEquals(2, heard.size(), "an unchanged value tells no one");
    }
}
