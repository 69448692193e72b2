// Stand-in for the GUI renderer's gradient: it keeps its colour stops; nothing is drawn.
package com.drarovan.graphics;

import java.util.ArrayList;
import java.util.List;

public class Gradient {
    private final List<Object[]> stops = new ArrayList<>();

    public void addStop(double offset, Object color) {
        stops.add(new Object[] { offset, color });
    }
}
