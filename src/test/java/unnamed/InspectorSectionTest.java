/*
 * Drives the inspector through selection: each helper call selects events in the document's UI
 * state and then searches the inspector for the selected-notes section. The test checks four
 * things: the count label, the key range, the expandable list of notes, and that a new selection
 * replaces the section while an audio event gets none.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class InspectorSectionTest {

    /**
     * Selecting first matters, because the inspector is searched only after the selection changes.
     * The returned list therefore reflects just the events passed in, and an empty list means no
     * section was built for them.
     */
    static List<Widget> sections(DocumentView view, List<EventModel> events) {
        ((ProjectDocument) view.getDocument()).getUiState().selectEvents(events);
        return WidgetSearch.findAll(DocumentLayouts.getInspector(), SelectedNotesSection.class);
    }

    static List<String> texts(Widget root, Class<?> type) {
        return WidgetSearch.findAll(root, type).stream().map(Widget::getText).toList();
    }

    @Test
    void theSectionOfTheSelectedNotesCountsThemAndListsThemWhenOpened(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        EventModel low = new EventModel(clip, EventModel.NOTE, 0.0, 1.0, 60);
        EventModel high = new EventModel(clip, EventModel.NOTE, 2.0, 1.0, 64);
        Widget section = sections(view, List.of(low, high)).get(0);
        assertTrue(texts(section, LabelWidget.class).contains("2 notes"));
        // Keys 60 and 64 are shown as C3 and E3, and a selection of two notes is shown as the
        // range from the lowest to the highest.
        assertEquals(List.of("C3 - E3"), texts(section, PropertyTextWidget.class));

        ExpandButton expand = (ExpandButton) WidgetSearch.findAll(section, ExpandButton.class).get(0);
        // Before the first press the section holds no content at all.
        assertEquals(List.of(), WidgetSearch.findAll(section, SectionContent.class));
        expand.press();
        Widget content = WidgetSearch.findAll(expand.getContentSlot(), SectionContent.class).get(0);
        assertEquals(List.of("C3 at 0.0, velocity 0.8", "E3 at 2.0, velocity 0.8"), texts(content, TextLabel.class));
        expand.press();
        expand.press();
        // After two more presses exactly one content remains, so opening again does not stack a
        // second copy.
        assertEquals(1, WidgetSearch.findAll(section, SectionContent.class).size());

        // a new selection replaces the section; an audio event has none
        List<Widget> one = sections(view, List.of(high));
        assertEquals(1, one.size());
        assertTrue(texts(one.get(0), LabelWidget.class).contains("1 note"));
        assertEquals(List.of("E3"), texts(one.get(0), PropertyTextWidget.class));
        assertEquals(List.of(), sections(view, List.of(new EventModel(clip, EventModel.AUDIO, 0.0, 4.0, 60))));
    }
}
