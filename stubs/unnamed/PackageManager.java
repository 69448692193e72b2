package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.packaging.core.PackageServer;
import com.drarovan.flt.packaging.core.RemotePackageSource;
import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.flt.packaging.manager.PackageInstallState;
import com.drarovan.windowing_system.Window;

/**
 * Stand-in for the package manager, whose packages come from the package server: its window lists
 * a detail row (PackageDetailView, made by its registered type) for each package the server offers, not yet installed; an
 * install downloads from the server, which fails.
 */
public class PackageManager {
    private static final PackageManager INSTANCE = new PackageManager();

    private final Window window = new Window("Package Manager");
    private final List<AvailablePackage> packages = new ArrayList<>();
    private final Box list = Box.vertical();

    public static PackageManager get() {
        return INSTANCE;
    }

    /** Opens the window with the packages the server offers now. */
    public void show(Window owner) {
        packages.clear();
        list.removeAll();
        window.setRoot(list);
        window.open();
        // each row is in the open window before it takes its package, as a row is attached when it binds
        for (PackageServer.Description description : PackageServer.getInstance().listPackages()) {
            AvailablePackage pack = new AvailablePackage(new PackageInfo(description.name(), description.author()),
                    new RemotePackageSource(description.downloadSize(), description.installedSize()), true,
                    PackageInstallState.NOT_INSTALLED);
            packages.add(pack);
            PackageDetailView row = (PackageDetailView) ServiceRegistry.availablePackageWidget().createComponent();
            list.add(row);
            row.bind(pack);
            row.onAttach();
        }
    }

    public Window getWindow() {
        return window;
    }

    /** The packages listed, each in its row of the window's list. */
    public List<AvailablePackage> getPackages() {
        return packages;
    }

    public Box getList() {
        return list;
    }
}
