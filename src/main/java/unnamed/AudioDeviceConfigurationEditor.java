/*
 * Builds the preference editor for either the input or the output side of an AudioSettings object:
 * a scrolling row with a bus number column beside a list of channel rows, plus a panel of
 * add-channel buttons. create must run setup before createActions, because setup fills audioDevice
 * with the bus count value and createActions, through onPreferencesAssigned, attaches the refresh
 * listener to it. Whenever that count changes, RefreshListener calls refreshBuses, which rebuilds
 * busItems and so the numbered bus labels. Channel rows come from ChannelRowFactory calling back
 * into createChannelRow, and the buttons carry Runnable actions that change the settings directly.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioChannel;
import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.JackAudioDriverSettings;
import com.drarovan.flt.prefs.RoutableAudioSettings;
import com.drarovan.ramona.core.IntegerValue;

public class AudioDeviceConfigurationEditor extends AudioDeviceConfigurationBase
{
    /**
     * One listener instance, so the object added in onPreferencesAssigned is the same one removed
     * in onPreferencesRemoved.
     */
    private EventListener listener = new RefreshListener(this);
    /**
     * The input or output bus count value taken from the settings in setup; null until then.
     */
    IntegerValue audioDevice;
    /**
     * Backing list for the bus number column, holding one BusItem per bus, refilled by
     * refreshBuses.
     */
    ItemList busItems = new ItemList();
    private static final Size CHANNEL_ID = new FixedSize(103);

    /**
     * The bus header cell and each channel name field join busColumns, and the role header and
     * each RoleChooser join roleColumns; their widths are set at the end of setup to 115 and 84.
     */
    ColumnGroup busColumns = new ColumnGroup();
    ColumnGroup roleColumns = new ColumnGroup();

    public static AudioDeviceConfigurationEditor create(final AudioSettings prefs, final boolean isInput)
    {
        final AudioDeviceConfigurationEditor instance = new AudioDeviceConfigurationEditor();
        // Order matters: setup must assign preferences and audioDevice before createActions
        // attaches the listener to audioDevice.
        instance.setup(prefs, isInput);
        instance.createActions();
        assert instance.isFullyCreated();
        return instance;
    }

    protected AudioDeviceConfigurationEditor()
    {
    }

    protected final void setup(final AudioSettings prefs, final boolean isInput)
    {
        super.initNode();
        setPreferences(prefs);
        // This one count drives both the bus labels and each ChannelIndicator in the channel rows.
        audioDevice = isInput ? prefs.getInputBusCount() : prefs.getOutputBusCount();
        final ListView channelColumn = ListView.create();
        channelColumn.setGap(1);
        channelColumn.setItemFactory(new ChannelRowFactory(this, isInput));
        channelColumn.setItems(isInput ? prefs.getInputChannels() : prefs.getOutputChannels());

        final Panel busColumn = Panel.createVertical();
        busColumn.setGap(0);
        Label busNameLabel = Label.createHeader(isInput ? "Input Buses" : "Output Buses");
        busNameLabel.setFont(getTheme().getFonts().getBold());
        final Cell cell = Padding.wrap(busNameLabel, 2, 2, 0, 0);
        cell.setFill(true);
        busColumns.add(cell);
        busColumn.add(cell);
        // The role header exists only for outputs, matching createChannelRow, which adds a
        // RoleChooser only to output rows.
        if (!isInput)
        {
            final Cell roleCell = Padding.wrap(Label.create("Role"), 2, 2, 0, 0);
            roleCell.setFill(true);
            roleColumns.add(roleCell);
            busColumn.add(roleCell);
        }
        // The bus number column is not shown for JACK
        if (!(prefs.getDriverSettings() instanceof JackAudioDriverSettings))
        {
            final ListView busItemsTable = ListView.createCompact();
            busItemsTable.setGap(0);
            busItemsTable.setItemFactory(new BusLabelFactory(this));
            busItemsTable.setItems(busItems);
            busColumn.add(busItemsTable);
        }
        busColumn.setExpand(true);
        final Panel mainRow = Panel.createHorizontal();
        mainRow.setGap(2);
        mainRow.add(busColumn);
        mainRow.add(channelColumn);
        final ScrollPane scroller = ScrollPanes.create(mainRow);
        scroller.setHorizontalScroll(false);
        scroller.setVerticalScroll(true);
        final Panel configurationRow = Panel.createHorizontal();
        configurationRow.setGap(3);
        configurationRow.add(scroller);
        configurationRow.add(createAddChannelMenu(prefs, isInput));
        setContent((Widget) Padding.wrap(configurationRow, 0, 0, 6, 0));
        roleColumns.setWidth(new FixedSize(84));
        busColumns.setWidth(new FixedSize(115));

        // Fills the bus list once up front; later count changes arrive through the listener that
        // create attaches afterwards.
        refreshBuses();
    }

    @Override
    public void disposeListeners()
    {
        super.disposeListeners();
    }

    protected Widget createAddChannelMenu(final AudioSettings preferences, final boolean isInput)
    {
        assert preferences != null;
        final Panel addChannelPanel = Panel.createWithGap(3);
        addChannelPanel.setHeight(new FixedSize(19));
        addChannelPanel.setLayout(Layout.getDefault());
        {
            final Button addMono = Button.create();
            addMono.setText(Localization.get("preferences.audio.add_mono.title"));
            addMono.setTooltip(Localization.get("preferences.audio.add_mono.tooltip"));
            addMono.setLayout(Layout.getDefault());
            addMono.setAction(new SetMonoAction(this, isInput, preferences));
            addChannelPanel.add(addMono);
        }
        {
            final Button addStereo = Button.create();
            addStereo.setText(Localization.get("preferences.audio.add_stereo.title"));
            addStereo.setTooltip(Localization.get("preferences.audio.add_stereo.tooltip"));
            addStereo.setLayout(Layout.getDefault());
            addStereo.setAction(new SetStereoAction(this, isInput, preferences));
            addChannelPanel.add(addStereo);
        }
        // Speaker and headphone presets are offered only for outputs, since each sets an output
        // role.
        if(!isInput)
        {
            {
                final Button addStereoSpeakers = Button.create();
                addStereoSpeakers.setText(Localization.get("preferences.audio.add_speakers.title"));
                addStereoSpeakers.setTooltip(Localization.get("preferences.audio.add_speakers.tooltip"));
                addStereoSpeakers.setLayout(Layout.getDefault());
                addStereoSpeakers.setAction(new SetStereoSpeakersAction(this, isInput, preferences));

                final Button addStereoHeadphones = Button.create();
                addStereoHeadphones.setText(Localization.get("preferences.audio.add_headphones.title"));
                addStereoHeadphones.setTooltip(Localization.get("preferences.audio.add_headphones.tooltip"));
                addStereoHeadphones.setLayout(Layout.getDefault());
                // The headphones action takes no direction flag because it always adds an output.
                addStereoHeadphones.setAction(new SetStereoHeadphonesAction(this, preferences));
                addChannelPanel.add(addStereoSpeakers);
                addChannelPanel.add(addStereoHeadphones);
            }
        }
        return addChannelPanel;
    }

    final void refreshBuses()
    {
        // Clears and refills rather than adjusting, so a count of 3 yields items 0, 1 and 2, shown
        // as 1, 2 and 3 by BusLabelFactory; a count of zero or less leaves the list empty.
        busItems.clear();
        final int numBuses = audioDevice.get();
        for (int i = 0; i < numBuses; ++i)
        {
            busItems.add(new BusItem(i));
        }
    }

    protected Control createChannelRow(final AudioChannel channel, final boolean isInput)
    {
        final TextField name = TextField.create();
        // Ties the field's text model to the channel's name value.
        bind(name.getTextModel(), channel.getName());
        name.setWidth(new FixedSize(17));
        // Registers the name field in the same column group as the bus header cell.
        busColumns.add(name);

        final Button closeButton = Button.create();
        closeButton.setIcon("icons/close.svg");
        closeButton.setWidth(new FixedSize(17));
        closeButton.setAction(new CloseChannelAction(this, isInput, channel));

        final Panel channelsPanel = PanelFactory.createRowPanel();
        channelsPanel.add(name);
        if (!isInput)
        {
            final RoleChooser roleBox = RoleChooser.create(channel.getRole());
            roleColumns.add(roleBox);
            channelsPanel.add(roleBox);
        }
        channelsPanel.setPadding(4);
        // Routable settings get one connection chooser per channel index, so a channel with
        // indices {0, 1} shows two choosers; other settings show a single indicator tied to the
        // bus count.
        if (preferences instanceof RoutableAudioSettings)
        {
            final byte[] channelIndices = channel.getChannelIndices();
            for (int i = 0; i < channelIndices.length; ++i)
            {
                final byte channelIndex = channelIndices[i];
                channelsPanel.add(ChannelConnectionEditor.create((RoutableAudioSettings) preferences, channelIndex, isInput));
            }

        } else
        {
            channelsPanel.add(ChannelIndicator.create(channel, audioDevice));
        }
        // The filler sits between the connection widgets and the close button.
        channelsPanel.addFiller();
        channelsPanel.add(closeButton);
        channelsPanel.setBackground(getTheme().getColors().getRowBackground());
        return channelsPanel;
    }

    @Override
    protected void onPreferencesAssigned(final AudioSettings preferences)
    {
        super.onPreferencesAssigned(preferences);
        // audioDevice is already set here because setup runs before createActions.
        audioDevice.addListener(listener);
    }

    @Override
    protected void onPreferencesRemoved(final AudioSettings preferences)
    {
        // The listener is removed before the super call, the reverse of the assign order.
        audioDevice.removeListener(listener);
        super.onPreferencesRemoved(preferences);
    }
}
