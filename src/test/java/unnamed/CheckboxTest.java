/*
 * Creates a checkbox through its style type and checks three things: size changes notify size
 * listeners, both edits are undoable, and the values survive the copy made by asCheckboxDevice.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class CheckboxTest {

    @Test
    void sizeIsToldUndoneAndCopiedThroughTheStyleType() {
        Checkbox box = StyleTypes.checkboxStyleType().createCheckbox();
        List<Object> heard = new ArrayList<>();
        box.addSizeListener(heard::add);
        box.setSize(20);
        box.setOnIcon("icons/on.svg");
        // The icon change does not reach the size listener, so only the size set is counted.
        assertEquals(1, heard.size());
        ChangeContext.undoLast();
        // The edits are undone newest first: the icon, then the size, each back to its default.
        ChangeContext.undoLast();
        assertEquals(13, box.getSize());
        assertEquals("icons/checkbox_on.svg", box.getOnIcon());
        assertEquals(2, heard.size());
        box.setMargin(4);
        Checkbox copy = box.asCheckboxDevice();
        assertNotSame(box, copy);
        assertEquals(4, copy.getMargin());
        assertEquals(13, copy.getSize());
    }
}
