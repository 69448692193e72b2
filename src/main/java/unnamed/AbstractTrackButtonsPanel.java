/*
 * Builds a track header's button row. buildControls binds the widget to the track, creates record,
 * solo and mute buttons on the channel strip's parameters, then asks the subclass for the row. The
 * button fields stay null until buildControls runs, so applyTheme needs it first. Palette and
 * getDocumentWindow read the widget's theme and ancestors afresh on each call.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ModelElement;
import com.drarovan.flt.widget.theme.ThemeContext;

/**
 * The part of a track's header that holds the track's record, solo and mute buttons and its
 * selector; the subclass lays them out in the row it builds for the track.
 */
public abstract class AbstractTrackButtonsPanel extends TrackWidgetBase2 {
    protected Widget primarySelector;
    protected ToggleButton recordButton;
    protected ToggleButton soloButton;
    protected ToggleButton muteButton;

    /** Binds the widget to the track, makes its buttons and shows the row the subclass builds. */
    protected void buildControls(TrackModel track, boolean sectionSource) {
        initTrackWidget(track);
        // The buttons exist before buildSectionRow runs, so the subclass's row can place them.
        // primarySelector is not set here.
        recordButton = ParameterButton.create("R", "Arm the track for recording.", track.getChannelStrip().getRecordArm());
        soloButton = ParameterButton.create("S", "Solo the track output.", track.getChannelStrip().getSolo());
        muteButton = ParameterButton.create("M", "Mute the channel output.", track.getChannelStrip().getMute());
        // The track is handed to the subclass as a plain ModelElement.
        setContent(buildSectionRow(track));
    }

    /** The row that shows the track's name, buttons and selector. */
    protected abstract Widget buildSectionRow(ModelElement element);

    @Override
    public TrackModel getModelObject() {
        // The cast throws unless the model object is a TrackModel.
        return (TrackModel) super.getModelObject();
    }

    /** Colours the buttons' text in the theme's text colour. */
    public void applyTheme(ThemeContext theme) {
        for (ToggleButton button : new ToggleButton[] {recordButton, soloButton, muteButton}) {
            // Throws if buildControls has not run yet, since the buttons are still null.
            button.getTextStyle().setTextColor(theme.getTextColor());
        }
    }

    /** Whether a click at x, y is taken as a click on the row. */
    protected boolean shouldHandleClick(double x, double y, PointerEvent event) {
        // Only primary-button clicks count; the position is ignored.
        return event.isPrimaryButton();
    }

    /** Runs when the row is clicked. */
    protected void onClicked(ClickEvent event) {
    }

    /** The window of the document view the row is shown in, or null. */
    public DocumentWindow getDocumentWindow() {
        PanelSetView view = findAncestor(PanelSetView.class);
        // Uses the nearest PanelSetView ancestor. With none, the result is null.
        return view != null ? view.getWindow() : null;
    }

    public Palette getPalette() {
        // Builds a new Palette on every call, over the current theme.
        return new Palette(getTheme());
    }

    /** The theme's paints of a track header. */
    public static class Palette {
        private final com.drarovan.flt.widget.theme.WidgetTheme theme;

        Palette(com.drarovan.flt.widget.theme.WidgetTheme theme) {
            this.theme = theme;
        }

        public Paint selectorBackground() {
            // Each paint is looked up by its theme name every time it is asked for.
            return theme.getPaint("Track Selector Background");
        }

        public Paint compactSelectorBackground() {
            return theme.getPaint("Compact Track Selector Background");
        }
    }
}
