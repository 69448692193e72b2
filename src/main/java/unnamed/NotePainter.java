/*
 * Paints the notes of a lane through the sequence painter, passing null and 0 for the last two
 * arguments, which leaves no region to select in.
 */
package unnamed;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.graphics.Graphics;

/** Paints the notes of a lane, with no region to select in. */
public class NotePainter extends SequencePainter {
    public NotePainter(Graphics graphics, EventSequenceWidget view, OnsetSequenceAccess access,
            SequenceLayout layout, IntRectangle bounds) {
        super(graphics, view, access, layout, bounds, null, 0);
    }
}
