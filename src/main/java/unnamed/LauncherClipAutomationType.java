/*
 * Names the automation class and makes its instances.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The class of the automation of the launcher clips; it makes new, empty automations.
 */
public class LauncherClipAutomationType extends ObjectClass {

    public LauncherClipAutomationType() {
        super("launcher_clip_automation", 0);
    }

    @Override
    public ChangeContext newInstance() {
        // Each call returns a fresh automation that holds no points.
        return new LauncherClipAutomation();
    }
}
