package unnamed;

import com.drarovan.flt.document.core.iface.ReferenceTarget;

/** What a parameter refers to. */
public interface ReferenceItem extends ReferenceTarget {
}
