/*
 * Copies the time display mode from the application preferences into the time display of the
 * session's document transport. It reads the preference each time it runs, not when the task is
 * built, so a later run picks up a changed setting.
 */
package unnamed;

class SessionRefreshTask implements Runnable {

    @Override
    public void run() {
        session.getDocumentModel().getTransportState().getTimeDisplay().setMode(
                com.drarovan.flt.app.AppContext.getInstance().getPreferences().getTimeDisplayPreference()
                        .getMode());
    }

    final DocumentView session;

    SessionRefreshTask(DocumentView session) {
        this.session = session;
    }
}
