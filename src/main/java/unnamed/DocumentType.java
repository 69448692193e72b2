/*
 * Describes a document type by name and editability, and builds its fixed list of view modes at
 * construction: first the root mode named after the type, then one mode for each name in
 * DocumentLayouts.NAMES. The shared instance is the editable type named document. Modes can be
 * looked up by position, by name or by entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document_view_settings.DocumentViewMode;

/**
 * The structure type of documents, and a kind of document, by name.
 */
public class DocumentType {
    private static final DocumentType INSTANCE = new DocumentType("document", true);

    private final String name;
    private final boolean editable;
    /** The document type's view modes; the first is its root mode, named as the type, then one a panel layout. */
    private final List<ViewMode> nodes = new ArrayList<>();

    protected DocumentType(String name, boolean editable) {
        this.name = name;
        this.editable = editable;
        // Index 0 must stay the root, because getRootNode reads it from there.
        nodes.add(new ViewModeImpl(name, false));
        for (String layout : DocumentLayouts.NAMES) {
            nodes.add(new ViewModeImpl(layout, false));
        }
    }

    public static DocumentType getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return name;
    }

    public boolean isEditable() {
        return editable;
    }

    public ViewMode getRootNode() {
        return nodes.get(0);
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public ViewMode getNodeAt(int index) {
        return nodes.get(index);
    }

    public ViewMode getNode(int index) {
        return getNodeAt(index);
    }

    public int indexOf(ModeEntry node) {
        // Returns -1 when the node is not in the list, as List.indexOf does.
        return nodes.indexOf(node);
    }

    /** The mode of that name, or null. */
    public ViewMode findNode(String name) {
        for (ViewMode node : nodes) {
            // The first match wins, so if a layout shares the type's name, the root mode is
            // returned.
            if (node.getName().equals(name)) {
                return node;
            }
        }
        return null;
    }

    /** A new view mode selection for documents of this type, on its root mode. */
    public DocumentViewMode createMode() {
        return DocumentViewMode.create(this);
    }
}
