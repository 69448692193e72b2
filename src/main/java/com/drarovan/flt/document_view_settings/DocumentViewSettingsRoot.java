/*
 * Registers the "float_document_view_settings" namespace as a singleton holding three classes:
 * modeParams, profileParams and globalParams. register first makes sure the "settings" and
 * "float_profile" namespaces exist, then adds the root to the provider and initializes it.
 * initialize records both namespaces as dependencies and runs three phases (define, link,
 * complete) across all three classes. The static getters reach the classes through getInstance,
 * which asserts that registration has happened.
 */
package com.drarovan.flt.document_view_settings;

import unnamed.FloatProfileNamespace;
import unnamed.Namespace;
import unnamed.NamespaceRegistry;
import unnamed.SettingsNamespace;

public class DocumentViewSettingsRoot extends Namespace {
    /**
     * Set by the first constructed root; later constructions leave it unchanged.
     */
    private static DocumentViewSettingsRoot instance;
    private final ModeParams modeParams = new ModeParams();
    private final ModeSettings profileParams = new ModeSettings();
    private final DocumentContext globalParams = new DocumentContext();

    private static final boolean assertionsDisabled =!DocumentViewSettingsRoot.class.desiredAssertionStatus();
    public static boolean isInitialized() {
        return instance != null;
    }

    public static void register(NamespaceRegistry provider) {
        if(!assertionsDisabled && provider == null) throw new AssertionError();
        // Registering the namespace a second time on the same provider is asserted against.
        if(!assertionsDisabled && provider.find("float_document_view_settings") != null) throw new AssertionError();

        // Register the namespaces this one depends on first
        if(provider.find("settings") == null) {
            SettingsNamespace.register(provider);
        }

        if(provider.find("float_profile") == null) {
            FloatProfileNamespace.register(provider);
        }

        DocumentViewSettingsRoot root = new DocumentViewSettingsRoot();

        // The root is added to the provider before initialize, which finds its two dependency
        // namespaces through getRegistry().
        provider.add(root);
        root.initialize();
    }

    public static final DocumentViewSettingsRoot getInstance() {
        if(!assertionsDisabled && !isInitialized()) throw new AssertionError();
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        return instance;
    }

    private DocumentViewSettingsRoot() {
        super("float_document_view_settings");

        if(instance == null) {
            instance = this;
        }

        addClass(modeParams);
        addClass(profileParams);
        addClass(globalParams);
    }

    private void initialize() {
        addDependency(getRegistry().find("settings"));
        addDependency(getRegistry().find("float_profile"));
        // Each phase runs for all three classes before the next phase begins, so every class is
        // defined before any is linked, and all are linked before any is completed.
        modeParams.defineMembers();
        profileParams.defineMembers();
        globalParams.defineMembers();
        modeParams.linkMembers();
        profileParams.linkMembers();
        globalParams.linkMembers();
        modeParams.completeMembers();
        profileParams.completeMembers();
        globalParams.completeMembers();
    }

    public static ModeParams getModeParams() {
        return getInstance().modeParams;
    }

    public static ModeSettings getProfileParams() {
        return getInstance().profileParams;
    }

    public static DocumentContext getGlobalParams() {
        return getInstance().globalParams;
    }
}
