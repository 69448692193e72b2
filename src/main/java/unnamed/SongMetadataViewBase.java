package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Song panel base that routes each accessor to one of two targets: the shared SongMetadataWidget
 * from Widgets, or this panel as resolved by that widget. The getX methods (widget, delegate,
 * status model, selection, status, title, command) return the widget, while the asX methods and
 * clone go through asSongView. validateState only defers to the superclass.
 */
public abstract class SongMetadataViewBase extends MetadataInfoPanel implements SongMetadataPanel {
	protected SongMetadataViewBase() { }
	/**
	 * Empty hook that the subclass's init method calls after initMetadata.
	 */
	protected final void initBase() { }
	
	public SongMetadataView asSongView() {
		// The inner cast fails with ClassCastException unless this is a SongMetadataView, and the
		// resolved result is cast again.
		return (SongMetadataView) Widgets.songMetadataWidget().resolveView((CoreComponent) (SongMetadataView) this);
	}
	public SongMetadataWidget getSongModel() {
		return Widgets.songMetadataWidget();
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
	}

	@Override
	public BaseSendWidget getWidget() {
		return getSongModel();
	}

	@Override
	public MetadataInfoPanel asInfoPanel() {
		return asSongView();
	}

	@Override
	public DelegateWidget getDelegate() {
		return getSongModel();
	}

	@Override
	public CoreComponent asCoreWidget() {
		return asSongView();
	}

	@Override
	public BaseSendWidget getStatusModel() {
		return getSongModel();
	}

	@Override
	public LayoutContent asLayoutContent() {
		return asSongView();
	}

	@Override
	public SelectionWidget getSelection() {
		return getSongModel();
	}

	@Override
	public ContainerView asContainer() {
		return asSongView();
	}

	@Override
	public StatusWidget getStatus() {
		return getSongModel();
	}

	@Override
	public PanelView asPanel() {
		return asSongView();
	}

	@Override
	public TitleWidget getTitle() {
		return getSongModel();
	}

	@Override
	public Widget asWidgetView() {
		return asSongView();
	}

	@Override
	public CoreView asCoreView() {
		return asSongView();
	}

	@Override
	public CommandWidget getCommand() {
		return getSongModel();
	}

	@Override
	public Object clone() {
		return asSongView();
	}

}
