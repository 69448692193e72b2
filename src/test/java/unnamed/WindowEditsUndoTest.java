package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class WindowEditsUndoTest {

    @Test
    void eachEditOfTheWindowIsUndoneUnderItsOwnNameAndTheSongFieldFollowsAChangeMadeElsewhere(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        Widget undo = WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> ((Widget) b).getText().startsWith("Undo")).findFirst().get();
        TextEditModel title = new TextEditModel(document.getTitle());
        document.getTitle().setValue("Night Drive");
        assertEquals("Night Drive", title.get());
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertEquals("Undo Insert audio", undo.getText());

        undo.press();
        assertEquals(0, document.getRootGroup().getTrackCount());
        assertEquals("Night Drive", document.getTitle().getValue());
        assertEquals("Redo Insert audio", WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> ((Widget) b).getText().startsWith("Redo")).findFirst().get().getText());
    }

    @Test
    void launchingTheNextSceneWithoutScenesLaunchesNone(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        int launched = transport.getLaunchedScene();
        new LaunchNextSceneHandler(view).run();
        assertEquals(launched, transport.getLaunchedScene());
    }
}
