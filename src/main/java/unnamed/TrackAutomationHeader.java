/*
 * Builds the header row for a track's automation. Create first initializes the automation header
 * panel, then lays out a horizontal box with that panel, a filler, a lanes toggle whose box
 * follows the track's show-all-lanes setting, and a slider that stretches; the row is padded and
 * given a panel border. The initialize-then-layoutContent order matters because layoutContent
 * reads the panel and the selected flag that initialize sets.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.widget.theme.WidgetTheme;

import java.util.EnumSet;

/**
 * Header row holding the automation header panel, the lanes toggle and a
 * track slider.
 */
public class TrackAutomationHeader extends AbstractArrangerWidget {

    /**
     * Holds the third argument of initialize; when true, the lanes toggle is given half the width.
     */
    private boolean selected;

    private AutomationHeaderPanel automationModel;

    private LanesToggle lanesButton;

    private Padding panel;

    public static TrackAutomationHeader create(Track trackModel,
            boolean alreadySelected, boolean groupRoot) {
        TrackAutomationHeader result = new TrackAutomationHeader();
        result.initialize(trackModel, alreadySelected, groupRoot);

        result.layoutContent();

        assert (result.isConsistent());
        return result;
    }

    public static TrackAutomationHeader create(Track trackModel,
            boolean groupRoot) {
        // Passes false as the second argument of the three-argument create.
        return create(trackModel, false, groupRoot);
    }

    protected TrackAutomationHeader() {
    }

    protected final void initialize(Track trackModel,
            boolean autodetectPanelStyle, boolean visible) {
        initTrackWidget((TrackModel) trackModel);
        initBase();

        selected = visible;

        automationModel = AutomationHeaderPanel.create(trackModel, autodetectPanelStyle, visible);
    }

    public void layoutContent() {
        super.layoutContent();

        Track track = getTrack();

        TrackSlider slider = TrackSlider.create(track, true);
        slider.setThickness(7);

        Box container = Box.horizontal();
        container.add(automationModel);
        container.setHorizontalAlignment(0.5f);
        container.setVerticalAlignment(0.5f);

        container.setSpacing(3);
        container.addFiller();

        BooleanSetting vis = track.getViewState()
                .getAutomation().showAllLanes();

        lanesButton = LanesToggle.create(track, selected);

        // Example: selected gives 88, otherwise 176, which is twice as wide.
        lanesButton
                .setPreferredWidth(new FixedSize(selected ? 88L : 176L));

        BooleanValue wrapper = vis.asValue();

        // Only this box is bound to the setting, so its active state follows show-all-lanes while
        // the slider's box stays unbound.
        container.add(
                wrapContent(lanesButton, wrapper));
        container.add(wrapSlider(slider, track));

        panel = Padding.wrap(container, 5,
                3,
                3,
                3);

        panel.setOpaque(true);

        panel.setBorder(getTheme().getBorders().getPanelBorder()
                .create(EnumSet.noneOf(Side.class)));

        setContent(panel);
    }

    /** The slider in a box of its own that takes the row's free width. */
    private static Widget wrapSlider(TrackSlider slider, Track track) {
        Widget box = wrapContent(slider, null);
        box.setStretch(1f);
        return box;
    }

    /**
     * Wraps a widget in a vertically centred box; a null model leaves the box's active state
     * unbound, which is how the slider is wrapped.
     */
    private static Widget wrapContent(Widget content,
            BooleanValue model) {
        Box container = Box.horizontal();
        container.setVerticalAlignment(0.5f);
        container.setSpacing(4);
        container.add(content);

        if (model != null) {
            bind(container.activeProperty(), model);
        }

        return container;
    }

    /**
     * Returns the mixer widget of the automation header panel.
     */
    public MixerWidget getMixer() {
        return automationModel.getMixer();
    }

    /**
     * Must run after layoutContent, because lanesButton is only assigned there and would still be
     * null before it.
     */
    public void applyTheme(WidgetTheme theme) {
        automationModel.applyTheme(theme);
        lanesButton.applyTheme(theme);
    }

    public static Widget createAllLanesButton(Track trackModel) {
        IconButton button = IconButton.create();
        button.setPreferredWidth(new FixedSize(21L));
        button.setIcon("icons/automation_all_lanes.svg");
        button.setTooltip("Show automation lanes of this track.");
        // The button is enabled only while the track is selected, since the enabled property
        // follows the selection's selectedValue.
        bind(button.enabledProperty(),
                trackModel.getSelection().selectedValue());
        return button;
    }

}
