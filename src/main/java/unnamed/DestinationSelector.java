/*
 * Builds a routing selector holding seven routing components: input, output, channel, track, send,
 * MIDI and note. Each is made by an overridable factory, added to the selector and then
 * initialized, in that fixed order. The content model is a ContentPanel made through
 * createContentPanel, and getModel reads it back through a cast of the base model.
 */
package unnamed;

public class DestinationSelector extends SelectorBase {
	/**
	 * The routing fields stay null until createComponents runs, so their getters return null
	 * before then.
	 */
	private InputRouting inputRouting;
	private OutputRouting outputRouting;
	private ChannelRouting channelRouting;
	private TrackRouting trackRouting;
	private SendRouting sendRouting;
	private MidiRouting midiRouting;
	private NoteRouting noteRouting;
	
	public DestinationSelector() {
		super("destination_selector", 577);
	}

	@Override
	public void populateItems() {
		super.addItems(ParameterRegistry2.getCurrent());
	}

	@Override
	public void createComponents() {
		super.createComponents();
		this.inputRouting = this.createInputRouting();
		this.addItem(this.inputRouting);
		this.inputRouting.initialize();
		this.outputRouting = this.createOutputRouting();
		this.addItem(this.outputRouting);
		this.outputRouting.initialize();
		this.channelRouting = this.createChannelRouting();
		this.addItem(this.channelRouting);
		this.channelRouting.initialize();
		this.trackRouting = this.createTrackRouting();
		this.addItem(this.trackRouting);
		this.trackRouting.initialize();
		this.sendRouting = this.createSendRouting();
		this.addItem(this.sendRouting);
		this.sendRouting.initialize();
		this.midiRouting = this.createMidiRouting();
		this.addItem(this.midiRouting);
		this.midiRouting.init();
		this.noteRouting = this.createNoteRouting();
		this.addItem(this.noteRouting);
		this.noteRouting.init();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
	}

	/**
	 * Factory used by createContentModel; a subclass that overrides it must still return a
	 * ContentPanel, or getContentPanel's cast fails.
	 */
	protected ContentPanel createContentPanel() {
		return new ContentPanel();
	}
	
	@Override
	public boolean isVisibleByDefault() {
		return true;
	}
	
	/**
	 * Calls super.getModel, not this class's getModel, which itself calls this method; going
	 * through super avoids endless recursion.
	 */
	public ContentPanel getContentPanel() {
		return (ContentPanel) super.getModel();
	}

	@Override
	public boolean isFocusable() {
		return false;
	}

	@Override
	public String getTypeName() {
		return "routing";
	}

	public final InputRouting getInputRouting() {
		return this.inputRouting;
	}

	public final OutputRouting getOutputRouting() {
		return this.outputRouting;
	}

	public final ChannelRouting getChannelRouting() {
		return this.channelRouting;
	}

	public final TrackRouting getTrackRouting() {
		return this.trackRouting;
	}

	public final SendRouting getSendRouting() {
		return this.sendRouting;
	}

	public final MidiRouting getMidiRouting() {
		return this.midiRouting;
	}

	public final NoteRouting getNoteRouting() {
		return this.noteRouting;
	}

	/**
	 * Factories called once each from createComponents; a subclass can override them to supply its
	 * own routing subclasses without changing the build order.
	 */
	protected InputRouting createInputRouting() {
		return new InputRouting();
	}

	protected OutputRouting createOutputRouting() {
		return new OutputRouting();
	}

	protected ChannelRouting createChannelRouting() {
		return new ChannelRouting();
	}

	protected TrackRouting createTrackRouting() {
		return new TrackRouting();
	}
	
	protected SendRouting createSendRouting() {
		return new SendRouting();
	}

	protected MidiRouting createMidiRouting() {
		return new MidiRouting();
	}

	protected NoteRouting createNoteRouting() {
		return new NoteRouting();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext getModel() {
		return this.getContentPanel();
	}

	@Override
	protected com.drarovan.ramona.core.ChangeContext createContentModel() {
		return this.createContentPanel();
	}
}
