/*
 * Immutable key pairing an int index with a boolean flag.
 */
package com.drarovan.flt.library.master;

public class IntBoolKey
{
	public IntBoolKey(int index, boolean enabled)
	{
		this.index = index;
		this.enabled = enabled;
	}

	public int getIndex()
	{
		return index;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;

		if ((o == null) || (o.getClass() != getClass()))
			return false;

		IntBoolKey o2 = (IntBoolKey) o;

		return (index == o2.index) && (enabled == o2.enabled);
	}
	
	@Override
	public int hashCode()
	{
		// Equal keys get equal hashes; distinct keys can collide, e.g. (0, false) and (1, true)
		// both give 1, and equals still tells them apart.
		return index + (enabled ? 0 : 1);
	}
	
	private final int index;
	private final boolean enabled;
}
