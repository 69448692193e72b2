/*
 * Flips an entry's enabled flag when a list action fires on its cell. The entry is read from the
 * cell that raised the event.
 */
package unnamed;

class ExceptionToggleListener
        implements EventListener
{

    ExceptionToggleListener(ExceptionsListPanel owner)
    {
        super();

        this.owner = owner;
    }

    public void toggleEnabled(ListEvent event)
    {
        ListCell toggle = (ListCell) event.getSource();
        PluginExceptionEntry item = (PluginExceptionEntry) toggle.getItem();
        // Only changes the entry; the list model is saved when the management page closes.
        item.setEnabled(!item.isEnabled());
    }

    @Override
    public void eventOccurred(Object p1)
    {
        toggleEnabled((ListEvent) p1);
    }

    final ExceptionsListPanel owner;
}
