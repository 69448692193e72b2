// Stand-in for the GUI renderer's paint pass: it holds the clip rectangle and a drawing context
// that draws nothing.
package com.drarovan.graphics;

import com.drarovan.base.geom.Rectangle;

public class RenderContext {
    private final Rectangle clip;
    private final GraphicsContext graphics = new GraphicsContext();

    public RenderContext(Rectangle clip) {
        this.clip = clip;
    }

    public Rectangle getClipBounds() {
        return clip;
    }

    public GraphicsContext getGraphics() {
        return graphics;
    }
}
