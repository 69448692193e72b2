package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.NodeContextBase;
import unnamed.ContextRegistry;

/** Styles for timelines.
 */
public class TimelineStyle extends NodeContextBase
{
	/**
	 * Package-private. Outside this package, a timeline style can only be built by a subclass
	 * through the protected constructor, with its own name and id.
	 */
	TimelineStyle()
	{
		super( "timeline_style", 0 );
	}

	protected TimelineStyle( final String name, int id )
	{
		super( name, id );
	}

	@Override
	public void initDefaults()
	{
		// Attaches the registry's timeline context as a child; the style children are added
		// separately in buildStyles.
		addChild(
			ContextRegistry.getTimelineContext() );
	}

	@Override
	public void buildStyles()
	{
		// The superclass builds first. Then each child is made by its overridable factory, stored
		// in its field, attached with addChild and only then initialised. Every field stays null
		// until this runs, so every getter returns null before buildStyles.
		super.buildStyles();
		headerStyle = createHeaderStyle();
		addChild( headerStyle );
		headerStyle.init();

		markerStyle = createMarkerStyle();
		addChild( markerStyle );
		markerStyle.init();

		gridStyle = createGridStyle();
		addChild( gridStyle );
		gridStyle.init();

		rulerStyle = createRulerStyle();
		addChild( rulerStyle );
		rulerStyle.init();

		cursorStyle = createCursorStyle();
		addChild( cursorStyle );
		cursorStyle.init();

		loopStyle = createLoopStyle();
		addChild( loopStyle );
		loopStyle.init();

		selectionStyle = createSelectionStyle();
		addChild( selectionStyle );
		selectionStyle.init();

		tempoStyle = createTempoStyle();
		addChild( tempoStyle );
		tempoStyle.init();

		clipStyle = createClipStyle();
		addChild( clipStyle );
		clipStyle.init();

		trackStyle = createTrackStyle();
		addChild( trackStyle );
		trackStyle.init();

		noteStyle = createNoteStyle();
		addChild( noteStyle );
		noteStyle.init();

		automationStyle = createAutomationStyle();
		addChild( automationStyle );
		automationStyle.init();

		warpStyle = createWarpStyle();
		addChild( warpStyle );
		warpStyle.init();

		bandStyle = createBandStyle();
		addChild( bandStyle );
		bandStyle.init();

		scrollStyle = createScrollStyle();
		addChild( scrollStyle );
		scrollStyle.init();

		zoomStyle = createZoomStyle();
		addChild( zoomStyle );
		// This child is started with onInitialize() rather than init().
		zoomStyle.onInitialize();

		rangeStyle = createRangeStyle();
		addChild( rangeStyle );
		rangeStyle.init();

		focusStyle = createFocusStyle();
		addChild( focusStyle );
		focusStyle.init();

		laneStyle = createLaneStyle();
		addChild( laneStyle );
		laneStyle.init();

		summaryStyle = createSummaryStyle();
		addChild( summaryStyle );
		summaryStyle.init();

		playheadStyle = createPlayheadStyle();
		addChild( playheadStyle );
		playheadStyle.init();

		beatStyle = createBeatStyle();
		addChild( beatStyle );
		beatStyle.init();

		pitchStyle = createPitchStyle();
		addChild( pitchStyle );
		pitchStyle.init();

		gainStyle = createGainStyle();
		addChild( gainStyle );
		gainStyle.init();

		panStyle = createPanStyle();
		addChild( panStyle );
		panStyle.init();

		fadeStyle = createFadeStyle();
		addChild( fadeStyle );
		fadeStyle.init();

		signatureStyle = createSignatureStyle();
		addChild( signatureStyle );
		// This child is started with onLoad() rather than init().
		signatureStyle.onLoad();

		colorStyle = createColorStyle();
		addChild( colorStyle );
		// This child is started with setUpDefaults() rather than init().
		colorStyle.setUpDefaults();

		labelStyle = createLabelStyle();
		addChild( labelStyle );
		labelStyle.init();

		velocityStyle = createVelocityStyle();
		addChild( velocityStyle );
		velocityStyle.init();
	}

	@Override
	public void onRelease()
	{
		// Only the superclass release runs. The child fields are not cleared, so the getters still
		// return the same children afterwards.
		super.onRelease();
	}

	@Override
	protected ChangeContext createContext()
	{
		// Goes through createPanel, so a subclass can supply its own ColorState subtype.
		return createPanel();
	}

	protected ColorState createPanel()
	{
		return new ColorState();
	}

	@Override
	public boolean isShared()
	{
		// Fixed to false for every instance of this class.
		return false;
	}

	/** Returns the header style. */
	public final HeaderStyle getHeaderStyle()
	{
		return headerStyle;
	}

	/** Returns the marker style. */
	public final MarkerStyle getMarkerStyle()
	{
		return markerStyle;
	}

	/** Returns the grid style. */
	public final GridStyle getGridStyle()
	{
		return gridStyle;
	}

	/** Returns the ruler style. */
	public final RulerStyle getRulerStyle()
	{
		return rulerStyle;
	}

	/** Returns the cursor style. */
	public final CursorStyle getCursorStyle()
	{
		return cursorStyle;
	}

	/** Returns the loop style. */
	public final LoopStyle getLoopStyle()
	{
		return loopStyle;
	}

	/** Returns the selection style. */
	public final SelectionStyle getSelectionStyle()
	{
		return selectionStyle;
	}

	/** Returns the tempo style. */
	public final TempoStyle getTempoStyle()
	{
		return tempoStyle;
	}

	/** Returns the clip style. */
	public final ClipStyle getClipStyle()
	{
		return clipStyle;
	}

	/** Returns the track style. */
	public final TrackStyle getTrackStyle()
	{
		return trackStyle;
	}

	/** Returns the note style. */
	public final NoteStyle getNoteStyle()
	{
		return noteStyle;
	}

	/** Returns the automation style. */
	public final AutomationStyle getAutomationStyle()
	{
		return automationStyle;
	}

	/** Returns the warp style. */
	public final WarpStyle getWarpStyle()
	{
		return warpStyle;
	}

	/** Returns the band style. */
	public final BandStyle getBandStyle()
	{
		return bandStyle;
	}

	/** Returns the scroll style. */
	public final ScrollStyle getScrollStyle()
	{
		return scrollStyle;
	}

	/** Returns the zoom style. */
	public final TimeSelectionStandbyCursorStrokeColorStyle getZoomStyle()
	{
		// The zoom slot is typed TimeSelectionStandbyCursorStrokeColorStyle; its field, getter and
		// factory must keep the same type.
		return zoomStyle;
	}

	/** Returns the range style. */
	public final RangeStyle getRangeStyle()
	{
		return rangeStyle;
	}

	/** Returns the focus style. */
	public final FocusStyle getFocusStyle()
	{
		return focusStyle;
	}

	/** Returns the lane style. */
	public final LaneStyle getLaneStyle()
	{
		return laneStyle;
	}

	/** Returns the summary style. */
	public final SummaryStyle getSummaryStyle()
	{
		return summaryStyle;
	}

	/** Returns the playhead style. */
	public final PlayheadStyle getPlayheadStyle()
	{
		return playheadStyle;
	}

	/** Returns the beat style. */
	public final BeatStyle getBeatStyle()
	{
		return beatStyle;
	}

	/** Returns the pitch style. */
	public final PitchStyle getPitchStyle()
	{
		return pitchStyle;
	}

	/** Returns the gain style. */
	public final GainStyle getGainStyle()
	{
		return gainStyle;
	}

	/** Returns the pan style. */
	public final PanStyle getPanStyle()
	{
		return panStyle;
	}

	/** Returns the fade style. */
	public final FadeStyle getFadeStyle()
	{
		return fadeStyle;
	}

	/** Returns the signature style. */
	public final StandbyTimeSelectionStyle getSignatureStyle()
	{
		// The signature slot is typed StandbyTimeSelectionStyle in field, getter and factory
		// alike.
		return signatureStyle;
	}

	/** Returns the color style. */
	public final LoopRegionBackgroundColorStyle getColorStyle()
	{
		// The color slot is typed LoopRegionBackgroundColorStyle in field, getter and factory
		// alike.
		return colorStyle;
	}

	/** Returns the label style. */
	public final LabelStyle getLabelStyle()
	{
		return labelStyle;
	}

	/** Returns the velocity style. */
	public final VelocityStyle getVelocityStyle()
	{
		return velocityStyle;
	}

	/** Creates the header style. */
	protected HeaderStyle createHeaderStyle()
	{
		// Each create method is a hook that buildStyles calls once per build; overriding it
		// replaces the type of that child.
		return new HeaderStyle();
	}

	/** Creates the marker style. */
	protected MarkerStyle createMarkerStyle()
	{
		return new MarkerStyle();
	}

	/** Creates the grid style. */
	protected GridStyle createGridStyle()
	{
		return new GridStyle();
	}

	/** Creates the ruler style. */
	protected RulerStyle createRulerStyle()
	{
		return new RulerStyle();
	}

	/** Creates the cursor style. */
	protected CursorStyle createCursorStyle()
	{
		return new CursorStyle();
	}

	/** Creates the loop style. */
	protected LoopStyle createLoopStyle()
	{
		return new LoopStyle();
	}

	/** Creates the selection style. */
	protected SelectionStyle createSelectionStyle()
	{
		return new SelectionStyle();
	}

	/** Creates the tempo style. */
	protected TempoStyle createTempoStyle()
	{
		return new TempoStyle();
	}

	/** Creates the clip style. */
	protected ClipStyle createClipStyle()
	{
		return new ClipStyle();
	}

	/** Creates the track style. */
	protected TrackStyle createTrackStyle()
	{
		return new TrackStyle();
	}

	/** Creates the note style. */
	protected NoteStyle createNoteStyle()
	{
		return new NoteStyle();
	}

	/** Creates the automation style. */
	protected AutomationStyle createAutomationStyle()
	{
		return new AutomationStyle();
	}

	/** Creates the warp style. */
	protected WarpStyle createWarpStyle()
	{
		return new WarpStyle();
	}

	/** Creates the band style. */
	protected BandStyle createBandStyle()
	{
		return new BandStyle();
	}

	/** Creates the scroll style. */
	protected ScrollStyle createScrollStyle()
	{
		return new ScrollStyle();
	}

	/** Creates the zoom style. */
	protected TimeSelectionStandbyCursorStrokeColorStyle createZoomStyle()
	{
		return new TimeSelectionStandbyCursorStrokeColorStyle();
	}

	/** Creates the range style. */
	protected RangeStyle createRangeStyle()
	{
		return new RangeStyle();
	}

	/** Creates the focus style. */
	protected FocusStyle createFocusStyle()
	{
		return new FocusStyle();
	}

	/** Creates the lane style. */
	protected LaneStyle createLaneStyle()
	{
		return new LaneStyle();
	}

	/** Creates the summary style. */
	protected SummaryStyle createSummaryStyle()
	{
		return new SummaryStyle();
	}

	/** Creates the playhead style. */
	protected PlayheadStyle createPlayheadStyle()
	{
		return new PlayheadStyle();
	}

	/** Creates the beat style. */
	protected BeatStyle createBeatStyle()
	{
		return new BeatStyle();
	}

	/** Creates the pitch style. */
	protected PitchStyle createPitchStyle()
	{
		return new PitchStyle();
	}

	/** Creates the gain style. */
	protected GainStyle createGainStyle()
	{
		return new GainStyle();
	}

	/** Creates the pan style. */
	protected PanStyle createPanStyle()
	{
		return new PanStyle();
	}

	/** Creates the fade style. */
	protected FadeStyle createFadeStyle()
	{
		return new FadeStyle();
	}

	/** Creates the signature style. */
	protected StandbyTimeSelectionStyle createSignatureStyle()
	{
		return new StandbyTimeSelectionStyle();
	}

	/** Creates the color style. */
	protected LoopRegionBackgroundColorStyle createColorStyle()
	{
		return new LoopRegionBackgroundColorStyle();
	}

	/** Creates the label style. */
	protected LabelStyle createLabelStyle()
	{
		return new LabelStyle();
	}

	/** Creates the velocity style. */
	protected VelocityStyle createVelocityStyle()
	{
		return new VelocityStyle();
	}

	/**
	 * Assigned only in buildStyles and never cleared afterwards.
	 */
	private HeaderStyle headerStyle;
	private MarkerStyle markerStyle;
	private GridStyle gridStyle;
	private RulerStyle rulerStyle;
	private CursorStyle cursorStyle;
	private LoopStyle loopStyle;
	private SelectionStyle selectionStyle;
	private TempoStyle tempoStyle;
	private ClipStyle clipStyle;
	private TrackStyle trackStyle;
	private NoteStyle noteStyle;
	private AutomationStyle automationStyle;
	private WarpStyle warpStyle;
	private BandStyle bandStyle;
	private ScrollStyle scrollStyle;
	private TimeSelectionStandbyCursorStrokeColorStyle zoomStyle;
	private RangeStyle rangeStyle;
	private FocusStyle focusStyle;
	private LaneStyle laneStyle;
	private SummaryStyle summaryStyle;
	private PlayheadStyle playheadStyle;
	private BeatStyle beatStyle;
	private PitchStyle pitchStyle;
	private GainStyle gainStyle;
	private PanStyle panStyle;
	private FadeStyle fadeStyle;
	private StandbyTimeSelectionStyle signatureStyle;
	private LoopRegionBackgroundColorStyle colorStyle;
	private LabelStyle labelStyle;
	private VelocityStyle velocityStyle;

}
