package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.BooleanPropertyDescriptor;
import com.drarovan.ramona.core.PropertyObject;

@ExtendWith(ForgetApplication.class)
class DetailEditorTest {

    @Test
    void theDetailEditorsVelocityLaneShowsNoteOffVelocitiesUndoably(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleDetailEditorAction,
                DetailEditorPanel.class);
        NoteVelocitySequenceElement lane = (NoteVelocitySequenceElement)
                WidgetSearch.findAll(content, NoteVelocitySequenceElement.class).get(0);
        ShowNoteOffVelocityProperty shown = ((NoteVelocitySequenceWidget) ServiceRegistry.getNoteVelocitySequenceWidget())
                .getSequence();
        List<Object> heard = new ArrayList<>();
        shown.addListener((PropertyObject) lane, event -> heard.add(((ValueChangeEvent) event).getValue()));

        shown.setValue((PropertyObject) lane, true);
        shown.setValue((PropertyObject) lane, true);
        assertTrue(shown.getValue((PropertyObject) lane));
        assertTrue(((BooleanPropertyDescriptor) shown.getValueDescriptor((PropertyObject) lane)).getValue());
        content.findAncestor(DocumentView.class).getActionTarget(CommonActions.UNDO).trigger();
        assertFalse(lane.isValue());
        assertEquals(List.of(true, false), heard);
        // stored silently: no listener hears it, and nothing is recorded
        shown.setValueSilently((PropertyObject) lane, true);
        assertEquals(2, heard.size());
    }
}
