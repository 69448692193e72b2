package unnamed;

/**
 * A region of a lane that a selection box selects items in.
 */
public interface RegionSelectionSupport extends SelectableRegion {
}
