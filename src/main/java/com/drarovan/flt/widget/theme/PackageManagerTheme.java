/*
 * Supplies fixed fonts, colours, progress styles and button styles for package rows. Each font,
 * colour and progress style is built once per instance, and the button styles are constants.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyle;
import unnamed.Color;
import unnamed.Font;
import unnamed.ProgressStyle;

/** The package manager's part of a theme: the fonts and colours of a package row, its progress bars and buttons. */
public class PackageManagerTheme {
    private final Font titleFont = new Font("Sans", 13, true);
    private final Font detailFont = new Font("Sans", 11, false);
    /**
     * The title colour is brighter than the detail colour, 0.9 against 0.6 in each of the first
     * three parts. Both have a last part of 1.
     */
    private final Color titleColor = new Color(0.9f, 0.9f, 0.9f, 1f);
    private final Color detailColor = new Color(0.6f, 0.6f, 0.6f, 1f);
    /**
     * Busy progress uses the same Color object as the detail text.
     */
    private final ProgressStyle busyProgressStyle = new ProgressStyle(detailColor);
    /**
     * Download progress has its own colour, separate from the text colours.
     */
    private final ProgressStyle downloadProgressStyle = new ProgressStyle(new Color(0.95f, 0.55f, 0.1f, 1f));

    public Font getTitleFont() {
        return titleFont;
    }

    public Color getTitleColor() {
        return titleColor;
    }

    public Font getDetailFont() {
        return detailFont;
    }

    public Color getDetailColor() {
        return detailColor;
    }

    public Object getBusyProgressStyle() {
        return busyProgressStyle;
    }

    public Object getDownloadProgressStyle() {
        return downloadProgressStyle;
    }

    /** Install is the row's main action; uninstall and update are plain buttons. */
    public ButtonStyle getInstallButtonStyle() {
        return ButtonStyle.DISPLAY_BUTTON;
    }

    public ButtonStyle getUninstallButtonStyle() {
        return ButtonStyle.BUTTON;
    }

    public ButtonStyle getUpdateButtonStyle() {
        return ButtonStyle.BUTTON;
    }
}
