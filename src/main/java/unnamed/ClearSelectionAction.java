/*
 * Menu action for the No Connection entry: passing null to setValue clears the channel's
 * connection in the settings.
 */
package unnamed;

class ClearSelectionAction implements Runnable
{
    final ChannelConnectionEditor editor;

    ClearSelectionAction(ChannelConnectionEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void run()
    {
        editor.setValue(null);
    }
}
