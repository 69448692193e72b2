/*
 * Exposes a device's name parameter and its activation and branding flags to a view.
 */
package unnamed;

import com.drarovan.ramona.core.NameParameter;

/**
 * The device a macro device view shows: its name and its activation and branding states.
 */
public interface DeviceModel {

    NameParameter nameProperty();

    DeviceFlag getActivation();

    DeviceFlag getBranding();
}
