/*
 * Wraps a MixerWidget for a track in a Box; create builds the box, adds the mixer and sets
 * visibility. applyTheme picks the theme's automation style or its panel style by the flag given
 * at creation, then passes the theme on to the mixer.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/**
 * The track's part of its automation header: the track's mixer controls, on a panel drawn in the
 * theme's automation style when it detects its style, else in the plain panel style.
 */
public class AutomationHeaderPanel extends Box {
    private MixerWidget mixer;
    private boolean autodetectPanelStyle;

    public static AutomationHeaderPanel create(Track track, boolean autodetectPanelStyle, boolean visible) {
        AutomationHeaderPanel panel = new AutomationHeaderPanel();
        panel.autodetectPanelStyle = autodetectPanelStyle;
        panel.mixer = MixerWidget.create(track);
        panel.add(panel.mixer);
        panel.setVisible(visible);
        return panel;
    }

    public MixerWidget getMixer() {
        return mixer;
    }

    public void applyTheme(WidgetTheme theme) {
        // The flag is set only in create and has no setter, so the choice holds for the panel's
        // whole life.
        setStyle(autodetectPanelStyle ? theme.getAutomationStyle() : theme.getPanelStyle());
        mixer.applyTheme(theme);
    }
}
