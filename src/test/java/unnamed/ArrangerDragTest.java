package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ArrangerDragTest
{
    static final double BEAT = DocumentDragHandler.PIXELS_PER_BEAT;

    static Widget arranger(DocumentView view)
    {
        return view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
    }

    /** A press at (x, y) over the arranger, the moves, and the release at the last. */
    static void drag(DocumentView view, double x, double y, double... moves)
    {
        DocumentDragHandler handler = (DocumentDragHandler) view.createDragHandler(x, y, new PointerInfo(1, arranger(view)), null);
        for (double to : moves)
            handler.move(to, y);
        handler.release(moves[moves.length - 1], y);
    }

    @Test
    void aTimeSelectionLoopedAndItsLoopRegionDraggedInTheRulerSnapToBeatsAndUndo(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        LoopRegion loop = view.getDocument().getArrangement().getLoop().getRegion();
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        drag(view, 6 * BEAT, 50, 3 * BEAT, 2 * BEAT);

        WindowCommandsTest.command(view, DocumentView.LoopSelectionAction).trigger();
        assertEquals(2, loop.getStart());
        assertEquals(6, loop.getEnd());
        assertTrue(loop.getEnabled().getValue());

        view.getActionTarget(DocumentView.SelectPointerToolAction).trigger();
        drag(view, 3 * BEAT, 5, 4.4 * BEAT, 4.6 * BEAT);
        assertEquals(4, loop.getStart());
        assertEquals(8, loop.getEnd());
        // outside the ruler the loop stays
        drag(view, 3 * BEAT, 50, 9 * BEAT);
        assertEquals(4, loop.getStart());

        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(2, loop.getStart());
        assertEquals(6, loop.getEnd());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, loop.getStart());
    }
}
