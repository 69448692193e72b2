/*
 * Declares access to the sample reference of an object that plays a sample.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleReference;

/**
 * An object that plays a sample.
 */
public interface SampleHolder {
    SampleReference getSampleReference();
}
