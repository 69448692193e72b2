/*
 * Checks that the back action returns the activation model to each earlier state in turn. After
 * states 1 and 2, two invocations give 1 and then the starting state, 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class NavigateBackActionTest {

    @Test
    void goingBackShowsThePageShownBefore() {
        ActivationModel dialog = new ActivationModel();
        dialog.applyState(1);
        dialog.applyState(2);
        NavigateBackAction back = new NavigateBackAction();

        back.invoke(dialog, List.of());
        assertEquals(1, dialog.state);
        back.invoke(dialog, List.of());
        assertEquals(0, dialog.state);
    }
}
