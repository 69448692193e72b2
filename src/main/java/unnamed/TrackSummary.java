/*
 * Makes a label that states how many devices a track holds, colored from the theme.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeContext;

/** A short line about a track for the simplified view: how many devices it holds. */
public class TrackSummary extends Label {

    public static TrackSummary of(TrackModel track) {
        TrackSummary summary = new TrackSummary();
        int count = track.getDeviceList().getDeviceCount();
        // One device reads "1 device"; any other count, zero included, is plural, as in "0
        // devices" or "3 devices".
        summary.setText(count == 1 ? "1 device" : count + " devices");
        return summary;
    }

    public void applyTheme(ThemeContext theme) {
        getTextStyle().setTextColor(theme.getTextColor());
    }
}
