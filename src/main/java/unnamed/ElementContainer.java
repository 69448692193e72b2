/*
 * Elements that can copy themselves and report the element class they belong to.
 */
package unnamed;

import com.drarovan.ramona.core.CoreElement;

/** An element that holds other elements, and copies itself through its class. */
public interface ElementContainer extends CoreElement {
    CoreElement copyElement();

    ElementClass getElementClass();
}
