/*
 * Starts a document view and checks that actions become members of their owning object types. An
 * InsertAction found by name on the global object type runs against the transport, and paste and
 * get_max_allowed_time resolve to their command and function classes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ActionMembersTest
{
    @Test
    void theStartMakesEachActionAMemberOfItsOwnerTypeThatRunsByName(@TempDir Path home)
    {
        Transport transport = ((ProjectDocument) DocumentViewTest.startView(home).getDocument()).getTransport();
        InsertAction play = (InsertAction) GlobalContext.getObjectType().findMemberByName("play_transport");

        // The transport is the target and the argument list is empty; afterwards playing is true.
        play.execute(transport, List.of());
        assertTrue(transport.getPlaying().getValue());
        assertTrue(((ObjectType) FloatCore.getSelectionClass()).findMemberByName("paste") instanceof PasteCommand);
        assertTrue(FunctionDefinition.forName("get_max_allowed_time") instanceof GetMaxAllowedTimeFunction);
    }
}
