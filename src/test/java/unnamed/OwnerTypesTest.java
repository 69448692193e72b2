/*
 * Starts the application under a temporary home, looks up the installed object type by its
 * document id and checks that it is the same type the JokerLaneLocked property gives as its owner
 * class; a new instance of that type then stores and returns the property's value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.CoreObject;

@ExtendWith(ForgetApplication.class)
class OwnerTypesTest {

    @Test
    void anOwnerReadByItsTypeNameIsTheObjectItsPropertyWorksOn(@TempDir Path home) throws Exception {
        // user.home is set before Application.start so the application's files go to the temporary
        // directory.
        System.setProperty("user.home", home.toString());
        Application.start();
        JokerLaneLocked property = new JokerLaneLocked();
        ObjectType type = TypeSystem.getInstalled().findObjectType(new DocumentId(0, "float_core.joker_lane_owner"));
        assertSame(property.ownerClass(), type);

        CoreObject owner = (CoreObject) type.newInstance();
        property.setValue(owner, true);
        assertTrue(property.getValue(owner));
    }
}
