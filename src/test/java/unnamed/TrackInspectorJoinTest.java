package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class TrackInspectorJoinTest {

    @Test
    void selectingATrackShowsItsInspectorInTheLayoutsInspectorPanel(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        ProjectDocument document = (ProjectDocument) Application.start().getCurrentDocumentWindow().getDocument();
        TrackModel track = new TrackModel();
        document.getRootGroup().addTrack(track);

        document.getUiState().getTrackSelection().select(document.getRootGroup().getTrackCount() - 1);
        InspectorPanel inspector = DocumentLayouts.getInspector();
        assertEquals(1, inspector.getChildCount());
        assertSame(track, ((TrackInspectorPanel) inspector.getChild(0)).getTrack());
    }
}
