// Stand-in for the GUI renderer's drawing context: it keeps the offset, takes the colour to draw
// in and draws nothing.
package com.drarovan.graphics;

public class GraphicsContext implements Graphics {
    protected double offsetX, offsetY;

    public void setColor(Object color) {
    }

    public void fillRoundedRectangle(double x, double y, double width, double height, double radius) {
    }

    public void drawRoundedRectangle(double x, double y, double width, double height, double radius) {
    }

    @Override
    public void dispose() {
    }
}
