package unnamed;

/**
 * The view that the package's detailed info widget makes for one package. AvailablePackageType
 * binds the package to it.
 */
public class AvailablePackageController extends AvailablePackageItemBase {
}
