/*
 * Declares two painting passes for a selectable widget, a background pass and an overlay over its
 * content, each given a position, integer size and state set.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import java.util.EnumSet;

/** Paints a selectable widget's background and, over its content, its selection, in the widget's states. */
public interface SelectionRenderer {
    void paintBackground(GraphicsContext graphics, double x, double y, long width, long height, EnumSet states);

    void paintOverlay(GraphicsContext graphics, SelectableWidget widget, double x, double y, long width, long height, EnumSet states);
}
