package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.drarovan.ramona.core.BindingParameter;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SnapSettingsTest {

    @Test
    void aSnapValueChangesOnceTellsItsListenersAndTheScopeNamesTheSettings() {
        SnapSettings settings = (SnapSettings) GlobalContext.snapSettingsMeta().newInstance();
        List<Object> told = new ArrayList<>();
        settings.addSnapToObjectsListener(told::add);

        settings.setSnapToObjects(false);
        settings.setSnapToObjects(false);
        assertFalse(settings.isSnapToObjects());
        assertEquals(1, told.size());

        BindingParameter named = (BindingParameter) settings.getScope().lookup("snap_settings");
        assertEquals(settings, named.getOwner());
    }
}
