/*
 * An interface for the plug-in management preferences page, pairing a type getter with a copy
 * method for each of its roles.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;

/**
 * Role of the plugin management page: a preferences page that is a node, control and data object
 * of its page type.
 */
public interface PluginManagementPanelAccess extends Node {
    PreferencesPageType getPreferencesPageType();

    PreferencesPage copyPreferencesPage();

    NodeType getNodeType();

    Node copyNode();

    ControlType getControlType();

    Control copyControl();

    DataObject copyDataObject();

    DataObjectType getDataObjectType();
}
