/*
 * Checks a track gap row and its registered widget type. The row holds a layered widget with a
 * themed row-background fill under a shadow effect. The registry's type lists the header supertype
 * and creates TrackGapWidget instances.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TrackGapWidgetTest {

    @Test
    void gapRowLaysItsShadowOverARowFillAndItsTypeKnowsTheRowsItMakes() {
        // create accepts null and returns a widget that is already initialized.
        TrackGapWidget gap = TrackGapWidget.create(null);
        assertTrue(gap.isInitialized());
        LayeredWidget layers = (LayeredWidget) gap.getChildren().get(0);
        assertEquals(2, layers.getChildren().size());
        // Layer order matters: the fill at index 0 lies under the shadow at index 1.
        SolidFill fill = (SolidFill) layers.getChildren().get(0);
        assertEquals("Arranger Row Background", ((ThemeColor) fill.getBackground()).getId());
        assertTrue(layers.getChildren().get(1) instanceof ShadowEffect);

        assertTrue(ServiceRegistry.headerTrackGapWidget().getSupertypes().contains(ServiceRegistry.headerTrackGapSuperType()));
        assertInstanceOf(TrackGapWidget.class, ServiceRegistry.headerTrackGapWidget().createObject());
    }
}
