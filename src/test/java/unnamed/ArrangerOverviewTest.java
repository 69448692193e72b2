/*
 * Finds the arranger's overview section in a started document view and checks how it wires its
 * pieces together. The ruler targets the clip grid, and body hits resolve to that grid. Header and
 * body interactions resolve to the same target. Moving the section's scroll bar moves the viewport
 * and every marker lane to the same horizontal offset. It relies on DocumentViewTest.startView for
 * a window with an arranger panel, and on WidgetSearch returning matches so that the first one can
 * be taken.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ArrangerOverviewTest {

    @Test
    void theArrangersOverviewScrollsItsRulerWithItsClipGridFromItsScrollBar(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        // The arranger panel is looked up as a selectable item, and the window then maps that
        // panel to the widget that shows it.
        Widget arranger = view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        ArrangerOverviewMatrixSection overview = (ArrangerOverviewMatrixSection)
                WidgetSearch.findAll(arranger, ArrangerOverviewMatrixSection.class).get(0);
        // The section must report itself complete before its grid, ruler and scroll bar can be
        // searched for.
        assertTrue(overview.isComplete());
        ArrangerMatrixGrid grid = (ArrangerMatrixGrid) WidgetSearch.findAll(overview, ArrangerMatrixGrid.class).get(0);
        assertSame(grid, overview.getRuler().getTarget());
        // A point at 5,5 in the body area resolves to the grid itself, not to one of its children.
        assertSame(grid, overview.getComponentAt(null, 5, 5, HitArea.BODY));
        // A header hit at the origin and a body hit at 300,20 return the same object, so both
        // areas share one interaction target.
        assertSame(overview.getInteractionTarget(0, 0, HitArea.HEADER, null),
                overview.getInteractionTarget(300, 20, HitArea.BODY, null));

        ScrollBar bar = (ScrollBar) WidgetSearch.findAll(overview, ScrollBar.class).get(0);
        // After scrolling to 12.0, the viewport offset and the offset of each of the two marker
        // lanes all read 12.0, which shows they follow the same scroll position.
        bar.scrollTo(12.0);
        assertEquals(12.0, overview.getViewport().getHorizontalOffset().get());
        assertEquals(2, WidgetSearch.findAll(overview, MarkerLane.class).size());
        for (Widget lane : WidgetSearch.findAll(overview, MarkerLane.class)) {
            assertEquals(12.0, ((MarkerLane) lane).getScrollModel().getOffsetProperty().get());
        }
    }
}
