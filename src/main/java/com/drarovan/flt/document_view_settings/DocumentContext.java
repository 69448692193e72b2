/*
 * Describes document view settings to the serial layer: three members map a settings node's
 * children, its handed-out children and its enabled flag onto the node's own accessors. All
 * members are added in the constructor, so the three member passes have nothing left to do.
 * Reading a file starts from a new DocumentViewSettings tied to this class.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The class of the document view settings in the "float_document_view_settings" namespace, with the
 * members a settings node's children and state are recorded under. The namespace defines, links
 * and completes its members in three passes.
 */
public class DocumentContext extends unnamed.ObjectClass implements unnamed.ElementClass, unnamed.ParameterDescriptor {
    /** The node's own modes, which it owns. */
    private final ParentRef childrenField = new ParentRef("children", 0, ReferenceStrength.STRONG, null, false) {
        @Override
        public unnamed.ObjectType getType() {
            // Children take their type from the shared mode class in the settings root.
            return DocumentViewSettingsRoot.getModeParams();
        }

        @Override
        public Object getValue(ChangeContext node) {
            return ((AbstractDocumentNode) node).getChildren();
        }

        @Override
        protected void store(ChangeContext node, Object modes) {
            ((AbstractDocumentNode) node).clearChildren();
            for (Object mode : (java.util.List) modes) {
                ((AbstractDocumentNode) node).appendChild((DocumentViewMode) mode);
            }
        }
    };
    /** The modes handed out, which stand among the children too: only referenced, not written. */
    private final ParentRef secondaryChildrenField =
            new ParentRef("secondary_children", 0, ReferenceStrength.WEAK, null, false) {
        @Override
        public Object getValue(ChangeContext node) {
            return ((AbstractDocumentNode) node).getSecondaryChildren();
        }

        // Returns false, so this list is treated as transient; the member also defines no store of
        // its own.
        @Override
        public boolean isPersistent() {
            return false;
        }
    };
    private final Property enabledField = new Property("enabled", 0) {
        @Override
        public Object getValue(ChangeContext node) {
            return ((AbstractDocumentNode) node).isEnabled();
        }

        // The value must be a non-null Boolean, because null would fail when it is unboxed for
        // setEnabled.
        @Override
        protected void store(ChangeContext node, Object enabled) {
            ((AbstractDocumentNode) node).setEnabled((Boolean) enabled);
        }
    };

    DocumentContext() {
        // The members are registered here, in this order, rather than in defineMembers.
        super("document_view_settings", 0);
        addField(childrenField);
        addField(secondaryChildrenField);
        addField(enabledField);
    }

    /** The settings that a view settings file is read into. */
    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext() {
        DocumentViewSettings settings = new DocumentViewSettings();
        // The new settings are tied to this class before the reader fills them.
        settings.setObjectType(this);
        return settings;
    }

    /** A copy of a document view settings node, made through its class. */
    public com.drarovan.ramona.core.CoreElement createCopy(com.drarovan.ramona.core.CoreElement element) {
        // The element must also be a StyleValue, and the copy must come back as a CoreElement, or
        // a cast fails.
        return (com.drarovan.ramona.core.CoreElement) copyObject((com.drarovan.ramona.core.StyleValue) element);
    }

    /**
     * Left empty because every member was already added in the constructor.
     */
    public void defineMembers() {}

    public void linkMembers() {}

    public void completeMembers() {}

    public ParentRef getChildrenField() {
        return childrenField;
    }

    public ParentRef getSecondaryChildrenField() {
        return secondaryChildrenField;
    }

    public Property getEnabledField() {
        return enabledField;
    }
}
