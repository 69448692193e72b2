/*
 * Orders browser list items for display; compare delegates to compareItems.
 */
package com.drarovan.flt.library.master;

final class ItemComparator implements ItemOrdering
{
	// Preset items come first, those with an abstract descriptor ahead of the rest;
	// ties are ordered by name, case-insensitively first.
	public int compareItems(ListItem a, ListItem b)
	{
		boolean aIsPreset = (a instanceof PresetItem);
		boolean bIsPreset = (b instanceof PresetItem);

		int result = 0;

		if (aIsPreset)
		{
			if (!bIsPreset)
			{
				result = -1;
			}
			else
			{
				boolean aIsAbstract = ((PresetItem) a).getDescriptor().isAbstract();
				boolean bIsAbstract = ((PresetItem) b).getDescriptor().isAbstract();

				if (aIsAbstract)
					result = bIsAbstract ? 0 : -1;
				else
					result = bIsAbstract ? 1 : 0;
			}
		}
		else if (bIsPreset)
		{
			result = 1;
		}

		// Example: "ABC" and "abc" tie when case is ignored, and compareTo then puts "ABC" first
		// because 'A' sorts before 'a'.
		if (result == 0)
		{
			result = a.name.compareToIgnoreCase(b.name);
			if (result == 0)
				result = a.name.compareTo(b.name);
		}

		return result;
	}

	@Override
	public boolean accepts(BrowserItem value)
	{
		return value instanceof ListItem;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		// Casts both arguments to ListItem, so callers check accepts first; any other type throws
		// ClassCastException.
		return compareItems((ListItem) o1, (ListItem) o2);
	}
}
