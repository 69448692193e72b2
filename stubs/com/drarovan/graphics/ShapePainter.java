// Stand-in for the GUI renderer's shape painter: it sets the stroke colour on the context and
// draws nothing.
package com.drarovan.graphics;

public final class ShapePainter {
    private ShapePainter() {
    }

    public static void drawRoundedRectangle(GraphicsContext g, double lineWidth, double x, double y, double width,
            double height, Object stroke, Object fill, double radius) {
        g.setColor(stroke);
        g.drawRoundedRectangle(x, y, width, height, radius);
    }
}
