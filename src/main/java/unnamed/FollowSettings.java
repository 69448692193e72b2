/*
 * A read-only view of two follow flags: playback following is read directly, and automation
 * following is read through the nested interface's getFollow.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** Whether the views follow the playback position, and whether the automation view follows. */
public interface FollowSettings {

    BooleanValue getFollowPlayback();

    AutomationFollow getAutomation();

    /** Whether the automation view follows the selected parameter. */
    interface AutomationFollow {

        BooleanValue getFollow();
    }
}
