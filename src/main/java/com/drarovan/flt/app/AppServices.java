/*
 * Gives the application's pages one shared instance. It prints localized messages, holds the
 * activation server and hands out one user-interface wrapper per document.
 */
package com.drarovan.flt.app;

import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.ActivationServer;
import unnamed.DocumentGuiWrapper;
import unnamed.Localization;

/**
 * The services of the application its pages reach: the messages shown to the user and the
 * activation server.
 */
public class AppServices {
    private static final AppServices instance = new AppServices();

    private final ActivationServer activation = new ActivationServer();
    private final Map<Document, DocumentGuiWrapper> wrappers = new WeakHashMap<>();

    protected AppServices() {}

    public static AppServices getInstance() {
        return instance;
    }

    /** Shows the text of key, with args put in, to the user; owner is the page it concerns. */
    public void showMessage(Object owner, String key, Object[] args) {
        System.err.println(Localization.format(key, args));
    }

    /** The library settings, which hold the locations the file browser shows. */
    public com.drarovan.flt.prefs.LibrarySettings getLocationService() {
        // Reaches through the Application singleton, so start must have run first; before that
        // getInstance returns null and this call throws NullPointerException.
        return Application.getInstance().getPreferences().getLibrarySettings();
    }

    public ActivationServer getActivation() {
        return activation;
    }

    /** The wrapper the user interface and the control surfaces reach a document through, one for each. */
    public synchronized DocumentGuiWrapper wrapDocument(Document document) {
        // Synchronized because WeakHashMap is not thread-safe. Repeated calls with the same
        // document return the same wrapper, and the map holds its document keys weakly.
        return wrappers.computeIfAbsent(document, DocumentGuiWrapper::new);
    }
}
