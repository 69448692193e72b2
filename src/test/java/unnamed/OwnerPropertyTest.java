package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

class OwnerPropertyTest {

    @Test
    void theSetterPathIsRecordedWhileTheFieldPathIsNot() {
        DestinationPathOwner owner = new DestinationPathOwner();
        ModelObject target = owner;
        DestinationPathSetting setting = new DestinationPathSetting();
        List<Object> heard = new ArrayList<>();
        setting.addListener(target, heard::add);

        setting.setValue(target, "/first");
        assertEquals("/first", setting.getValue(target));
        assertEquals(0, heard.size());

        setting.setValueInternal(target, "/second");
        assertEquals("/second", owner.getDestinationPath());
        assertEquals(1, heard.size());
        ChangeContext.undoLast();
        assertEquals("/first", setting.getValue(target));
    }
}
