/*
 * A device component that hands out its parts as a raw Collection.
 */
package unnamed;

import java.util.Collection;

/**
 * A device component made of other components.
 */
public interface CompositeComponent extends DeviceComponent {

    Collection getComponents();
}
