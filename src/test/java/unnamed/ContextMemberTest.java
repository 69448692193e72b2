package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChangeContext;

import org.junit.jupiter.api.Test;

class ContextMemberTest
{
    @Test
    void everyNameOfAMemberHandsOutTheOneTheContextRegistered()
    {
        com.drarovan.flt.document.core.master.device.ParameterContext context =
                new com.drarovan.flt.document.core.master.device.ParameterContext();
        assertSame(context.findMemberByName("enabled"), context.enabledKey());
        assertSame(context.enabledKey(), context.enabledProperty());
        assertSame(context, context.enabledKey().getOwner());
        assertEquals(ReferenceStrength.STRONG, context.childrenProperty().getStrength());
        assertEquals(ReferenceStrength.SHARED, context.sourceProperty().getStrength());
    }

    @Test
    void aHookOverriddenUnderAnotherNameIsReachedThroughTheGenericForm()
    {
        ValueType type = new ValueType("low_key") {
            @Override
            public int read(ChangeContext context) {
                return 7;
            }
        };
        assertEquals(7, type.getValue(null));
        assertThrows(UnsupportedOperationException.class, () -> type.getStyleNumber(null));
    }
}
