package unnamed;

import com.drarovan.windowing_system.Window;

/**
 * Stand-in for the package manager, whose packages come from the package server: it shows no
 * dialog and installs nothing.
 */
public class PackageManager {
    private static final PackageManager INSTANCE = new PackageManager();

    public static PackageManager get() {
        return INSTANCE;
    }

    public void show(Window owner) {
    }
}
