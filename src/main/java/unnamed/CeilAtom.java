/*
 * Gives out one shared instance, created when the class loads and returned by getDefault.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/** The atom that rounds its input up to the next whole number; the default one is shared. */
public class CeilAtom implements DocumentObject {
    private static final CeilAtom DEFAULT = new CeilAtom();

    public static CeilAtom getDefault() {
        return DEFAULT;
    }
}
