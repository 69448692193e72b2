/*
 * Note clip panel base that routes each accessor to one of two targets: the shared
 * NoteClipMetadataWidget from Widgets, or this panel as resolved by that widget. The getX methods
 * (widget, delegate, status model, selection, status, title, command) return the widget, while the
 * asX methods and clone go through asNoteClipView. validateState only defers to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class NoteClipMetadataViewBase extends MetadataInfoPanel implements NoteClipMetadataPanel {
	protected NoteClipMetadataViewBase() { }
	/**
	 * Empty hook that the subclass's init method calls after initMetadata.
	 */
	protected final void initBase() { }
	
	public NoteClipMetadataView asNoteClipView() {
		// The inner cast fails with ClassCastException unless this is a NoteClipMetadataView, and
		// whatever resolveView returns is cast again.
		return (NoteClipMetadataView) Widgets.noteClipMetadataWidget().resolveView((CoreComponent) (NoteClipMetadataView) this);
	}
	public NoteClipMetadataWidget getNoteClipModel() {
		return Widgets.noteClipMetadataWidget();
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
	}

	@Override
	public BaseSendWidget getWidget() {
		return getNoteClipModel();
	}

	@Override
	public MetadataInfoPanel asInfoPanel() {
		return asNoteClipView();
	}

	@Override
	public DelegateWidget getDelegate() {
		return getNoteClipModel();
	}

	@Override
	public CoreComponent asCoreWidget() {
		return asNoteClipView();
	}

	@Override
	public BaseSendWidget getStatusModel() {
		return getNoteClipModel();
	}

	@Override
	public LayoutContent asLayoutContent() {
		return asNoteClipView();
	}

	@Override
	public SelectionWidget getSelection() {
		return getNoteClipModel();
	}

	@Override
	public ContainerView asContainer() {
		return asNoteClipView();
	}

	@Override
	public StatusWidget getStatus() {
		return getNoteClipModel();
	}

	@Override
	public PanelView asPanel() {
		return asNoteClipView();
	}

	@Override
	public TitleWidget getTitle() {
		return getNoteClipModel();
	}

	@Override
	public Widget asWidgetView() {
		return asNoteClipView();
	}

	@Override
	public CoreView asCoreView() {
		return asNoteClipView();
	}

	@Override
	public CommandWidget getCommand() {
		return getNoteClipModel();
	}

	@Override
	public Object clone() {
		return asNoteClipView();
	}

}
