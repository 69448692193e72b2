/*
 * A colour list read by a cycling index; initialize replaces its contents with twelve hues, and
 * init only calls initialize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The palette of colours offered for tracks and clips. */
public class ColorPalette {
    private final List<Color> colors = new ArrayList<>();

    public List<Color> getColors() {
        return colors;
    }

    /** The colour for the n-th item, going round the palette. */
    public Color getColor(int index) {
        // floorMod keeps any index in range: with twelve colours, index 13 gives colour 1 and
        // index -1 gives colour 11; an empty palette gives the default.
        return colors.isEmpty() ? Color.DEFAULT : colors.get(Math.floorMod(index, colors.size()));
    }

    /** Fills the palette with twelve hues. */
    public void initialize() {
        colors.clear();
        for (int i = 0; i < 12; i++) {
            // Hue i/12 steps the hue by a twelfth of the circle; AWT gives 0 to 255 channels,
            // which the next line scales to 0 to 1.
            java.awt.Color c = java.awt.Color.getHSBColor(i / 12f, 0.6f, 0.9f);
            colors.add(new Color(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, 1f));
        }
    }

    public void init() {
        initialize();
    }

    public void postInit() {
    }

    public void lateInit() {
    }
}
