/*
 * Builds a track's mixer row from its channel strip: a slider bound to the pan parameter, then a
 * button labelled "M" that is bound to the mute parameter and named after it. The row uses spacing
 * 2 and vertical alignment 0.5; applyTheme hands the theme to the box.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/** A track's mixer controls in a row: the pan of its channel and a mute button. */
public class MixerWidget extends Box {

    public static MixerWidget create(Track track) {
        ChannelStrip strip = track.getChannelStrip();
        MixerWidget widget = new MixerWidget();
        widget.setSpacing(2);
        widget.setVerticalAlignment(0.5f);
        widget.add(TrackSlider.forParameter(strip.getPan()));
        widget.add(ParameterButton.create("M", strip.getMute().getName(), strip.getMute()));
        return widget;
    }

    public void applyTheme(WidgetTheme theme) {
        setTheme(theme);
    }
}
