/*
 * Creates the preference settings node that implements the configuration, data and node roles.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;

/** The base of the preference settings objects: a settings node of the configuration. */
public class PreferencesBase extends AbstractPreferencesBase
        implements SettingsNode, ConfigObject, ConfigNode, ConfigElement, DataObject, Node {
    public static PreferencesBase create() {
        PreferencesBase preferences = new PreferencesBase();
        // The constructor is protected, so create is the way to get an instance that has run
        // setup.
        preferences.setup();
        return preferences;
    }

    protected PreferencesBase() {
    }
}
