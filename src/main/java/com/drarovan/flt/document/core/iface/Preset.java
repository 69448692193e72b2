package com.drarovan.flt.document.core.iface;

/**
 * A stored preset of a device, as the preset registries hand it out.
 */
public interface Preset {
}
