/*
 * When run, opens the JACK download page through the browser launcher and hands the launcher the
 * notice's button.
 */
package com.drarovan.flt.prefs;

import unnamed.BrowserLauncher;
import unnamed.Button;

/** Opens the JACK download page in the web browser, from the notice's download button. */
class DownloadJackAction implements Runnable {
    static final String DOWNLOAD_URL = "http://jackaudio.org/downloads/";
    final JackAudioDriverSettings settings;
    final Button button;

    DownloadJackAction(JackAudioDriverSettings settings, Button button) {
        this.settings = settings;
        this.button = button;
    }

    @Override
    public void run() {
        BrowserLauncher.getInstance().openUrl(button, DOWNLOAD_URL);
    }
}
