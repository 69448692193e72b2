// Stand-in for the GUI renderer's drawing surface: draws nothing, so the program's painting code can run.
package com.drarovan.graphics;

public interface Graphics {
    void dispose();
}
