/*
 * Checks that setting a boolean property on its owner notifies a listener, and that the change is
 * recorded so ChangeContext.undoLast restores the earlier value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;

class CanDoAlternateDeleteTest {

    @Test
    void settingTheOwnersValueIsToldAndCanBeUndone() {
        CanDoAlternateDelete property = new CanDoAlternateDelete();
        CoreObject owner = new AlternateDeleteOwner();
        List<Object> heard = new ArrayList<>();
        ChangeListener listener = heard::add;
        property.addListener(owner, listener);

        property.setValue(owner, true);
        assertTrue(property.getValue(owner));
        ChangeContext.undoLast();
        assertFalse(property.getValue(owner));
        // There are two notifications: one for the set to true and one when the undo puts false
        // back.
        assertEquals(2, heard.size());
    }
}
