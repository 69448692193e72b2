package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class SlotNodeStyleTest {

    @Test
    void borderSetThroughItsSettingIsToldAndUndone() {
        NodeHandle node = new NodeHandle();
        BorderSetting setting = new BorderSetting();
        Binding border = new Binding();
        List<Object> heard = new ArrayList<>();
        setting.addListener(node, heard::add);
        setting.setBorderValue(node, border);
        assertSame(border, setting.getBorder(node));
        assertEquals(1, heard.size());
        ChangeContext.undoLast();
        assertNull(node.getBorder());
        assertEquals(2, heard.size());
        setting.storeValue(node, border);
        assertSame(border, node.getBorder());
        assertEquals(2, heard.size(), "a stored value is not told");
    }
}
