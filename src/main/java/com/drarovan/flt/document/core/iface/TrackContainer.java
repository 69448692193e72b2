/*
 * A DocumentObject whose name setting is, by default, the very parameter its name property
 * returns.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackContainer extends DocumentObject {

    /** The container's name, as the setting a label shows. */
    default com.drarovan.ramona.core.NameParameter getNameSetting() {
        return getNameProperty();
    }
}
