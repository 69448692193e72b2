/*
 * A device task that stores items, their container, an owner and a flag, and on execution hands
 * them to ChainOperations.apply together with the inherited context, device and weight, passing
 * itself and null as the last two arguments and returning the result.
 */
package unnamed;

import java.util.List;

class ChainUpdateTask extends DeviceTask {
	private final List items;
	private final ItemContainer itemsOwner;
	private final ItemOwner owner;
	private final boolean flag;

	public ChainUpdateTask(final ProjectContext context, final List items,
			final ItemContainer itemsOwner, final ItemOwner owner,
			final DeviceReference device, final double weight,
			final boolean fFlagSet, final UndoGroup parentUndo) {
		super(context, device, weight, parentUndo);
		this.items = items;
		this.itemsOwner = itemsOwner;
		this.owner = owner;
		this.flag = fFlagSet;
	}

	public ItemOwner getItemsOwner() {
		return owner;
	}

	public boolean isFlagSet() {
		return flag;
	}

	@Override
	protected boolean execute() {
		return ChainOperations
				.apply(getProjectContext(), items, itemsOwner,
						owner, getDevice(), getWeight(),
						flag, this, null);
	}
}
