/*
 * Holds a page's heading, its optional own name and the attached Settings for subclasses to fill
 * in. The lifecycle hooks do nothing here. validate only checks that a heading was set, so
 * setHeading must run before validation.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

import unnamed.Localizer;
import unnamed.Settings;
import unnamed.StringValue;
import unnamed.Text;

/**
 * A page of the preferences window: its heading, the name it is listed under and the settings it
 * edits. The name is empty until one is set; the page is then listed under its heading.
 */
public abstract class PreferencesPageModel {
    private String heading;
    private Settings settings;
    protected String currentName = "";
    /**
     * Kept apart from currentName: setName alone does not change the displayed name until
     * setHasName(true).
     */
    protected boolean hasName;

    protected PreferencesPageModel() {
    }

    protected void setHeading(String heading) {
        this.heading = heading;
    }

    /** The heading the page's panel shows. */
    public String getPageTitle() {
        return heading;
    }

    /** The name the page is listed under: its own name, else its heading. */
    public String getDisplayName() {
        // With heading Audio and name Sound, the page shows Audio while hasName is false and Sound
        // once it is true; after setName(null) with hasName true, it shows the empty string.
        return hasName ? currentName : heading;
    }

    protected void setName(String name) {
        currentName = name == null ? "" : name;
    }

    protected void setHasName(boolean hasName) {
        this.hasName = hasName;
    }

    /** The text under the heading: the string under the key "preferences.page.description", one for all pages. */
    public Text getDescription() {
        // Builds a new StringValue from the current translation on each call.
        return new StringValue(Localizer.translate("preferences.page.description"));
    }

    /** The page edits these settings from now on. */
    public void attach(Settings settings) {
        // Replaces any earlier settings; getSettings returns null until this is first called.
        this.settings = settings;
    }

    public Settings getSettings() {
        return settings;
    }

    /** Runs when the window shows the page again; the page reads its settings anew. */
    public void onRefresh() {
    }

    public void onDocumentLoaded(DocumentReader document) throws InvalidDocumentException {
    }

    public void onStateRestored(ModelObject state) {
    }

    public void validate() throws InvariantFailedException {
        if (heading == null) {
            throw new InvariantFailedException("a preferences page has a heading");
        }
    }
}
