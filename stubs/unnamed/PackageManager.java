package unnamed;

import com.drarovan.windowing_system.Window;

/**
 * Stand-in for the package manager, whose packages come from the package server: it shows no
 * dialog and installs nothing; it keeps the window it was last shown over.
 */
public class PackageManager {
    private static final PackageManager INSTANCE = new PackageManager();

    private Window owner;

    public static PackageManager get() {
        return INSTANCE;
    }

    public void show(Window owner) {
        this.owner = owner;
    }

    public Window getOwner() {
        return owner;
    }
}
