/*
 * Holds the track container and the matrix model of one clip-matrix column; forContainer is the
 * public way to build one, as the constructor is protected.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContainer;

/** The column of a track container in the clip matrix, with the matrix model it selects in. */
public class GroupSlotColumn extends ContainerWidget {
    private final TrackContainer container;
    private final MatrixModel matrixModel;

    protected GroupSlotColumn(TrackContainer container, MatrixModel matrixModel) {
        this.container = container;
        this.matrixModel = matrixModel;
    }

    public static GroupSlotColumn forContainer(TrackContainer container, MatrixModel matrixModel) {
        return new GroupSlotColumn(container, matrixModel);
    }
}
