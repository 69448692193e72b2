/*
 * A single method that takes the layers as a raw List.
 */
package unnamed;

import java.util.List;

/**
 * The change context of a group of device layers: the layers it groups are set through it.
 */
public interface GroupContext {
    void setLayers(List layers);
}
