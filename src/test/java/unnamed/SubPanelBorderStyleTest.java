package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class SubPanelBorderStyleTest {

    @Test
    void borderSetThroughTheStyleIsToldAndUndone() {
        StyleHolder holder = new StyleHolder();
        SubPanelBorderStyle style = new SubPanelBorderStyle();
        BindingImpl border = new BindingImpl();
        List<Object> heard = new ArrayList<>();
        style.addListener(holder, heard::add);
        style.setValue(holder, border);
        assertSame(border, style.getValue(holder));
        assertEquals(1, heard.size());
        ChangeContext.undoLast();
        assertNull(style.getValue(holder));
        assertEquals(2, heard.size());
        style.setWrappedValue(holder, border);
        assertSame(border, holder.getBorderRaw());
        assertEquals(2, heard.size(), "a field write is not told");
    }
}
