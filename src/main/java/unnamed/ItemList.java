package unnamed;

import java.util.ArrayList;

/**
 * A list of items, such as the buses of an audio device or the entries of a bundle.
 */
public class ItemList extends ArrayList<Object> {
}
