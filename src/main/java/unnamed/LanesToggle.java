/*
 * Builds the toggle in one factory: icon, tooltip and, unless compact, the text. Its selection is
 * bound both ways to the track's automation-lanes toggle property.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/** The button that pins a track's automation lanes, so they stay shown; it shows its label unless compact. */
public class LanesToggle extends ToggleButton {

    public static LanesToggle create(Track track, boolean compact) {
        LanesToggle toggle = new LanesToggle();
        toggle.setIcon("icons/automation_all_lanes.svg");
        if (!compact) {
            toggle.setText("Lanes");
        }
        toggle.setTooltip("Keep the automation lanes of this track shown.");
        // The track must be a TrackModel, or this cast fails.
        BooleanValue pinned = ((TrackModel) track).getAutomationLanes().getToggleProperty();
        toggle.selectedProperty().bindBoth(pinned, pinned::set);
        return toggle;
    }

    public void applyTheme(WidgetTheme theme) {
        setTheme(theme);
    }
}
