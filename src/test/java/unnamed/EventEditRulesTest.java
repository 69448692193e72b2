/*
 * Checks the editing rules behind the event inspector's buttons. Key names and times convert to
 * text and back. Audio is split at its onsets and slid to an onset. Unlocked notes are mirrored
 * across their span. Keys, durations and starts are clamped at their limits. An audio event's
 * tempo is editable only once bound. Each of these edits is a single undo step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class EventEditRulesTest {

    @Test
    void keysAndTimesAreShownByNameAndReadBack() {
        KeyNames names = KeyNames.getKeyNames();
        // Key 60 is named C3, which puts key 0 in octave -2; so key 1 is C#-2 and key 69 reads
        // back as A3.
        assertEquals("C3", names.toText(60));
        assertEquals("C#-2", names.toText(1));
        assertEquals(69.0, names.parse("A3"));
        // "H" is no key letter, so parsing it throws instead of returning a value.
        assertThrows(NumberFormatException.class, () -> names.parse("H3"));
        ValueFormatter time = NumberFormats.timeFormat();
        // 62.5 seconds is written as minutes, a colon, then seconds with three decimals.
        assertEquals("1:02.500", time.toText(62.5));
        // Parsing accepts fewer decimals than formatting writes, and also a bare number of
        // seconds.
        assertEquals(62.5, time.parse("1:02.5"));
        assertEquals(3.25, time.parse("3.25"));
    }

    @Test
    void splittingAtOnsetsCutsTheAudioAtEachOnsetWithinItAsOneEdit(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        // Audio starts at 1.0 and lasts 4.0, so it ends at 5.0.
        EventModel audio = new EventModel(clip, EventModel.AUDIO, 1.0, 4.0, 60);
        // Onsets are relative to the event start. Onset 1.0 cuts at 2.0 and onset 2.5 cuts at 3.5;
        // onset 5.0 lies past the duration and makes no cut. That gives three pieces starting at
        // 1.0, 2.0 and 3.5.
        audio.getOnsets().addAll(List.of(1.0, 2.5, 5.0));
        EventInspector inspector = EventInspectorTest.select(view, List.of(audio));

        EventInspectorTest.button(inspector, "inspector.actions.split_at_onsets").press();
        assertEquals(3, clip.size());
        assertEquals(List.of(1.0, 2.0, 3.5), clip.stream().map(e -> e.getStartModel().getValue()).sorted().toList());
        assertEquals(1.0, audio.getDurationModel().getValue());
        assertEquals(5.0, clip.stream().mapToDouble(EventModel::getEnd).max().getAsDouble());
        // A single undo removes both new pieces and gives the original its full duration 4.0
        // again.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(audio), clip);
        assertEquals(4.0, audio.getDurationModel().getValue());
    }

    @Test
    void slidingToAnOnsetBringsTheNextOrTheLastEarlierOnsetToTheStart(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        EventModel audio = new EventModel(new ArrayList<>(), EventModel.AUDIO, 0.0, 4.0, 60);
        // Sliding to the next onset shifts every onset so that 0.5, the first one after zero,
        // lands at zero (a shift of -0.5). Sliding back then uses -1.0, the last onset before
        // zero, and shifts everything by +1.0.
        audio.getOnsets().addAll(List.of(-0.5, 0.5, 1.0));
        EventInspector inspector = EventInspectorTest.select(view, List.of(audio));

        EventInspectorTest.button(inspector, "inspector.actions.slide_to_next_onset").press();
        assertEquals(List.of(-1.0, 0.0, 0.5), audio.getOnsets());
        EventInspectorTest.button(inspector, "inspector.actions.slide_to_previous_onset").press();
        assertEquals(List.of(0.0, 1.0, 1.5), audio.getOnsets());
    }

    @Test
    void reversingThePatternMirrorsTheUnlockedNotesAcrossTheirSpan(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        // The unlocked notes span 0..4, and each start becomes 4 minus its end. So a (0..1) goes
        // to 3, b (1..1.5) goes to 2.5, and c (3..4) goes to 0.
        EventModel a = new EventModel(clip, EventModel.NOTE, 0.0, 1.0, 60);
        EventModel b = new EventModel(clip, EventModel.NOTE, 1.0, 0.5, 62);
        EventModel c = new EventModel(clip, EventModel.NOTE, 3.0, 1.0, 64);
        EventModel locked = new EventModel(clip, EventModel.NOTE, 8.0, 1.0, 65);
        locked.getLockedModel().set(true);

        // Only a is selected, yet every unlocked note of its clip is mirrored, while the locked
        // note stays at 8.
        EventInspectorTest.button(EventInspectorTest.select(view, List.of(a)), "inspector.actions.reverse_pattern").press();
        assertEquals(List.of(3.0, 2.5, 0.0, 8.0), clip.stream().map(e -> e.getStartModel().getValue()).toList());
    }

    @Test
    void notesStayWithinTheirLimits(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        // Key 120 and a 0.02 duration starting at 0.1 put this note close to its key, duration and
        // start limits.
        EventModel high = new EventModel(clip, EventModel.NOTE, 0.1, 0.02, 120);
        EventInspector inspector = EventInspectorTest.select(view, List.of(high));

        assertFalse(high.canLegato());
        assertEquals(null, EventInspectorTest.button(inspector, "inspector.actions.legato"));
        // Octave up would give 132; the key is clamped at 127.
        EventInspectorTest.button(inspector, "inspector.actions.octave_up").press();
        assertEquals(127.0, high.getKeyModel().getValue());
        // The duration ends at EventModel.MIN_DURATION instead of going below it.
        EventInspectorTest.button(inspector, "inspector.actions.double_time").press();
        assertEquals(EventModel.MIN_DURATION, high.getDurationModel().getValue());
        // Nudging earlier from 0.1 stops at 0.0 rather than going negative.
        EventInspectorTest.button(inspector, "action.nudge_events_one_step_earlier").press();
        assertEquals(0.0, high.getStartModel().getValue());
    }

    @Test
    void theTempoOfAnAudioEventIsEditedWhileItIsWarpedWithinItsRange(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        EventModel audio = new EventModel(new ArrayList<>(), EventModel.AUDIO, 0.0, 4.0, 60);
        // The first value builder in the audio inspector is the tempo field; it stays disabled
        // until the tempo binding is switched on.
        ValueBuilder tempo = (ValueBuilder) WidgetSearch.findAll(EventInspectorTest.select(view, List.of(audio)), ValueBuilder.class).get(0);
        assertFalse(tempo.isEnabled());

        audio.getTempoModel().getBinding().set(true);
        tempo.setValue(100);
        // A tempo of 5 is raised to 20. Undo then returns to 100, so each set value is its own
        // undo step.
        tempo.setValue(5);
        assertEquals(20.0, audio.getTempoModel().getValue().getValue());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(100.0, audio.getTempoModel().getValue().getValue());
    }
}
