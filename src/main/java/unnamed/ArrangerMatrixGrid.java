/*
 * Builds a grid of slot columns for the tracks of a container and adds a header row ahead of them.
 * The grid makes one column per track, group track, effect track or container. It maps a vertical
 * offset to a row index, marks the launcher clips area when it is attached, and turns cancel into
 * a reset of the slot selection. Both insets are kept in fields, so each setter can resend all
 * four margins together.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.TrackContainer;
import java.util.List;

public class ArrangerMatrixGrid extends ArrangerMatrixGridBase {
    /**
     * Construction order matters: initMatrix sets up the grid from the tracks and model, then
     * finishInit completes it, and the assert confirms the result is initialized before it is
     * returned.
     */
    public static ArrangerMatrixGrid create(TrackContainer tracks, MatrixModel matrixModel) {
        ArrangerMatrixGrid enclosingUI = new ArrangerMatrixGrid();
        enclosingUI.initMatrix(tracks, matrixModel);
        enclosingUI.finishInit();
        assert enclosingUI.isInitialized();
        return enclosingUI;
    }

    protected ArrangerMatrixGrid() {
    }

    protected final void initMatrix(TrackContainer tracks, MatrixModel matrixModel) {
        super.initSlotGrid(tracks, matrixModel);
        this.finishMatrixInit();
    }

    public MatrixModel getMatrixModel() {
        return (MatrixModel)super.getGridModel();
    }

    @Override
    public void collectChildren(List list) {
        // The header row goes into the list before the columns that super collects, so it comes
        // first.
        list.add(this.headerRow);
        super.collectChildren(list);
    }

    @Override
    protected Widget createTrackColumn(TrackModel track) {
        return TrackSlotColumn.forTrack(track);
    }

    @Override
    protected Widget createContainerColumn(TrackContainer container) {
        // Container columns also get the matrix model, while the three track column kinds use only
        // the track.
        return GroupSlotColumn.forContainer(container, this.getMatrixModel());
    }

    @Override
    protected Widget createGroupTrackColumn(TrackModel track) {
        return TrackSlotColumn.forTrack(track);
    }

    @Override
    protected Widget createEffectTrackColumn(TrackModel track) {
        return TrackSlotColumn.forTrack(track);
    }

    @Override
    protected int rowIndexAt(double d) {
        // The row pitch is one 85-unit row plus the row gap, both converted to pixels. If that
        // pitch came to 90 pixels, d = 200 would give floor(2.22) = 2. Math.floor makes a negative
        // offset give a negative index rather than 0.
        return (int)Math.floor(d / (this.toPixels(85L) + this.toPixels((long) GridWidget.ROW_GAP)));
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        this.findAncestor(DocumentView.class).setHighlight(HighlightArea.LAUNCHER_CLIPS);
    }

    // Clears the slot selection and selects the focused object again.
    @Override
    public boolean handleCancel() {
        // The selection is looked up through the MatrixModel ancestor, not through getMatrixModel.
        this.findAncestor(MatrixModel.class).getSlotSelection().clear();
        SelectionTarget selectionTarget = this.getHost().getFocusedItem();
        DocumentObject selected = null;
        // A null focused item or a null selected object only skips the reselect. The method still
        // returns true, so cancel is always reported as handled.
        if (selectionTarget != null) {
            selected = selectionTarget.getSelectedObject();
        }
        if (selected != null) {
            selected.getDocument().getSelectionState().getObjectSelection().select(selected);
        }
        return true;
    }

    @Override
    public GridModel getGridModel() {
        return this.getMatrixModel();
    }

    /**
     * Both insets are stored because setMargins takes all four sides at once, so changing one
     * inset has to pass the other one again.
     */
    private int horizontalInset, verticalInset;

    /** The space left free at the left and right of the slot columns. */
    public void setHorizontalInset(int inset) {
        horizontalInset = inset;
        setMargins(horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /** The space left free above and below the slot columns. */
    public void setVerticalInset(int inset) {
        verticalInset = inset;
        setMargins(horizontalInset, verticalInset, horizontalInset, verticalInset);
    }
}
