/*
 * Single shared behavior for launcher clips, reached through getInstance and built once in the
 * static initializer. It turns lists of clips into groups, entries and wrappers, stretches clips
 * by a scale factor, and passes collection commands to ClipCommands once a Document can be found
 * for the items. Several overrides only narrow a ChangeContext or ModelItem argument to
 * LauncherClip and delegate to the typed method beside them.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LauncherClipBehavior extends ClipBehavior
{
	private static final LauncherClipBehavior instance;

	public static LauncherClipBehavior getInstance() {
		return LauncherClipBehavior.instance;
	}

	private LauncherClipBehavior() {
	}

	@Override
	public Binding newBinding(final Collection collection, final Document document, final String s) {
		return null;
	}

	@Override
	public DefaultBinding newDefaultBinding() {
		return null;
	}

	/**
	 * Any locked member makes the whole result null before a single component is read. Otherwise
	 * every member must carry a GroupMember component, and the group also takes the target clip's
	 * own GroupMember.
	 */
	public ClipGroup buildGroup(final List list, final LauncherClip clip, final double n, final Binding binding) {
		for (final LauncherClip member : (List<LauncherClip>) list) {
			if (member.isLocked()) {
				return null;
			}
		}
		final ArrayList list2 = new ArrayList();
		for (final LauncherClip member : (List<LauncherClip>) list) {
			final GroupMember component = (GroupMember) member.getComponent(GroupMember.class);
			assert component != null;
			list2.add(component);
		}
		return new ClipGroup(list2, (GroupMember) clip.getComponent(GroupMember.class));
	}

	@Override
	protected void applyFlags(final Collection collection, final Binding binding, final boolean b, final boolean b2) {
		super.applyFlags(collection, binding, b, b2);
	}

	@Override
	protected void applyScaled(final Collection collection, final Binding binding, final double scale, final boolean b) {
		// All stretches share one ChangeSet for the collection's document. Each clip keeps its
		// start at 0 while its end moves from duration to duration times scale; for example,
		// duration 4.0 with scale 1.5 ends at 6.0.
		final ChangeSet scaleParameters = new ChangeSet(findDocument(collection));
		for (final LauncherClip clip : (Collection<LauncherClip>) collection) {
			final double duration = clip.getDuration();
			clip.stretch(0.0, duration, duration * scale, scaleParameters);
		}
	}

	public ClipView createView(final ViewContext context, final Document document) {
		return ClipView.create(context, document, true);
	}

	@Override
	public boolean isClip(final ChangeContext candidate) {
		return candidate instanceof LauncherClip;
	}

	@Override
	public String getTypeName() {
		return "launcher_clip";
	}

	@Override
	protected int getOrder() {
		return 0;
	}

	@Override
	public void performOnCollection(final Collection collection, final SelectionScope someOrAll) {
		// With no Document found for the items the call does nothing; performOnList and
		// performOnListWith follow the same rule.
		final Document document = findDocument(collection);
		if (document != null) {
			ClipCommands.runOnCollection(document, collection);
		}
	}

	@Override
	public void performOnList(final List list, final SelectionScope someOrAll) {
		final Document document = findDocument(list);
		if (document != null) {
			ClipCommands.runOnList(document, (Collection) list);
		}
	}

	@Override
	public EntryList wrapList(final List list, final ListOptions options) {
		// Presized to the input; entries keep the input order, with one ClipEntry per clip.
		final ArrayList<ClipEntry> list2 = new ArrayList<ClipEntry>(list.size());
		for (final LauncherClip clip : (List<LauncherClip>) list) {
			list2.add(new ClipEntry(clip));
		}
		return EntryList.of(list2, options);
	}

	protected ItemWrapper createWrapper(final LauncherClip clip) {
		return new ClipWrapper(clip);
	}

	@Override
	public void performOnListWith(final List list, final ViewContext context) {
		final Document document = findDocument(list);
		if (document != null) {
			ClipCommands.runOnListWith(document, list, context);
		}
	}

	@Override
	protected void attachTo(final ObjectNode node, final AttachContext context) {
		// afterAttach runs only after the parent class's attachTo has returned.
		super.attachTo(node, context);
		this.afterAttach(node, context);
	}

	@Override
	protected ItemWrapper createWrapperFrom(final ModelItem item) {
		// A ModelItem that is not a LauncherClip fails this cast with ClassCastException.
		return this.createWrapper((LauncherClip) item);
	}

	@Override
	public TargetView createTarget(final ViewContext context, final Document document) {
		// createTarget and createSpecial both return the same kind of ClipView, built by
		// createView.
		return this.createView(context, document);
	}

	@Override
	public ItemGroup buildGroupFor(final List list, final ChangeContext candidate, final double n, final Binding binding) {
		return this.buildGroup(list, (LauncherClip) candidate, n, binding);
	}

	@Override
	public SpecialView createSpecial(final ViewContext context, final Document document) {
		return this.createView(context, document);
	}

	static {
		instance = new LauncherClipBehavior();
	}
}
