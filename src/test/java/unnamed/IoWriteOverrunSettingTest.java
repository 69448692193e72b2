package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class IoWriteOverrunSettingTest {

    @Test
    void aRawWriteIsRecordedAndToldWhileSetValueOnlyAssignsTheField() {
        IoWriteOverrunSetting setting = new IoWriteOverrunSetting();
        AutomationAware document = new AutomationAware();
        List<Object> told = new ArrayList<>();
        ChangeListener<Object> listener = told::add;
        setting.addListener(document, listener);

        setting.setRawValue(document, true);
        assertTrue(setting.getValue(document));
        ChangeContext.undoLast();
        assertFalse(setting.getValue(document));
        assertEquals(2, told.size());

        setting.setValue(document, true);
        assertTrue(setting.getValue(document));
        assertEquals(2, told.size());
    }
}
