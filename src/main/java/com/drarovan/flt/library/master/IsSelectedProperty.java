/*
 * Boolean property descriptor for an item's selected state. Every accessor casts the change
 * context to SelectableItem and forwards to it, so any other context type fails with
 * ClassCastException. getValueType, getLayout and getBinding all return the item's selection-state
 * parameter.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.SerialType;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleReference;

import unnamed.BooleanProperty;
import unnamed.ChangeListener;
import unnamed.ObjectType;

public class IsSelectedProperty extends BooleanProperty
{
	public IsSelectedProperty()
	{
		super("is_selected", 5574, false, false);
	}
	
	protected void onDetach()
	{
	}
	
	@Override
	public void setValue(ChangeContext context, boolean value)
	{
		// Writes the item's field directly instead of going through one of its setters.
		assert context != null;
		((SelectableItem) context).selected = value;
	}
	
	@Override
	public boolean getValue(ChangeContext context)
	{
		assert context != null;
		return ((SelectableItem) context).isSelected();
	}
	
	@Override
	public void setSelected(ChangeContext context, boolean value)
	{
		// setSelected forwards to the item's setValue and setState forwards to its select, so the
		// three setters reach the item by three different routes.
		assert context != null;
		((SelectableItem) context).setValue(value);
	}
	
	@Override
	public void setState(ChangeContext context, boolean value)
	{
		assert context != null;
		((SelectableItem) context).select(value);
	}
	
	public BooleanParameter selectionState(ChangeContext context)
	{
		assert context != null;
		return ((SelectableItem) context).getSelectionState();
	}
	
	@Override
	public ObjectType getType()
	{
		return MasterTypes.getSelectableItemType();
	}

	@Override
	public void addListener(ChangeContext context, ChangeListener listener)
	{
		assert context != null;
		((SelectableItem) context).addListener(listener);
	}

	@Override
	public void removeListener(ChangeContext context, ChangeListener listener)
	{
		assert context != null;
		((SelectableItem) context).removeListener(listener);
	}

	@Override
	public SerialType getValueType(ChangeContext context)
	{
		// Reuses selectionState, so value type, layout and binding all come from the same call.
		return selectionState(context);
	}

	@Override
	public StyleLayout getLayout(ChangeContext context)
	{
		return selectionState(context);
	}

	@Override
	public StyleReference getBinding(ChangeContext context)
	{
		return selectionState(context);
	}
}
