package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArrangerNoteOccurrencePropertiesTest {

    @Test
    void theTypeMakesItsPropertiesObjectsAndKeepsThemOutOfTheEngine() {
        ArrangerNoteOccurrenceProperties type = new ArrangerNoteOccurrenceProperties();
        type.initialize();

        ArrangerNoteOccurrencePropertiesObject properties = (ArrangerNoteOccurrencePropertiesObject) type.newInstance();
        assertSame(type, properties.getObjectClass());
        assertTrue(type.getAttribute("not_engine"));
        assertEquals("properties", type.getElementName());
    }
}
