/*
 * Checks that properties taken from the platform's text field style hand back, for a given state,
 * the exact object stored in that state. Each test first installs a TypeSystem into
 * ServiceRegistry and then a ThemeContext into Platform, and only after that reads any style.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import unnamed.Parameter2;
import unnamed.Property;
import unnamed.Reference;
import unnamed.ServiceRegistry;
import unnamed.TypeSystem;

class ThemeSettingsTest {
    /**
     * Each of these empty ColorState subclasses adds one interface, and its instances serve as
     * values whose identity the assertions check.
     */
    static class Filter extends ColorState implements FilterEditor {
    }

    static class Colour extends ColorState implements Reference {
    }

    static class Favourites extends ColorState implements Parameter2 {
    }

    @Test
    void theFavoriteStyleReadsTheValueItWasGiven() {
        ServiceRegistry.install(new TypeSystem());
        Platform.install(new ThemeContext());
        FavoriteStyle favorite = Platform.getTextFieldStyle().getTooltipStyle();
        // The state comes from the style itself, and every value below is stored in and read from
        // this one state.
        AutomationColorState state = Platform.getTextFieldStyle().createState();
        Filter filter = new Filter();

        favorite.apply(state, filter);
        // The check is assertSame and not assertEquals, so the getter must return the very
        // instance that apply stored, not a copy of it.
        assertSame(filter, favorite.getValue(state));
    }

    @Test
    void theLaneSettingsReadTheValueThatThePropertySetterGaveThem() {
        ServiceRegistry.install(new TypeSystem());
        Platform.install(new ThemeContext());
        AutomationLaneStyle2 lane = Platform.getTextFieldStyle();
        AutomationColorState state = lane.createState();
        Colour colour = new Colour();
        Favourites favourites = new Favourites();

        // the plain property setter, as a read or a copy of an object sets its values
        Property selection = lane.getSelectionStyle();
        Property favorite = lane.getTooltipStyle();
        selection.setValue(state, colour);
        favorite.setValue(state, favourites);
        assertSame(colour, selection.getValue(state));
        assertSame(favourites, favorite.getValue(state));
    }
}
