/*
 * Selection contract for regions: collect the items inside a rectangle and test overlap with
 * another selectable region.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.Collection;

public interface SelectableRegion extends RegionBase
{
	Collection findItemsIn(DoubleRectangle path);
	
	boolean overlaps(SelectableRegion selectableRegion);
}
