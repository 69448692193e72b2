/*
 * Checks the clamped minimum and maximum that the mapper gives for a level, using the default
 * gain-change meter mapping.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ClampedRangeMapperTest {
    @Test
    void mapsDecibelsIntoTheRangeOnEitherSideOfZero() {
        ClampedRangeMapper mapper = new ClampedRangeMapper(GainChangeMeterMapping.getDefault());
        // This is -30 dB as a linear amplitude, 10^(-30/20), about 0.0316.
        double minus30 = Math.pow(10, -30 / 20.0);
        assertEquals(0.5, mapper.clampedMin(minus30), 1e-9);
        assertEquals(1.0, mapper.clampedMax(minus30), 1e-9);
        assertEquals(0.0, mapper.clampedMin(1e-9), 1e-9);
    }
}
