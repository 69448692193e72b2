package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackContainer;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The model of a track as its widgets, inspectors and automation views see it: its names, colour,
 * container, automation entries and lanes, and the elements it holds. As a component of the core
 * registry it is set up in three passes.
 */
public class TrackModel extends TrackHandle implements TrackContent, Track, com.drarovan.flt.document.core.iface.DocumentObject,
        com.drarovan.flt.document.core.iface.ModelElement, ChainChannel,
        com.drarovan.flt.document.core.iface.ChainContainer, com.drarovan.flt.document.core.iface.ParameterHandle,
        ChannelDocument, com.drarovan.flt.document.core.iface.TrackEntry, ChildTrack,
        com.drarovan.flt.document.core.iface.Track, AudioTrack, ChannelTrack {
    private static final Property NAME = new Property("title", 0);
    private static final Property FALLBACK_NAME = new Property("fallback_name", 0);
    private static final Property COLOR = new Property("color", 0);
    private static final Property ACTIVE = new Property("active", 0);
    /** The name of the kind the track was created as (TrackType), kept in the project's file. */
    private static final Property KIND = new Property("kind", 0);

    private final List automationEntries = new ArrayList();
    private final List<Element> elements = new ArrayList<>();
    private TrackContainer container;
    private final OutputRouting outputRouting = new OutputRouting();
    private final GroupState groupState = new GroupState();
    private final DeviceList deviceList = new DeviceList(this);
    private final TrackSelectionState selection = new TrackSelectionState();
    private final TrackViewState viewState = new TrackViewState();
    private final AutomationLanesModel automationLanes = new AutomationLanesModel(viewState.getAutomation().showAllLanes());
    private final ChannelStrip channelStrip = new ChannelStrip();
    private final BooleanValue activeValue = new BooleanValue(true);
    private final BooleanValue soloValue = new BooleanValue(false);
    private final List<ClipEntry> clipEntries = new ArrayList<>();
    private final TrackActivation activation = new TrackActivation(this);
    private final TrackSettings settings = new TrackSettings(this, true);
    private final ExportSelection exportSelection = new ExportSelection();
    private final List<ClipSlot> slots = new ArrayList<>();
    private final ControllerLanes controllerLanes = new ControllerLanes();
    private final TrackAutomationSet automationSet = new TrackAutomationSet();
    private final Widget.Property<Timeline> timelineBinding = new Widget.Property<>(null, null);
    private String icon;
    private final ListenedAttribute<String> nameValue = new ListenedAttribute<String>() {
        @Override
        public String get() {
            return String.valueOf(getDisplayName());
        }
    };
    {
        // the shown name, the active and the solo value follow their sources, through undo too
        NAME.addListener(this, nameValue.listeners::fireEvent);
        FALLBACK_NAME.addListener(this, nameValue.listeners::fireEvent);
        ACTIVE.addListener(this, event -> activeValue.set(isEnabled()));
        Parameter solo = channelStrip.getSolo();
        solo.addValueListener(event -> soloValue.set(ButtonBinding.isOn(solo)));
    }

    /**
     * The track's name as the change-request protocol sees it: its attribute 1, a text attribute that
     * sets the name as setName does; a request records the change, so it can be undone. The title
     * field holds the name in a file, so this attribute is not written.
     */
    private static final StringAttribute NAME_ATTRIBUTE = new StringAttribute("name", 1, false, null, null, 0,
            Integer.MAX_VALUE) {
        @Override
        public boolean isPersistent() {
            return false;
        }

        @Override
        public Object getValue(ChangeContext ci) {
            return NAME.getValue(ci);
        }

        @Override
        public void setValue(ChangeContext ci, String value) {
            NAME.applyValue(ci, value);
        }

        @Override
        public com.drarovan.ramona.core.ValueParameter getValueParameter(ChangeContext ci) {
            return ((TrackModel) ci).nameProperty();
        }

        @Override
        public com.drarovan.ramona.core.AttributeParameter getAttributeParameter(ChangeContext ci) {
            return getValueParameter(ci);
        }

        @Override
        public com.drarovan.ramona.core.Parameter getParameter(ChangeContext ci) {
            return getValueParameter(ci);
        }
    };

    public void initialize() {
        commit();
    }

    /**
     * A track is the handle its inspector is built for, not one made on an insert target: it is
     * valid while it is not disposed, and equal only to itself.
     */
    @Override
    public boolean isValid() {
        return isAccessible();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    /** The type a track is written and read under in a project's file, with its title, kind, clip slots and devices, and the protocol's name. */
    static ObjectType type() {
        return ServiceRegistry.type("float_core.player_track", () -> {
            // a track read has its device chain, as one the user creates
            ServiceRegistry.Type type = new ServiceRegistry.Type("player_track", () -> {
                TrackModel track = new TrackModel();
                track.adoptChild(new DeviceChain());
                return track;
            });
            type.setParent(GroupTrack.trackType());
            type.addField(NAME);
            type.addField(KIND);
            type.addField(new ParentRef("slots", 0, ReferenceStrength.STRONG, null, false) {
                @Override
                public ObjectType getType() {
                    return TrackSlot.type();
                }

                @Override
                public Object getValue(ChangeContext track) {
                    return ((TrackModel) track).getSlots().stream().map(slot -> ((TrackSlot) slot).save()).toList();
                }

                /** Each slot read, with the clip it holds, is the track's next slot. */
                @Override
                protected void store(ChangeContext track, Object slots) {
                    for (Object saved : (List<?>) slots) {
                        TrackSlot slot = new TrackSlot((TrackModel) track);
                        ((TrackModel) track).slots.add(slot);
                        slot.setClip(((TrackSlot.Saved) saved).clip);
                    }
                }
            });
            addTrackFields(type, track -> (TrackModel) track);
            type.addProperty(NAME_ATTRIBUTE);
            return type;
        });
    }

    /**
     * Adds the devices, mixer channel values and automation lanes' switches of the track that channel gives for an
     * object (a group's own track for a group) to its type.
     */
    static void addTrackFields(ServiceRegistry.Type type, java.util.function.Function<ChangeContext, TrackModel> channel) {
        type.addField(new ParentRef("devices", 0, ReferenceStrength.STRONG, null, false) {
            @Override
            public ObjectType getType() {
                return AudioProcessorDevice.savedType();
            }

            @Override
            public Object getValue(ChangeContext track) {
                DeviceChain chain = DeviceChain.of(channel.apply(track));
                return chain == null ? List.of() : ((List<?>) chain.getDevices()).stream().map(device -> ((AudioProcessorDevice) device).save()).toList();
            }

            /** Each device read is made anew, of its kind with its values, and is the chain's next device. */
            @Override
            protected void store(ChangeContext track, Object devices) {
                for (Object saved : (List<?>) devices) {
                    DeviceChain.of(channel.apply(track)).addDevice(((AudioProcessorDevice.Saved) saved).restore());
                }
            }
        });
        // the mixer channel's values, normalized, as the mixer and the track header set them
        type.addField(channelField("volume", ChannelStrip::getVolume, channel));
        type.addField(channelField("pan", ChannelStrip::getPan, channel));
        type.addField(channelField("mute", ChannelStrip::getMute, channel));
        type.addField(channelField("solo", ChannelStrip::getSolo, channel));
        // the automation lanes kept shown (the header's Lanes toggle) and whether all of them show
        type.addField(Property.of("automation_lanes_pinned", track -> channel.apply(track).automationLanes.getPinProperty().get(),
                (track, pinned) -> channel.apply(track).automationLanes.getPinProperty().set((Boolean) pinned)));
        type.addField(Property.of("show_all_automation_lanes", track -> channel.apply(track).viewState.getAutomation().showAllLanes().getValue(),
                (track, shown) -> channel.apply(track).viewState.getAutomation().showAllLanes().setValue((Boolean) shown)));
    }

    /** The field of a track's file that holds the normalized value of a parameter of its mixer channel. */
    private static Property channelField(String name, java.util.function.Function<ChannelStrip, Parameter> parameter,
            java.util.function.Function<ChangeContext, TrackModel> channel) {
        return Property.of(name, track -> parameter.apply(channel.apply(track).channelStrip).getNormalizedValue(),
                (track, value) -> parameter.apply(channel.apply(track).channelStrip).setValue(ClipModel.number(value)));
    }

    @Override
    public ContextHolder getContextHolder() {
        return type();
    }

    public void connect() {
    }

    public void start() {
    }

    public NameParameter nameProperty() {
        return new NameParameter(this, NAME);
    }

    public NameParameter fallbackNameProperty() {
        return new NameParameter(this, FALLBACK_NAME);
    }

    public com.drarovan.ramona.core.FieldReference colorProperty() {
        return new com.drarovan.ramona.core.FieldReference(this, COLOR);
    }

    @Override
    public NameParameter getNameProperty() {
        return nameProperty();
    }

    @Override
    public NameParameter getSecondaryNameProperty() {
        return fallbackNameProperty();
    }

    @Override
    public String getName() {
        return (String) NAME.getValue(this);
    }

    /** The kind the track was created as (audio, instrument, effect), or null where it was made otherwise. */
    public TrackType getTrackType() {
        Object kind = KIND.getValue(this);
        for (TrackType type : new TrackType[] {TrackType.INSTRUMENT, TrackType.AUDIO, TrackType.EFFECT}) {
            if (type.getName().equals(kind)) {
                return type;
            }
        }
        return null;
    }

    public void setTrackType(TrackType trackType) {
        KIND.applyValue(this, trackType.getName());
    }

    public void setName(String name) {
        NAME.applyValue(this, name);
    }

    @Override
    public Object getDisplayName() {
        Object name = getName();
        return name != null ? name : FALLBACK_NAME.getValue(this);
    }

    public Object getColorValue() {
        return COLOR.getValue(this);
    }

    public Object getColor() {
        return getColorValue();
    }

    public Parameter getRecordArm() {
        return channelStrip.getRecordArm();
    }

    public TrackModel getTrack() {
        return this;
    }

    /**
     * The track as the value of the "track" variable of a widget's expressions.
     */
    public ChangeContext asExpressionValue() {
        return this;
    }

    public TrackContainer getContainer() {
        return container;
    }

    public void setContainer(TrackContainer container) {
        this.container = container;
    }

    public void setColor(Object color) {
        COLOR.applyValue(this, color);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public DeviceList getDevices() {
        return deviceList;
    }

    /** The document of the group the track sits in, or null outside one. */
    public ProjectDocument getOwnerDocument() {
        return container instanceof GroupTrack ? ((GroupTrack) container).getDocument() : null;
    }

    /** The track's clip slots, one per scene of its group and at least one. */
    public List<ClipSlot> getSlots() {
        int count = Math.max(1, container instanceof GroupTrack ? ((GroupTrack) container).getSlotCount() : 0);
        while (slots.size() < count) {
            slots.add(new TrackSlot(this));
        }
        return slots;
    }

    public ClipHolder getContent(int index) {
        return getSlots().get(index);
    }

    public ControllerLanes getControllerLanes() {
        return controllerLanes;
    }

    public TrackAutomationSet getAutomationSet() {
        return automationSet;
    }

    public Widget.Property<Timeline> getTimelineBinding() {
        return timelineBinding;
    }

    /** Puts a copy of the note clip (another clip as it is) in the slot; the copy keeps or drops its automation and name. */
    public void pasteClip(Clip clip, int slotIndex, boolean withAutomation, boolean withName) {
        ClipContent content = clip instanceof NoteClip ? ((NoteClip) clip).copy(withAutomation, withName) : clip;
        while (getSlots().size() <= slotIndex) {
            slots.add(new TrackSlot(this));
        }
        slots.get(slotIndex).setClip(content);
    }

    /** The track renders itself. */
    public Object getAudioTrack() {
        return this;
    }

    public GroupTrack getParentGroup() {
        return (GroupTrack) container;
    }

    /** A track in a group is numbered by its place there. */
    public boolean isNumbered() {
        return true;
    }

    public ExportSelection getExportSelection() {
        return exportSelection;
    }

    public OutputRouting getOutputRouting() {
        return outputRouting;
    }

    @Override
    public GroupState getGroupState() {
        return groupState;
    }

    @Override
    public DeviceList getDeviceList() {
        return deviceList;
    }

    public List getAutomationEntries() {
        return automationEntries;
    }

    @Override
    public Document getDocument() {
        return getOwnerDocument();
    }

    /** The track's place among the tracks of its group. */
    @Override
    public int getIndex() {
        return container instanceof GroupTrack ? ((GroupTrack) container).getEntries().indexOf(this) : 0;
    }

    @Override
    public Double getIndexValue() {
        return (double) getIndex();
    }

    /** Whether the track is active; an inactive track's header ignores clicks. */
    public boolean isEnabled() {
        return !Boolean.FALSE.equals(ACTIVE.getValue(this));
    }

    public void setEnabled(boolean enabled) {
        ACTIVE.setValue(this, enabled);
    }

    /** Whether the track is active, as a value that follows setEnabled. */
    @Override
    public BooleanValue getActiveValue() {
        return activeValue;
    }

    /** The entries the track's channel lists in its inspector menus. */
    @Override
    public List<ClipEntry> getChildren() {
        return clipEntries;
    }

    /** The track is the handle of its inspector's header row and of its slider's menu. */
    public com.drarovan.flt.document.core.iface.ParameterHandle getHeaderParameter() {
        return this;
    }

    public com.drarovan.flt.document.core.iface.ParameterHandle getSliderParameter() {
        return this;
    }

    public TrackActivation getActivation() {
        return activation;
    }

    @Override
    public TrackSettings getSettings() {
        return settings;
    }

    /** The track's shown name, as a label follows it. */
    @Override
    public Attribute<String> getNameValue() {
        return nameValue;
    }

    public Parameter getVolume() {
        return channelStrip.getVolume();
    }

    public Parameter getPan() {
        return channelStrip.getPan();
    }

    public Parameter getSolo() {
        return channelStrip.getSolo();
    }

    public Parameter getMute() {
        return channelStrip.getMute();
    }

    @Override
    public Object getIndent() {
        return container == null ? 0 : 1;
    }

    @Override
    public Object getLane() {
        return this;
    }

    @Override
    public Object getPreFaderOutput() {
        return new Output(this, "Pre-fader");
    }

    @Override
    public Object getPostFaderOutput() {
        return new Output(this, "Post-fader");
    }

    @Override
    public Object getNoteOutput() {
        return new Output(this, "Notes");
    }

    /** An output of the track, that the input of another track can take; a routing menu shows its name. */
    public record Output(TrackModel track, String name) implements RoutingSource, com.drarovan.ramona.core.ReferenceTarget,
            com.drarovan.ramona.core.ModelObject {
        public com.drarovan.ramona.core.ReferenceTarget getRoutingTarget() {
            return this;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Override
    public boolean contains(Element element) {
        return elements.contains(element);
    }

    @Override
    public TrackSelectionState getSelection() {
        return selection;
    }

    @Override
    public TrackViewState getViewState() {
        return viewState;
    }

    public AutomationLanesModel getAutomationLanes() {
        return automationLanes;
    }

    /** Adds an automation lane to the track. */
    public Runnable getAddLaneAction() {
        return automationLanes::addLane;
    }

    public ChannelStrip getChannelStrip() {
        return channelStrip;
    }

    /** The channel whose signal the strip's meters show. */
    public ChannelStrip getMeterSource() {
        return channelStrip;
    }

    public ChannelStrip getLevelSource() {
        return channelStrip;
    }

    public NameParameter getNameSource() {
        return getNameProperty();
    }

    public Parameter getMuteSource() {
        return getMute();
    }

    /** The switch that the solo button sets. */
    public Parameter getSoloController() {
        return getSolo();
    }

    /** Whether the track is soloed, as a value that follows its solo switch. */
    public BooleanValue getSoloSource() {
        return soloValue;
    }

    /** A track dropped on this track's solo button is soloed too. */
    public void dropSelection(Object payload) {
        if (payload instanceof Track) {
            ((Track) payload).getChannelStrip().getSolo().setValue(1.0);
        }
    }

    /** The track holds its own device chain, so its channel is the chain's. */
    @Override
    public ChainChannel getChannel() {
        return this;
    }
}
