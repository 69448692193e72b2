/*
 * Drop-down chooser that routes one channel index of a RoutableAudioSettings object to a device
 * port, for either input or output. create calls init, which sets the none option, shows the
 * current connection without writing it back, and attaches a list listener to the matching input
 * or output connection list; disposeListeners detaches from that same list. The menu lists a No
 * Connection entry and one submenu per device with ports in the chosen direction. A menu choice
 * goes through setValue, which writes to the settings, while setSelection only changes what is
 * shown.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioDevice;
import com.drarovan.flt.prefs.AudioPort;
import com.drarovan.flt.prefs.PortConnection;
import com.drarovan.flt.prefs.RoutableAudioSettings;

import java.util.List;

public class ChannelConnectionEditor extends ConnectionChooserBase
{
    /**
     * Index into the settings' connection lists, fixed in init.
     */
    int channelIndex;
    /**
     * Chooses input or output calls throughout; it must stay as set in init so dispose removes the
     * listener from the list it was added to.
     */
    private boolean isInput;
    private final ListListener listener = new ConnectionListListener(this);

    public static ChannelConnectionEditor create(final RoutableAudioSettings bus, final int channelIndex, final boolean isInput)
    {
        final ChannelConnectionEditor editor = new ChannelConnectionEditor();
        editor.init(bus, channelIndex, isInput);
        editor.createActions();
        assert editor.isFullyCreated();
        return editor;
    }

    protected ChannelConnectionEditor()
    {
        super();
    }

    protected final void init(final RoutableAudioSettings bus, final int channelIndex, final boolean isInput)
    {
        this.channelIndex = channelIndex;
        this.isInput = isInput;
        allowsNone = true;
        // noneLabel is also the first entry that populateMenu adds.
        noneLabel = "No Connection";

        super.initChooser();
        setSettings(bus);
        if (isInput)
        {
            setSelection(bus.getInputConnection(this.channelIndex));
        } else
        {
            setSelection(bus.getOutputConnection(this.channelIndex));
        }

        if(this.isInput)
        {
            settings.addInputConnectionListener(listener);
        }else
        {
            settings.addOutputConnectionListener(listener);
        }
    }

    @Override
    public void disposeListeners()
    {
        if(isInput)
        {
            settings.removeInputConnectionListener(listener);
        }else
        {
            settings.removeOutputConnectionListener(listener);
        }
        super.disposeListeners();
    }

    @Override
    protected void populateMenu(final Menu menu)
    {
        menu.addItem(noneLabel, new ClearSelectionAction(this));

        for (AudioDevice group : settings.getDeviceRegistry().getDevices())
        {
            final List connections = isInput ? group.getInputPorts() : group.getOutputPorts();
            // Devices with no ports in this direction get no submenu, so a device with only output
            // ports is absent from an input chooser.
            if (!connections.isEmpty())
            {
                final Menu submenu = buildConnectionMenu(connections);
                menu.add(SubmenuItem.create(group.getName(), submenu));
            }
        }
    }

    private Menu buildConnectionMenu(final List connections)
    {
        final Menu menu = Menu.create(this);
        // The raw list is cast per element, so each entry must be an AudioPort.
        for (AudioPort connection : (List<AudioPort>)connections)
        {
            menu.addItem(connection.getName(), new SelectConnectionAction(this, connection));
        }
        return menu;
    }

    @Override
    protected void onValueChanged(final Object object)
    {
        super.onValueChanged(object);
        // Reads the chooser's value field rather than the argument, then binds the status display
        // to it.
        final PortConnection channel = (PortConnection) value;
        onValueAssigned(channel);
    }

    @Override
    protected void onValueAssigned(final PortConnection channel)
    {
        super.onValueAssigned(channel);
        bind(getStatusModel(), channel.getStatus());
    }

    @Override
    protected void onValueRemoved(final PortConnection channel)
    {
        unbind(getStatusModel());
        // Unbinds first so the removed connection no longer feeds the status display, then hides
        // it.
        setStatusShown(false);
        super.onValueRemoved(channel);
    }

    @Override
    public Text getDisplayText(final Object object)
    {
        // Three shapes reach here: null for no connection, a PortConnection for the stored current
        // connection, and an AudioPort from the menu; anything else fails the cast.
        if (object == null)
        {
            return getNoneText();
        } else if (object instanceof PortConnection)
        {
            final PortConnection channel = (PortConnection) object;
            // A device named In with a port named 1 gives "In / 1".
            return new PlainText(channel.getDeviceName() + " / " + channel.getPortName());
        } else
        {
            final AudioPort connection = (AudioPort) object;
            return new PlainText(connection.getDevice().getName() + " / " + connection.getName());
        }
    }

    @Override
    public void setValue(final Object object)
    {
        // Does not call super.setValue; null clears the connection at channelIndex, otherwise the
        // port's device name and port name are stored there.
        final AudioPort connection = (AudioPort) object;
        if (isInput)
        {
            if (object == null)
            {
                settings.clearInputConnection(channelIndex);
            } else
            {
                settings.setInputConnection(channelIndex, connection.getDevice().getName(), connection.getName());
            }
        } else
        {
            if (object == null)
            {
                settings.clearOutputConnection(channelIndex);
            } else
            {
                settings.setOutputConnection(channelIndex, connection.getDevice().getName(), connection.getName());
            }
        }
    }

    // Shows the current connection without writing it back to the settings
    private void setSelection(final PortConnection channel)
    {
        super.setValue(channel);
        // Checks that the base chooser kept the exact object passed in.
        assert getValue() == channel;
    }
}
