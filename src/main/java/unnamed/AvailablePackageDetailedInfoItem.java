package unnamed;

/** A view of one available package in the package's detailed info: the roles of AvailablePackageItem. */
public interface AvailablePackageDetailedInfoItem extends AvailablePackageItem {
}
