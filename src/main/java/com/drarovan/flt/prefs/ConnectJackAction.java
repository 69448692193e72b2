/*
 * Wraps a JACK settings object in a Runnable whose run calls connect, so the connection can be
 * handed out as an action.
 */
package com.drarovan.flt.prefs;

/** Connects the JACK driver to its server. */
class ConnectJackAction implements Runnable {
    final JackAudioDriverSettings settings;

    ConnectJackAction(JackAudioDriverSettings settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.connect();
    }
}
