/*
 * Checks that the type getters hand out one shared object per type: repeated calls return the same
 * instance, and two different types return different objects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class TypeRegistryTest
{
    @Test
    void theSameNameGivesTheSameTypeAndAnotherNameAnother()
    {
        assertSame(FloatCore.titledObject(), FloatCore.titledObject());
        assertSame(ContextRegistry.getStyleType(), ContextRegistry.getStyleType());
        assertNotSame(FloatCore.titledObject(), FloatCore.resettable());
    }
}
