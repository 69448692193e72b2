/*
 * Drop handler for dragging a fixed list of tracks. Each filter method returns null when the
 * drop's destination lies inside one of the dragged tracks, and otherwise returns the drop
 * unchanged or rewritten. The insert and place methods then insert the whole list, and handle
 * passes lane drops to the abstract applyTo. findCommonParent caches the group holding every track
 * so that filterParent can accept drops back into it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class TargetListFilter extends DropHandler implements DropListener {

	private final List targets;

	private TrackGroup commonParent;
	private boolean parentResolved;

	protected TargetListFilter(List targets) {
		// Copied so that later changes to the caller's list do not reach the targets; nothing in
		// this class modifies the copy.
		this.targets = new ArrayList(targets);
	}

	@Override
	public com.drarovan.flt.document.core.iface.Document getDocument() {
		// Uses the first track's document, so an empty list throws IndexOutOfBoundsException.
		return ((Track)targets.get(0)).getDocument();
	}

	public List getTargets() {
		return Collections.unmodifiableList(targets);
	}

	public BaseDrop passThrough(SlotDrop e) {
		return e;
	}

	@Override
	public void onEnter(SlotDrop e) {
		apply(e, true);
		
	}

	@Override
	public void onExit(SlotDrop e) {
		apply(e, false);
	}

	/**
	 * Entering a slot only prepares it and leaving it inserts the targets; root drops do nothing
	 * on enter.
	 */
	private void apply(SlotDrop e, boolean enter) {
		
		final boolean wc = e.isCopy();
		final DropHints hints = e.getHints();
		if (e.isRootDrop()) {
			if (!enter) {
				final com.drarovan.flt.document.core.iface.DocumentRoot d = e.getRoot();
				final boolean replace = e.isReplace();
				d.getContent().insert(targets, wc, replace);
			}
		} else {
			final com.drarovan.flt.document.core.iface.Slot slot = e.getSlot();
			final int i = e.getIndex();
			if (!enter) {
				slot.insert(targets, i, wc, hints);
			} else {
				slot.prepare(targets, wc);
			}
		}
	}

	@Override
	public void onSelect(LaneDrop e) {
	}

	protected abstract void applyTo(Lane d, int i, boolean wc);

	@Override
	public Drop filter(LaneDrop e) {
		if (e.isOnElement()) {
			final Element p = e.getElement();
			for (final Iterator i = targets.iterator(); i.hasNext();) {
				final Track o = (Track) i.next();
				if (o.contains(p)) {
					return null;
				}
			}
		}

		final Lane d = e.getLane();

		// Single target dropped on its own lane
		if (targets.size() == 1) {
			if (d == ((Track) targets.get(0)).getLane()) {
				return SelectDrop.instance();
			}
		}

		for (final Iterator ti = targets.iterator(); ti.hasNext();) {
			final Track track = (Track) ti.next();
			if (d.isPartOf(track)) {
				return null;
			}
		}

		return e;
	}

	@Override
	public void handle(LaneDrop e) {
		final Lane d = e.getLane();
		final boolean wc = e.isCopy();
		if (!e.isOnElement()) {
			applyTo(d, e.getIndex(), wc);
		}
		
	}

	public ReferenceDrop filterRef(ReferenceDrop e) {
		final TrackGroup p = e.getReference().getGroup();
		for (final Iterator i = targets.iterator(); i.hasNext();) {
			final Track o = (Track) i.next();
			if (p.isPartOf(o)) {
				return null;
			}
		}
		return e;
	}

	public TrackGroup findCommonParent() {
		if (parentResolved) {
			return commonParent;
		}
		// Set before the loop, so a null from an early return is cached too, because commonParent
		// is still null at that point.
		parentResolved = true;
		TrackGroup parent = null;
		// Example: tracks A and B both under group G give G; if B sits under group H, or any
		// ancestor is not a TrackGroup, the result is null, and an empty list gives null.
		for (final Iterator i = targets.iterator(); i.hasNext();) {
			final Track o = (Track) i.next();
			final TrackParent p = (TrackParent) o.getAncestor(TrackParent.class);
			if (!(p instanceof TrackGroup)) {
				return null;
			}

			final TrackGroup bl = (TrackGroup) p;

			if (parent == null) {
				parent = bl;
			} else {
				if (bl != parent) {
					return null;
				}
			}
		}
		this.commonParent = parent;
		return commonParent;
	}

	@Override
	public Drop filterParent(GroupDrop e) {
		if (e.getGroup() != findCommonParent()) {
			return super.filterParent(e);
		}
		return e;
	}

	@Override
	public void insertParent(GroupDrop e) {
		e.getGroup().insert(e.getIndex(), targets);
	}

	public IndexedDrop filterSlot(IndexedDrop e) {
		final TrackContainer container = e.getContainer();
		for (final Iterator i = targets.iterator(); i.hasNext();) {
			final Track track = (Track) i.next();
			if (container.isPartOf(track)) {
				return null;
			}
		}
		// An adjacent drop becomes a new IndexedDrop: a drop before index 3 keeps 3, and a drop
		// after index 3 becomes 4.
		if (e.isAdjacent()) {
			if (e.isBefore()) {
				return new IndexedDrop(e.getContainer(), e.getIndex(), e.isCopy(),
						e.getHints());
			} else {
				return new IndexedDrop(e.getContainer(), e.getIndex() + 1, e
						.isCopy(), e.getHints());
			}
		}
		return e;
	}

	@Override
	public void placeSlot(IndexedDrop e) {
		assert e != null;
		// Expects a drop that filterSlot has already rewritten; with assertions off, an adjacent
		// drop is inserted at its raw index.
		assert !e.isAdjacent();
		e.getContainer().insert(targets, e.getIndex(), e.isCopy());
	}

	@Override
	public Drop resolveSlot(IndexedDrop e) {
		return filterSlot(e);
	}

	@Override
	public Drop resolveRef(ReferenceDrop e) {
		return filterRef(e);
	}

	@Override
	public Drop resolve(SlotDrop e) {
		return passThrough(e);
	}
}
