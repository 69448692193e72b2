/*
 * Acts as the type of the preferences base in all of its role types and copies its objects.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

/** The type of the preferences base; it makes the copies of its objects. */
public class PreferencesBaseType implements ConfigObjectType, ConfigNodeType, ConfigElementType, DataObjectType,
        NodeType, SettingsNodeType, SettingsType {
    /** A copy of a preferences base: it holds no values of its own, so the copy is a new one. */
    public Node copyOf(Node node) {
        // The argument is ignored; each call gives a fresh base that has been through setup.
        return PreferencesBase.create();
    }
}
