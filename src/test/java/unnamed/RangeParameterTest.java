package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RangeParameterTest {

    @Test
    void aHighKeySetIsToldAndUndoneWhileAStoredKeyIsNotRecorded() {
        RangeParameter highKey = new RangeParameter();
        KeyRange range = new KeyRange();
        List<Object> told = new ArrayList<>();
        highKey.addListener(range, told::add);

        highKey.setValue(range, 72);
        assertEquals(72, highKey.getRangeSettings(range).get());
        ChangeContext.undoLast();
        assertEquals(36, highKey.getValue(range));
        assertEquals(2, told.size());

        highKey.setStoredValue(range, 40);
        highKey.changeValue(range, 50);
        ChangeContext.undoLast();
        assertEquals(40, highKey.getValue(range));
    }
}
