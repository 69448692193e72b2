/*
 * Wraps a project document so that cursor tracks can be made over it; each call to
 * createCursorTrack makes a new, separate cursor.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/** The tracks of a project document, as a keyboard or a controller follows them. */
public class ProjectTracks {
    private final ProjectDocument document;

    public ProjectTracks(ProjectDocument document) {
        this.document = document;
    }

    /** A cursor that follows the document's selected track. */
    public CursorTrack createCursorTrack() {
        return new CursorTrack(document);
    }
}
