/*
 * Lists, for each role of the preferences base, a method that copies it as that role and a method
 * that gives its type in that role. Each copy method is typed to its own role, so callers need no
 * cast.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;

/** The preferences base in each of its roles, as a copy, and its type in each role. */
public interface PreferencesBaseAccess {
    SettingsNode copySettingsNode();

    ConfigObjectType getConfigObjectType();

    ConfigObject copyConfigObject();

    ConfigNodeType getConfigNodeType();

    ConfigNode copyConfigNode();

    ConfigElementType getConfigElementType();

    ConfigElement copyConfigElement();

    DataObject copyDataObject();

    DataObjectType getDataObjectType();

    Settings copySettings();

    NodeType getNodeType();

    Node copyNode();

    SettingsNodeType getSettingsNodeType();

    SettingsType getSettingsType();
}
