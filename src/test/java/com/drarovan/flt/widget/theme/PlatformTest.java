/*
 * Installs a fresh type system, theme context and Platform theme before each test. It checks that
 * the float theme sits under widget_theme and that its groups and their settings exist after
 * install. It also checks that FloatPreferences can then build the window geometry, and that
 * gradient and cursor frame states are their own change contexts.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.prefs.FloatPreferences;

import unnamed.ContextRegistry;
import unnamed.PrefStore;
import unnamed.ServiceRegistry;
import unnamed.TypeSystem;

class PlatformTest {
    /**
     * JUnit makes a new instance for each test, so every test installs its own ThemeContext.
     */
    private final ThemeContext themes = new ThemeContext();

    /** As the start does: the registries first, then the parent theme, then this one. */
    @BeforeEach
    void installTheTheme() {
        ServiceRegistry.install(new TypeSystem());
        ContextRegistry.install(themes);
        Platform.install(themes);
    }

    @Test
    void installingTheThemeAndThePreferencesDefinesTheirGroups() {
        assertSame(themes.findTheme("widget_theme"), themes.findTheme("float_widget_theme").getParent());

        // The theme's first pass defines every group: the cue marker group declares its settings
        // under its parent, the section style.
        ArrangerCueMarkerTimelineStyle cueMarkers = Platform.getThemeRegistry();
        assertSame(Platform.getSectionStyle(), cueMarkers.getParentStyle());
        assertTrue(cueMarkers.getSettings().contains(cueMarkers.getSelectedCueMarkerStyle()));
        assertNotNull(Platform.getIconStyle().getNormalTrackStyle());
        assertNotNull(Platform.getBannerStyle().getHeader());

        // The preferences build the window state's parts once every group is created.
        FloatPreferences.install(new PrefStore());
        assertNotNull(FloatPreferences.getFloatWindow().getGeometry());
    }

    @Test
    void aGradientOrCursorFrameStateOfItsStyleIsItsOwnRootView() {
        GradientState state = new GradientState();
        // A new state with no owner answers itself as its change context.
        assertSame(state, state.getChangeContext());
        CursorFrameState frame = new CursorFrameState();
        assertSame(frame, frame.getChangeContext());
    }
}
