/*
 * Property type for a shared, non-cacheable, non-retained available_package property whose value
 * lives on an AvailablePackageController rather than in a property store. Every value, link and
 * bind method casts the given owner to that controller, so any other owner fails with
 * ClassCastException. Value reads return the controller's package, link reads return a new
 * reference from its createPackageLink, and the descriptor is the root type from PackagingTypes.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.flt.packaging.manager.PackagingTypes;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueReference;

public class AvailablePackageType extends ObjectPropertyType {

	public AvailablePackageType() {
		super("available_package", 0, PropertySharing.SHARED, "available_package", true, false);
	}
	
	@Override
	public boolean isCacheable() {
		return false;
	}

	@Override
	public boolean isRetained() {
		return false;
	}

	@Override
	public PropertyDefault getFactory() {
		return ServiceRegistry.availablePackageDetailedInfoWidget();
	}

    /**
     * Writes the controller's field directly, with no attach or detach callback and no null check
     * beyond the owner.
     */
    public void setPackage(final PropertyOwner nRenderer, AvailablePackage nValue) {
		assert nRenderer != null;
        ((AvailablePackageController)nRenderer).availablePackage = nValue;
	}

    public AvailablePackage getPackage(final PropertyOwner nRenderer) {
		assert nRenderer != null;
        return ((AvailablePackageController)nRenderer).getAvailablePackage();
	}

    public PropertyReference getPackageLink(final PropertyOwner nRenderer) {
		assert nRenderer != null;
        return ((AvailablePackageController) nRenderer).createPackageLink();
	}

	@Override
	public PropertyDefault getRootType() {
        return PackagingTypes.availablePackageType();
	}
	
	/**
	 * Empty hook that AvailablePackageDetailedInfoWidget calls once after adding this type as a
	 * property; subclasses can extend it.
	 */
	protected void configure() {
	}

    @Override
    public void bindPackage(final PropertyOwner nRenderer, final ModelObject nValue) {
        // A value that is not an AvailablePackage throws ClassCastException.
        setPackage(nRenderer, (AvailablePackage) nValue);
	}

    @Override
    public ModelObject getBoundPackage(final PropertyOwner nRenderer) {
        AvailablePackage availablePackage = getPackage(nRenderer);
		return availablePackage;
	}

    @Override
    public ValueReference getLinkForValue(final PropertyOwner nRenderer) {
		return getPackageLink(nRenderer);
	}

	@Override
	public TypeDescriptor getDescriptor() {
		return getRootType();
	}

	@Override
	public Reference getValueLink(final PropertyOwner nElement) {
		return getPackageLink(nElement);
	}

	@Override
	public Object getValue(final PropertyOwner nElement) {
		return getPackage(nElement);
	}

	@Override
	public ReadableValue getDataFor(final PropertyOwner nRenderer) {
		return getPackageLink(nRenderer);
	}
}
