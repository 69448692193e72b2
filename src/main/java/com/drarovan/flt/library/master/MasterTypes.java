/*
 * Non-instantiable static accessors for the library's object types. Each one asks ServiceRegistry
 * for a key prefixed "float_library." and passes a supplier for the type. Most go through the type
 * helper, which supplies a plain ServiceRegistry.Type named by the bare suffix. Selectable items,
 * search nodes and dual-view documents supply their own factories.
 */
package com.drarovan.flt.library.master;

import unnamed.ObjectType;
import unnamed.ServiceRegistry;

/** The "float_library" object types of the library, handed out by name through the type registry. */
public class MasterTypes {
    private MasterTypes() {}

    private static ObjectType type(String name) {
        // Example: type("select") looks up "float_library.select" with a supplier of new
        // ServiceRegistry.Type("select").
        return ServiceRegistry.type("float_library." + name, () -> new ServiceRegistry.Type(name));
    }

    public static ObjectType getSelectType() {
        return type("select");
    }

    public static ObjectType getSelectableItemType() {
        return ServiceRegistry.type("float_library.selectable_item",
                () -> new ServiceRegistry.Type("selectable_item", SelectableItem::new));
    }

    public static ObjectType getSearchStateType() {
        return type("search_state");
    }

    public static ObjectType getSearchStateOwnerType() {
        return type("search_state_owner");
    }

    public static SearchNodeType getSearchNodeType() {
        return ServiceRegistry.type("float_library.search_node", SearchNodeType::new);
    }

    public static DualViewDocumentType getDualViewDocumentType() {
        return ServiceRegistry.type("float_library.dual_view_document", DualViewDocumentType::new);
    }

    public static ObjectType getSampleSearchSessionBase() {
        return type("sample_search_session_base");
    }

    public static ObjectType getAllPresetsFolderResultBase() {
        return type("all_presets_folder_result_base");
    }
}
