/*
 * Binds a package detail view from the registered factory to an installed package and checks its
 * row before and after the uninstall action: first a size label, an installed overlay and a single
 * uninstall button, then an empty overlay path and a single install button.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.packaging.core.RemotePackageSource;
import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.flt.packaging.manager.PackageInstallState;

class PackageDetailViewTest {

    @Test
    void uninstallRebuildsTheRowWithAnInstallButtonAndNoOverlay() {
        // The sizes are 2 × 1024 × 1024 and 5 × 1024 × 1024 bytes, which the row shows as "2 MB (5
        // MB)".
        AvailablePackage pack = new AvailablePackage(new PackageInfo("Drums", "Ann"),
                new RemotePackageSource(2_097_152, 5_242_880), true, PackageInstallState.INSTALLED);
        PackageDetailView view = (PackageDetailView) ServiceRegistry.availablePackageWidget().createComponent();
        view.bind(pack);

        assertTrue(WidgetSearch.findAll(view, TextLabel.class).stream().anyMatch(l -> l.getText().equals("2 MB (5 MB)")));
        // The second image widget is the overlay; the test keeps this same widget and expects its
        // path to be cleared after uninstalling.
        ImageWidget overlay = (ImageWidget) WidgetSearch.findAll(view, ImageWidget.class).get(1);
        assertEquals("icons/packs/overlay_installed.svg", overlay.getImagePath());
        Button uninstall = onlyButton(view);
        assertEquals(Localization.translate("package_manager.uninstall_button"), uninstall.getText());

        uninstall.getAction().run();

        assertEquals(PackageInstallState.NOT_INSTALLED, pack.getInstallState());
        assertEquals("", overlay.getImagePath());
        assertEquals(Localization.translate("package_manager.install_button"), onlyButton(view).getText());
    }

    /**
     * Fails unless the view holds exactly one button, so in each install state the row shows a
     * single action button.
     */
    private static Button onlyButton(Widget view) {
        List<Widget> buttons = WidgetSearch.findAll(view, Button.class);
        assertEquals(1, buttons.size());
        return (Button) buttons.get(0);
    }
}
