/*
 * Keeps a view mode bound to a DocumentType and tracks three linked values: the selected node,
 * that node's index in the document, and its name. create and bind start the mode on the
 * document's root node. readFrom restores a stored mode, resolving the document from its key and
 * falling back to the root node when the stored name is missing. selectNode, selectNext,
 * selectPrevious and copyFrom all change the selection through select, and the onNodeSelected
 * override then re-derives index and name from the selected node. checkInvariants asserts that the
 * three values agree with the bound document.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

import unnamed.DocumentType;
import unnamed.ModeEntry;
import unnamed.ViewMode;

public class DocumentViewMode extends AbstractDocumentViewMode {
    private DocumentType document;
    /**
     * True when assertions are disabled for this class, so every check of the form
     * "!assertionsDisabled && ..." runs only with assertions enabled.
     */
    private static final boolean assertionsDisabled =!DocumentViewMode.class.desiredAssertionStatus();

    /**
     * Binds the document before finishCreate and checks validity afterwards, so the check sees a
     * mode that already has the root node selected.
     */
    public static DocumentViewMode create(DocumentType document) {
        DocumentViewMode viewMode = new DocumentViewMode();

        viewMode.bind(document);
        viewMode.finishCreate();

        if(!assertionsDisabled && !viewMode.isValid()) throw new AssertionError();

        return viewMode;
    }

    protected DocumentViewMode() {
    }

    protected final void bind(DocumentType document) {
        if(!assertionsDisabled && document == null) throw new AssertionError();

        this.document = document;
        ViewMode selectedNode = document.getRootNode();

        if(!assertionsDisabled && selectedNode == null) throw new AssertionError();

        // The index is looked up in the document rather than assumed to be 0, because the root
        // node may sit at any position in the node list.
        int index = document.indexOf((ModeEntry) selectedNode);

        initFrom(document.getName(), selectedNode.getName(), index, selectedNode, document.isEditable());
    }

    @Override
    public void readFrom(DocumentReader in) throws InvalidDocumentException {
        super.readFrom(in);

        // Resolve the document type from its stored key; unknown keys leave the mode unbound
        document = com.drarovan.flt.app.Application.getInstance().findDocumentType(documentKey);

        // When the key is unknown, document stays null and selectedNode, name and index keep
        // whatever super.readFrom restored; DocumentViewSettings.readFrom later drops such modes.
        if(document != null) {
            selectedNode = document.findNode(name);

            // A stored name that is no longer in the document falls back to the root node, and
            // name is rewritten to match it, because checkInvariants requires name to equal
            // selectedNode's name.
            if(selectedNode == null) {
                selectedNode = document.getRootNode();
                name = selectedNode.getName();
            }

            if(!assertionsDisabled && selectedNode == null) throw new AssertionError();

            index = document.indexOf((ModeEntry) selectedNode);
        }
    }

    public DocumentType getDocument() {
        return document;
    }

    /**
     * Matches the other mode's selection by name in this mode's own document, so the two modes may
     * belong to different document instances. If the name is not found, the selection is unchanged
     * but the id is still copied. The document must already be bound, since it is dereferenced
     * without a check.
     */
    public void copyFrom(DocumentViewMode other) {
        String name = other.getName();
        ViewMode node = document.findNode(name);

        if(node != null) select((ModeEntry) node);

        modeId.setId(other.getId());
    }

    public void selectNode(ViewMode node) {
        if(!assertionsDisabled && node == null) throw new AssertionError();
        if(!assertionsDisabled && document.indexOf((ModeEntry) node) == -1) throw new AssertionError();

        // Example: with secondary node S selected, selecting S again selects fallbackNode, or node
        // 0 if there is none. Selecting any other node, secondary or not, just selects it.
        if(node.isSecondary()) {
            // Selecting the already selected secondary mode switches to the fallback mode, or the first one
            if(node == selectedNode) {
                ViewMode replacementNode = fallbackNode;

                if(replacementNode == null) {
                    replacementNode = document.getNodeAt(0);
                }
                if(!assertionsDisabled && replacementNode == null) throw new AssertionError();
                select((ModeEntry) replacementNode);
            } else {
                select((ModeEntry) node);
            }
        } else {
            select((ModeEntry) node);
        }
    }

    @Override
    protected void onNodeSelected(ViewMode newValue) {
        super.onNodeSelected(newValue);

        // Index and name are read back from selectedNode, which the super call is expected to have
        // set, so all three fields agree after every selection. Only primary nodes are passed to
        // ensureVisible.
        selectIndex(document.indexOf((ModeEntry) selectedNode));
        setName(selectedNode.getName());

        if(!selectedNode.isSecondary()) {
            ensureVisible((ModeEntry) selectedNode);
        }
    }

    public void selectNext() {
        // Wraps around. With 4 nodes and index 3, (3 + 1) % 4 gives 0. A document with zero nodes
        // makes the modulo throw ArithmeticException.
        int newIndex =(index + 1) % getDocument().getNodeCount();

        select((ModeEntry) getDocument().getNode(newIndex));
    }

    public void selectPrevious() {
        int newIndex;

        // Wraps backwards. With 4 nodes and index 0, the new index is 4 - 1 = 3; otherwise it
        // simply decrements.
        if(index == 0) {
            newIndex = getDocument().getNodeCount()- 1;
        } else {
            newIndex = index -1;
        }

        select((ModeEntry) getDocument().getNode(newIndex));
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

        // Each check applies only to bound modes. Unbound modes, left with a null document by
        // readFrom, skip them.
        if(!assertionsDisabled && document != null && index != document.indexOf((ModeEntry) selectedNode)) throw new AssertionError();
        if(!assertionsDisabled && document != null && selectedNode == null) throw new AssertionError();
        if(!assertionsDisabled && document != null && document.indexOf((ModeEntry) selectedNode) < 0) throw new AssertionError();
        if(!assertionsDisabled && document != null && !name.equals(selectedNode.getName())) throw new AssertionError();
    }

}
