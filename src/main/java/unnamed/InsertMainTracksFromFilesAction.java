/*
 * Action that inserts main tracks from file paths into a project. defineParameters declares three
 * arguments, and execute reads them back by position and passes them to the project's
 * insertTracks.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class InsertMainTracksFromFilesAction extends InsertAction {
    // Assertion status is taken from InsertAction2.
    static final boolean assertionsDisabled = !InsertAction2.class.desiredAssertionStatus();

    protected void defineParameters() {
        // Argument order matters: execute reads file locations at index 0, the insert index at 1
        // and the selection at 2.
        addArgument(new Argument("file_locations", FileLocations.type()));
        addArgument(new Argument("insert_index", InsertIndex.type()));
        addArgument(new Argument("selection", FloatCore.selectionType().asArgumentType()));
        setAttribute("not_engine", Boolean.TRUE);
    }

    public InsertMainTracksFromFilesAction() {
        super("insert_main_tracks_from_files", 0x7FE);
    }

    @Override
    public ObjectType getObjectType() {
        return FloatCore.projectType();
    }

    @Override
    public Icon getIcon() {
        return Icons.insertIcon();
    }

    @Override
    public Object execute(final ChangeContext project, final List arguments) {

        if (!assertionsDisabled && project == null) {
            throw new AssertionError();
        }

        final String[] paths = (String[]) arguments.get(0);
        final int position = (Integer) arguments.get(1);
        // The selection argument is cast to TrackPlacement and the project to InsertTarget; either
        // cast throws ClassCastException if the object is of another type.
        final TrackPlacement placement = (TrackPlacement) arguments.get(2);
        ((InsertTarget) project).insertTracks(paths, position, placement);

        return null;
    }
}
