/*
 * Listens for changes to the editor's bus count and rebuilds its bus list on each change event,
 * whatever the event carries.
 */
package unnamed;

class RefreshListener implements EventListener<ChangeEvent>
{
    final AudioDeviceConfigurationEditor editor;

    RefreshListener(AudioDeviceConfigurationEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void eventOccurred(ChangeEvent event)
    {
        editor.refreshBuses();
    }
}
