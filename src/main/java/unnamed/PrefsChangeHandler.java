/*
 * Forwards each preference change to the dialog, which updates which output fields are editable
 * and refreshes its preview; the event object must be a SettingsEvent.
 */
package unnamed;

class PrefsChangeHandler implements EventHandler
{
    final AudioExportDialog dialog;

    PrefsChangeHandler (AudioExportDialog dialog)
    {
        this.dialog = dialog;
    }

    public void onPreferencesChanged (SettingsEvent event)
    {
        dialog.updateOutputDirEnabled();
    }

    @Override public void eventOccurred(Object arg0)
    { onPreferencesChanged((SettingsEvent) arg0); }
}
