/*
 * Builds a panel for an automation context and keeps its list of lane buttons current. configure
 * stacks several parts into nested styled boxes: a header row bound to the context's headers, the
 * lane list, a type row for track contexts only, and a mode row only when free run can be set. A
 * listener added to the context's entries in configure is removed again in dispose. refreshLanes
 * rebuilds the lanes from the track model, with laneMap keeping one lane per parameter. create is
 * the entry point and runs configure before completeInit.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.widget.theme.WidgetTheme;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Panel listing the automation lanes of an automation context.
 */
public class AutomationPanel extends AbstractAutomationWidget
{
    /**
     * Header row; its items follow the context's headers through the binding made in configure,
     * and AutomationHeaderFactory builds one cell per item.
     */
    private RepeaterPanel freeRunRow;
    
    /**
     * List holding the individual automation lane widgets.
     */
    private ListPanel laneList;
    
    /**
     * Lane widgets by parameter, so that each parameter gets only one lane.
     */
    private Map laneMap = new HashMap();
      
    
    /** Listener to keep the list of lane widgets up to date. */
    public ListListener automationListener = new AutomationListListener(this);
    
    
    /**
     * configure builds the widget tree and registers the entries listener, and completeInit must
     * come after it; with assertions on, the assert checks that the object then reports itself
     * complete.
     */
    public static AutomationPanel create(final AutomationContext context)
    {
        AutomationPanel result = new AutomationPanel();
        result.configure(context);
        result.completeInit();
        assert (result.isComplete());
        
        return result;
    }


    /**
     * Use {@link #create(AutomationContext)}.
     */
    protected AutomationPanel()
    {
    }


    protected final void configure(final AutomationContext context)
    {
        super.initPanel();
        
        // The source must be set before refreshLanes runs at the end of this method, because
        // refreshLanes reads it back through getContext and returns early with an empty list when
        // it is null.
        this.setAutomationSource(context);
        
        final WidgetTheme theme = getActiveTheme();
        final PanelStyle params = theme.getPanelStyle();
        
        this.freeRunRow = RepeaterPanel.create();
        this.freeRunRow.setHorizontalPolicy(HorizontalPolicy.fill());
        this.freeRunRow.setVerticalPolicy(VerticalPolicy.fill());
        this.freeRunRow.setFactory(new AutomationHeaderFactory(this));
        bind(this.freeRunRow.itemsProperty(), context.getHeaders().getItems());


        this.laneList = ListPanel.create();
        this.laneList.setHorizontalPolicy(HorizontalPolicy.fill());
        this.laneList.setSpacing(3);  

        BoxPanel rows = BoxPanel.vertical();
        rows.setFill(true);
        rows.setSpacing(0);
        rows.add(this.freeRunRow);
        rows.add(this.laneList);
       
        // Only track contexts get this type row; it is bound to the same mode items as the mode
        // row added further down.
        if (context instanceof TrackAutomationContext)
        {
        	final RepeaterPanel typeRow = RepeaterPanel.create();
        	typeRow.setFactory(new AutomationTypeRowFactory(this, params, theme));
        	rows.add(typeRow);
            bind(typeRow.itemsProperty(), context.getModeItems());
        }
        
        final InsetPanel rowClips = InsetPanel.create(rows, -1, -1, -1, 0);
        rowClips.setBackground(theme.getAutomationStyle().getListPaint());
        
        final BoxPanel lanes = BoxPanel.vertical();
        lanes.setFill(true);
        lanes.setBackground(theme.getAutomationStyle().getPanelPaint());
        lanes.setSpacing(1);
        lanes.add(rowClips);
        
        // A null free run value skips the mode row instead of failing, and so does one that is not
        // settable.
        if (context.getFreeRun() != null && context.getFreeRun().isSettable())
        {
        	final RepeaterPanel modeRow = RepeaterPanel.create();
        	modeRow.setFactory(new AutomationRowFactory(this, params));
        	bind(modeRow.itemsProperty(), context.getModeItems());
        	lanes.add(modeRow);
        }
        
        final BoxPanel group = BoxPanel.vertical();
        group.setFill(true);
        group.setBackground(params.getBackground());
        group.add(lanes);
        // The group is packed before it becomes the panel's content.
        group.pack();
        
        setContent((Element) group);
           
        // dispose removes this same listener instance from getContext().getEntries(), so the field
        // must keep referring to the object added here.
        context.getEntries().addListener(this.automationListener);
        // Fills the lane list once, now that the context is set and the list exists.
        refreshLanes();
    }


    /**
     * Builds the free run controls for the given source.
     * 
     * @param context The source to build the panel for.
     * @return the panel
     */
    protected Widget buildFreeRunPanel(final AutomationControlContext context)
    {        
        final WidgetTheme theme = getActiveTheme();
        
        final ToggleButton freeRunToggle = ToggleButton.create();
        freeRunToggle.setHorizontalPolicy(HorizontalPolicy.fill());
        freeRunToggle.setVerticalPolicy(VerticalPolicy.fill());
        freeRunToggle.setTextAlignment(0.0F);
        freeRunToggle.setIcon("icons/free_run.svg");
        freeRunToggle.setText("Free");
        freeRunToggle.setTooltip(HelpText.get("automation.free_run"));
        // A click runs ModeToggleTask; the toggle's selected state is not set by the click but
        // follows the free run value through the binding.
        freeRunToggle.setAction(new ModeToggleTask(this, context));
        bind(freeRunToggle.selectedProperty(), context.getFreeRun());
        bind(freeRunToggle.visibleProperty(), context.getFreeRunAvailable());
        
        // Each of the four number fields is bound to one number value of the context through
        // createLanePanel, which asserts that the value is not null.
        final Widget startStopEntry = createLanePanel(context.getStart());
        final Widget endStopEntry = createLanePanel(context.getStop());
        final Widget loopStartEntry = createLanePanel(context.getLoopStart());
        final Widget loopLengthEntry =  createLanePanel(context.getLoopLength());

        startStopEntry.setTooltip(HelpText.get("automation.free_run_start"));
        endStopEntry.setTooltip(HelpText.get("automation.free_run_stop"));
        loopStartEntry.setTooltip(HelpText.get("automation.free_run_loop_start"));
        loopLengthEntry.setTooltip(HelpText.get("automation.free_run_loop_length"));

        startStopEntry.setHorizontalPolicy(HorizontalPolicy.fill());
        endStopEntry.setHorizontalPolicy(HorizontalPolicy.fill());
        loopStartEntry.setHorizontalPolicy(HorizontalPolicy.fill());
        loopLengthEntry.setHorizontalPolicy(HorizontalPolicy.fill());
        
        final TextLabel startStopLabel = TextLabel.create("Start / Stop");
        startStopLabel.setFont(theme.getPanelStyle().getLabelFont());
        startStopLabel.setTextColor(theme.getPanelStyle().getLabelColor());
        // The start/stop label and topRow2 show only while free run is on; the loop label needs no
        // binding of its own because it sits inside loopGroup.
        bind(startStopLabel.visibleProperty(), context.getFreeRun());
        
        final TextLabel loopLabel = TextLabel.create("Loop Start / Length");
        loopLabel.setFont(theme.getPanelStyle().getLabelFont());
        loopLabel.setTextColor(theme.getPanelStyle().getLabelColor());
        
        final ToggleButton loopToggle = ToggleButton.create();
        loopToggle.setHorizontalPolicy(HorizontalPolicy.fill());
        loopToggle.setVerticalPolicy(VerticalPolicy.fill());
        loopToggle.setTextAlignment(0.0F);
        loopToggle.setIcon("icons/loop_small.svg");
        loopToggle.setTooltip(HelpText.get("automation.free_run_loop_enabled"));
        bind(loopToggle.selectedProperty(), context.getLoopEnabled());
        bind(loopToggle.visibleProperty(), context.getFreeRun());
        loopToggle.setAction(new LoopToggleTask(this, context));
        
        final BoxPanel topRow = BoxPanel.horizontal();
        topRow.setSpacing(3);
        topRow.add(freeRunToggle);
        topRow.add(loopToggle);
        
        final BoxPanel topRow2 = BoxPanel.horizontal();
        topRow2.setSpacing(3);
        topRow2.add(startStopEntry);
        topRow2.add(endStopEntry);
        bind(topRow2.visibleProperty(), context.getFreeRun());
        
        final BoxPanel loopRow = BoxPanel.horizontal();
        loopRow.setSpacing(3);
        loopRow.add(loopStartEntry);
        loopRow.add(loopLengthEntry);
        
        final BoxPanel loopGroup = BoxPanel.vertical();
        loopGroup.setSpacing(3);
        loopGroup.add(loopLabel);
        loopGroup.add(loopRow);
        // AndValue combines the two values, so the loop fields show only when free run and loop
        // enabled are both true.
        bind(loopGroup.visibleProperty(), new AndValue(context.getFreeRun(), context.getLoopEnabled()));
        
        final BoxPanel result = BoxPanel.vertical();
        result.setSpacing(3);
        result.add(topRow);
        result.add(startStopLabel);
        result.add(topRow2);        
        result.add(loopGroup);
        result.pack();
        
        return result;
    }
    
    
    @Override
    public void dispose()
    {   
        // Unregisters the listener added in configure before the superclass disposes, while
        // getContext still returns the context.
        this.getContext().getEntries().removeListener(this.automationListener);
        super.dispose();
    }
    


    @Override
    protected void applyStyle()
    {
    	setBackground(getActiveTheme().getPanelStyle().getBackground());
    	setPadding(0);
    }



	public AutomationContext getContext()
	{
		// Returns null when no source is set; refreshLanes checks for that case.
		return (AutomationContext)super.getAutomationSource();
	}

	/**
	 * Rebuilds from scratch: the list and laneMap are cleared first, so repeated calls never pile
	 * up widgets. Example: entries on volume, filter and filter give four lanes: volume, pan and
	 * mute first, then filter once. The volume entry is skipped because volume is already a key,
	 * and the second filter entry is skipped because filter was just added.
	 */
	final void refreshLanes()
    {
        this.laneList.removeAll();
        this.laneMap.clear();
        
        if (getContext() == null)
        {
        	return;
        }
        
		final TrackModel trackModel = (TrackModel) getContext().getTrack();
		// Without a track model the lane list stays empty.
		if (trackModel != null)
		{
			addLane(trackModel.getChannelStrip().getVolume());
			addLane(trackModel.getChannelStrip().getPan());
			addLane(trackModel.getChannelStrip().getMute());
			
			for (AutomationEntry entry : (List<AutomationEntry>) trackModel.getAutomationEntries())
			{	
				final Parameter key = entry.getTarget().getParameter();
				// The duplicate check goes through HashMap, so it relies on Parameter's equals and
				// hashCode.
				if (!this.laneMap.containsKey(key))
				{
					addLane(key);
				}
			}
		}
    }

	/**
	 * Adds the widget and its map entry together, so laneList and laneMap stay in step.
	 */
	private void addLane(final Parameter key)
	{
		final TextButton laneWidget = createLane(key);
	    this.laneList.add(laneWidget);
	    this.laneMap.put(key, laneWidget);
	}

    private TextButton createLane(final Parameter key)
    {
        final TextButton laneWidget = TextButton.create();
        laneWidget.setTextAlignment(0.0F);
        laneWidget.setText(key.getName());
        // Each lane runs its own DeferredRemoveTask, built with this panel and the lane's
        // parameter.
        laneWidget.setAction(new DeferredRemoveTask(this, key));
        
        return laneWidget;
    }
    
    
    /**
     * Builds a number field bound to the value and formatted with the project's beat format;
     * getContext must be non-null here, because the format comes from its project.
     */
    protected Widget createLanePanel(final NumberValue value)
    {
        assert (value!= null);
        
        final NumberField groove = NumberField.create();
        
        groove.setMaxWidth(999.0);
        groove.setFormat(getContext().getProject().getSettings().getBeatFormat());

        groove.setTextStyle(getActiveTheme().getInputStyles().getNumberFieldStyle());
        groove.bindProperty(groove.valueProperty(), value);
        
        return groove;
    }

    
    
	@Override
	public Dimension getPreferredSize()
	{
		// Each side becomes the larger of the superclass size and the content size; for example a
		// superclass size of 100x40 and content of 80x60 give 100x60.
		Dimension elementSize = super.getPreferredSize();
		Size clipSize = getContentSize();
		
		elementSize.setWidth(Math.max(elementSize.getWidth(), clipSize.getWidth()));
		elementSize.setHeight(Math.max(elementSize.getHeight(), clipSize.getHeight()));
		
		return elementSize;
	}

	@Override
	public Dimension getMinimumSize()
    {
        return getContentSize();
    }

    @Override
    public Size getLayoutSize()
    {
		// Only the width has a floor, toPixels(149L); a narrower layout width is raised to it, and
		// the height passes through unchanged.
		Size automationPanelSize = super.getLayoutSize();
		
		return new Size(Math.max(automationPanelSize.getWidth(), toPixels(149L)), automationPanelSize.getHeight());
    }

	@Override
	public AutomationSource getAutomationSource()
	{
		// Returns the same object as getContext, typed as the wider AutomationSource.
		return getContext();
	}
}
