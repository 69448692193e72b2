/*
 * Each method looks its paint up in the WidgetTheme by a fixed part name on every call; nothing is
 * cached, so each call asks the theme again.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/** The paints of the parts of a panel, each the colour its theme has under the part's name. */
public class PanelPaints {
    private final WidgetTheme theme;

    public PanelPaints(WidgetTheme theme) {
        this.theme = theme;
    }

    public Paint labelPaint() {
        return theme.getPaint("Panel Label");
    }

    public Paint meterPanelPaint() {
        return theme.getPaint("Meter Panel");
    }

    public Paint sectionPaint() {
        return theme.getPaint("Panel Section");
    }

    public Paint backgroundPaint() {
        return theme.getPaint("Panel Background");
    }
}
