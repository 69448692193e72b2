/*
 * Forms a vertical detail panel whose setup runs initComponent and then applyStyle, with size and
 * scale helpers for layout. Its executor runs each submitted task on the calling thread, one at a
 * time, in the order they were submitted. A task submitted while another is running is queued, and
 * the loop that is already draining the queue runs it next.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.widget.theme.WidgetTheme;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A panel of the detail area: a column holding its content, styled from the active theme. Work it
 * defers runs on its executor, in order, each task after the one running.
 */
public abstract class DetailPanelWidget extends Container {
    private final ArrayDeque<Runnable> deferred = new ArrayDeque<>();
    private boolean running;
    /**
     * If a task throws, running is reset, but the tasks still queued wait until the next execute
     * call drains them.
     */
    private final Executor executor = task -> {
        deferred.add(task);
        if (!running) {
            running = true;
            try {
                for (Runnable next; (next = deferred.poll()) != null; ) {
                    next.run();
                }
            } finally {
                running = false;
            }
        }
    };

    protected DetailPanelWidget() {
        super(Orientation.VERTICAL, 0);
    }

    /** Starts the panel's setup and styles it; completeInit ends it. */
    protected void initPanel() {
        initComponent();
        applyStyle();
    }

    /** Sets the panel's looks from the active theme. */
    protected void applyStyle() {
    }

    public WidgetTheme getActiveTheme() {
        return getWidgetTheme();
    }

    public void setPadding(int padding) {
        setMargin(padding);
    }

    /** The preferred size of the content; none is 0 by 0. */
    public Dimension getContentSize() {
        // Only the first child's preferred size counts; any later children are ignored.
        return getChildCount() == 0 ? new Dimension() : getChild(0).getPreferredSize();
    }

    /** The size the panel is laid out at. */
    public Size getLayoutSize() {
        return getSize();
    }

    /** A length given in the panel's units, in pixels at its scale. */
    public double toPixels(long units) {
        // For example, 10 units at scale 1.5 give 15.0 pixels.
        return units * getScale();
    }

    public Executor getExecutor() {
        return executor;
    }
}
