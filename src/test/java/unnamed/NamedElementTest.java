/*
 * Checks that renames made inside one EditRecorder edit undo and redo as a single step. The name
 * listener hears every value in order across the edit, the undo and the redo. A rename that
 * changes nothing records no step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.EditRecorder;

class NamedElementTest {

    @Test
    void renamesInOneEditAreUndoneAndRedoneTogether() {
        NamedElement element = new NamedElement();
        List<Object> heard = new ArrayList<>();
        element.addNameListener(event -> heard.add(((ValueChangeEvent) event).getNewValue()));
        EditRecorder recorder = EditRecorder.forObject(element);
        // the inner edits of setLabel join the outer one
        recorder.begin(element.getNameParameter(), "b");
        element.setLabel("a");
        element.setLabel("b");
        recorder.end();
        assertEquals("b", element.getName());
        recorder.undo();
        assertEquals("", element.getName());
        recorder.redo();
        assertEquals("b", element.getName());
        // The edit gives a then b, the undo steps back through a to the empty name, and the redo
        // gives a then b again.
        assertEquals(List.of("a", "b", "a", "", "a", "b"), heard);
        // an edit that changes nothing leaves no step to undo
        element.setLabel("b");
        recorder.undo();
        assertEquals("", element.getName());
    }
}
