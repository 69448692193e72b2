/*
 * Holds the per-container list of DocumentViewMode children, persisted in a file named after the
 * container's UUID under the application settings directory. load reads that file through
 * FloatDocumentViewSettingsFileFormat, and a serialization or I/O failure yields createDefault.
 * readFrom removes modes whose document type did not resolve, which keeps the checkInvariants
 * assertion true. modeFor returns the mode for a document type, looking first among secondary
 * children, then promoting a matching stored child into a new secondary mode, and otherwise
 * creating one. load is asserted to run before the application starts and setOwner after it, and
 * the owner can be set only once.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.iface.DocumentContainer;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import unnamed.DocumentType;

public class DocumentViewSettings extends AbstractDocumentNode {
    private DocumentContainer owner;
    private static final boolean assertionsDisabled =!DocumentViewSettings.class.desiredAssertionStatus();


    /**
     * The result is <settings directory>/view-settings/<containerId as string>, one file per
     * container.
     */
    public static File settingsFileFor(UUID containerId) {
        File base = com.drarovan.flt.app.Application.getInstance().getSettingsDirectory();
        return new File(base, "view-settings" + File.separator + containerId.toString());
    }

    public static File settingsFileFor(DocumentContainer container) {
        return settingsFileFor(container.getId());
    }

    public static DocumentViewSettings load(DocumentContainer container) {
        // Asserted to be called only before the application has started, the opposite of setOwner.
        if(!assertionsDisabled && com.drarovan.flt.app.Application.getInstance().isStarted()) throw new AssertionError();

        File file = settingsFileFor(container);

        // A missing or unreadable settings file falls back to default settings
        try {
            // The cast assumes the file format returns a DocumentViewSettings; any other type
            // would throw ClassCastException, which neither catch handles.
            return (DocumentViewSettings) FloatDocumentViewSettingsFileFormat.getInstance().readFile(file);
        } catch (SerializationException noSettings1) {
            return createDefault();
        } catch (IOException noSettings2) {
            return createDefault();
        }
    }

    public static DocumentViewSettings createDefault() {
        DocumentViewSettings settings = new DocumentViewSettings();

        settings.initialize();
        settings.finishCreate();

        if(!assertionsDisabled && !settings.isValid()) throw new AssertionError();

        return settings;
    }

    protected DocumentViewSettings() {
    }

    protected final void initialize() {
        markLoaded();
    }

    @Override
    public void readFrom(DocumentReader in) throws InvalidDocumentException {
        super.readFrom(in);
        // Drop modes whose document type could not be resolved
        if(children != null) {
            // Removal goes through the iterator so the list can shrink during the walk without a
            // ConcurrentModificationException.
            Iterator iterator = children.iterator();
            while(iterator.hasNext()) {
                if(((DocumentViewMode)iterator.next()).getDocument() == null) {
                    iterator.remove();
                }
            }
        }
    }

    public void setOwner(DocumentContainer owner) {
        if(!assertionsDisabled && !com.drarovan.flt.app.Application.getInstance().isStarted()) throw new AssertionError();
        if(!assertionsDisabled && owner == null) throw new AssertionError();
        // The owner can be assigned at most once, must be non-null, and can be set only after
        // application start.
        if(!assertionsDisabled && this.owner != null) throw new AssertionError();

        this.owner = owner;
    }

    @Override
    public void insertSecondaryChild(DocumentViewMode child, int index) {
        super.insertSecondaryChild(child, index);
        // Besides the secondary list, the child is also appended to the ordinary children, so it
        // appears in getChildren and is covered by checkInvariants.
        appendChild(child);
    }

    public DocumentViewMode modeFor(DocumentType document) {
        String documentName = document.getName();
        Iterator i = getSecondaryChildren().iterator();

        Object sc;
        while(i.hasNext()) {
            sc = i.next();
            DocumentViewMode dvs =(DocumentViewMode)sc;

            // Modes are matched by comparing their path with the document type's name; the first
            // match wins.
            if(dvs.getPath().equals(documentName)) {
                return dvs;
            }
        }

        // A stored mode for this document is replaced by a fresh copy in the secondary list
        i = (new ArrayList(getChildren())).iterator();

        DocumentViewMode dvm;
        // The walk runs over a copy of getChildren taken just above, because removeChild changes
        // the children list inside the loop. The replacement is made by the document, takes the
        // stored mode's selection and id through copyFrom, and only then is the stored one
        // removed.
        while(i.hasNext()) {
            sc = i.next();
            dvm =(DocumentViewMode)sc;
            if(dvm.getPath().equals(documentName)) {
                dvm = document.createMode();
                dvm.copyFrom((DocumentViewMode) sc);
                removeChild((DocumentViewMode) sc, true);
                appendSecondaryChild(dvm);
                return dvm;
            }
        }

        // The document has no mode in either list, so a new one is created and registered as
        // secondary.
        dvm = document.createMode();
        appendSecondaryChild(dvm);
        return dvm;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        Iterator i = getChildren().iterator();

        while(i.hasNext()) {
            DocumentViewMode dvm =(DocumentViewMode)i.next();
            // Holds after readFrom because unresolved modes were removed there.
            if(!assertionsDisabled && dvm.getDocument() == null) throw new AssertionError();
        }

    }
}
