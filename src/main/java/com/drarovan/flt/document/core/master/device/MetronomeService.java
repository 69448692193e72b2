package com.drarovan.flt.document.core.master.device;

/**
 * The core module names the service by this package; it is the same service as the protocol's.
 */
public class MetronomeService extends unnamed.MetronomeService {
}
