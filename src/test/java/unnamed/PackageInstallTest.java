package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.packaging.core.RemotePackageSource;
import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.flt.packaging.manager.PackageInstallState;
import com.drarovan.flt.packaging.manager.PackageWorkState;

class PackageInstallTest {

    @Test
    void aFailedInstallIsShownAsAnErrorAndLeavesThePackageUninstalled() {
        ErrorDialog.dismissAll();
        AvailablePackage pack = new AvailablePackage(new PackageInfo("Drums", "Ann"),
                new RemotePackageSource(2097152, 5242880), true, PackageInstallState.NOT_INSTALLED);
        assertTrue(new AvailablePackageFilter().testVisible(pack));
        pack.install(new PackageInstallErrorCallback(null));
        assertEquals(PackageInstallState.NOT_INSTALLED, pack.getInstallState());
        assertEquals(PackageWorkState.IDLE, pack.getWorkState());
        assertEquals("The package could not be installed", ErrorDialog.getShownErrors().get(0)[0]);
    }
}
