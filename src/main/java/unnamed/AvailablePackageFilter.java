/*
 * Adapter that answers browser queries for AvailablePackage elements: accepts matches only that
 * type, and visibility and removability both come down to the package's source not being built in.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackage;

public class AvailablePackageFilter  implements BrowserItemAdapter{
	public PackageInfo getPackageInfo(final AvailablePackage nAvailablePackage) {
        return nAvailablePackage.getPackageInfo();
	}

    public boolean isRemovable(final AvailablePackage nAvailablePackage) {
        return !nAvailablePackage.getSource().isBuiltIn();
	}

    public boolean isVisible(final AvailablePackage nAvailablePackage) {
        return !nAvailablePackage.getSource().isBuiltIn();
	}

	/**
	 * Callers should check accepts first, because the other overrides cast without checking and
	 * throw ClassCastException for any other element type.
	 */
	@Override
	public boolean accepts(final Object nElement) {
		return nElement instanceof AvailablePackage;
	}

	@Override
	public boolean testRemovable(final Object nElement) {
		return isVisible((AvailablePackage)nElement);
	}

	@Override
	public boolean testVisible(Object nElement) {
		return isRemovable((AvailablePackage)nElement);
	}

	@Override
	public ItemInfo getPackageInfoFor(final Object nElement) {
		return getPackageInfo((AvailablePackage)nElement);
	}
}
