// Stand-in for the GUI renderer's translated drawing surface: it holds the surface and the offset,
// and draws nothing.
package com.drarovan.graphics;

public class OffsetGraphics extends GraphicsContext {
    private final Graphics target;
    private final boolean disposeTarget;

    public OffsetGraphics(Graphics target, double dx, double dy, boolean disposeTarget) {
        this.target = target;
        this.offsetX = dx;
        this.offsetY = dy;
        this.disposeTarget = disposeTarget;
    }

    @Override
    public void dispose() {
        if (disposeTarget && target != null) {
            target.dispose();
        }
    }
}
