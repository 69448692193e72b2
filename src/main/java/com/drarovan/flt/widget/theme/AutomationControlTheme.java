/*
 * Lets an automation row get its label and panel styles without knowing which theme supplies them.
 */
package com.drarovan.flt.widget.theme;

import unnamed.LabelStyle;
import unnamed.PanelStyle;

/** The theme an automation row is drawn with: the style of its labels and of its panel. */
public interface AutomationControlTheme {
    LabelStyle getLabelStyle();

    PanelStyle getPanelStyle();
}
