/*
 * Adds no members to DataValue; implementing it only gives a value this type.
 */
package unnamed;

import com.drarovan.ramona.core.DataValue;

public interface ClipValueHandle extends DataValue
{
}
