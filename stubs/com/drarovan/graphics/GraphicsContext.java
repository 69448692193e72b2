// Stand-in for the GUI renderer's drawing context: it keeps the current colour and the offset,
// and draws nothing.
package com.drarovan.graphics;

public class GraphicsContext implements Graphics {
    private Object color;
    protected double offsetX, offsetY;

    public void setColor(Object color) {
        this.color = color;
    }

    public Object getColor() {
        return color;
    }

    public void fillRoundedRectangle(double x, double y, double width, double height, double radius) {
    }

    public void drawRoundedRectangle(double x, double y, double width, double height, double radius) {
    }

    @Override
    public void dispose() {
    }
}
