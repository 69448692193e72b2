/*
 * Checks that the tooltip style of the text field style, applied to a state created by that same
 * style, reads back the exact object that was applied.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import unnamed.ServiceRegistry;
import unnamed.TypeSystem;

class ThemeSettingsTest {
    /**
     * A ColorState that also counts as a FilterEditor, so the favorite style can take it.
     */
    static class Filter extends ColorState implements FilterEditor {
    }

    @Test
    void theFavoriteStyleReadsTheValueItWasGiven() {
        ServiceRegistry.install(new TypeSystem());
        Platform.install(new ThemeContext());
        FavoriteStyle favorite = Platform.getTextFieldStyle().getTooltipStyle();
        AutomationColorState state = Platform.getTextFieldStyle().createState();
        Filter filter = new Filter();

        favorite.apply(state, filter);
        assertSame(filter, favorite.getValue(state));
    }
}
