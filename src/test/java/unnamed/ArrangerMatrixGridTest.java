/*
 * Checks how ArrangerMatrixGrid lays out a group and how it behaves inside a document view. The
 * first test builds a group holding a track and a nested group, then reads the grid's children in
 * order: the header row, then one column per entry, with the column type chosen by the entry's
 * kind. The second test adds an empty-group grid to a started DocumentView. It checks the view's
 * highlight area and that cancel empties the matrix model's slot selection.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import com.drarovan.flt.app.ForgetApplication;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(ForgetApplication.class)
class ArrangerMatrixGridTest {

    @Test
    void matrixShowsAColumnForEachEntryOfTheGroupBelowItsHeaderRow() {
        GroupTrack group = new GroupTrack(null);
        TrackModel track = new TrackModel();
        // The nested group is added explicitly after the track, so the entries run track then
        // group, which is the column order checked below.
        GroupTrack nested = group.createGroup();
        group.addTrack(track);
        group.addTrack(nested);
        MatrixModel matrixModel = new MatrixModel();

        ArrangerMatrixGrid grid = ArrangerMatrixGrid.create(group, matrixModel);

        List<Widget> children = grid.getChildren();
        // One header row plus one column for each of the group's two entries gives three children.
        assertEquals(3, children.size());
        assertSame(grid.headerRow, children.get(0));
        assertInstanceOf(TrackSlotColumn.class, children.get(1));
        assertInstanceOf(GroupSlotColumn.class, children.get(2));
    }

    @Test
    void matrixShownInTheDocumentViewHighlightsTheLauncherAndCancelClearsItsSlotSelection(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        MatrixModel matrixModel = new MatrixModel();
        ArrangerMatrixGrid grid = ArrangerMatrixGrid.create(new GroupTrack(null), matrixModel);

        view.add(grid);
        assertEquals(HighlightArea.LAUNCHER_CLIPS, view.getHighlightArea());
        // Any object serves as a selected slot, since the test only checks that handleCancel
        // reports it handled the cancel and leaves the selection empty.
        matrixModel.getSlotSelection().add(new Object());
        assertTrue(grid.handleCancel());
        assertTrue(matrixModel.getSlotSelection().isEmpty());
    }
}
