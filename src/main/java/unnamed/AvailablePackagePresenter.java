/*
 * Holds the property's value type. It stays null until initializeType fetches it from
 * PackagingTypes, and each later call replaces it.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackagingTypes;

/**
 * The "available_package" property of the package views: the package a view shows. The widget
 * type adds it; initializeType then gives it the type of its values.
 */
public class AvailablePackagePresenter {
    private PropertyDefault valueType;

    public void initializeType() {
        valueType = PackagingTypes.availablePackageType();
    }

    public PropertyDefault getValueType() {
        return valueType;
    }
}
