package com.drarovan.flt.document.core.iface;

/** An effect in a device chain. */
public interface IEffect {
}
