package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class SlotNodeTest {

    @Test
    void indexChangeIsToldAndUndoneBackIntoTheField() {
        SlotNode node = new SlotNode();
        int before = node.getIndex();
        List<Object> heard = new ArrayList<>();
        node.addIndexListener(heard::add);

        node.setIndex(before + 1);
        node.setIndex(before + 1);
        assertEquals(1, heard.size(), "setting the same value again tells nothing");
        ChangeContext.undoLast();
        assertEquals(before, node.getIndex());
        assertEquals(2, heard.size());
        ChangeContext.redoLast();
        assertEquals(before + 1, node.getIndex());
    }
}
