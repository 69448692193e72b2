/*
 * Keeps a group of tracks for a project document: an entry list shared with the TrackBank it was
 * built from, one clip slot per scene, and a lazily made TrackModel that stands for the group in
 * track views. insertTrack and insert are the paths that change the list; each records the
 * insertion or removal through tracksField before it touches the list, and links the child back
 * through parentGroup or setContainer. type() describes how groups are written and read; a group
 * read through its factory has no document and takes its parent's through getDocument.
 * getTrackModel, and the GroupModel view built on it, refresh the own track's sub-tracks from the
 * entries on every call. pasteClips, pasteTracks and pasteTimeRange build new tracks and route
 * clips into slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tracks in a document, with its name, colour and icon, the tracks it holds and the
 * clip slots of its scenes.
 */
public class GroupTrack extends DocumentObject implements com.drarovan.flt.document.core.iface.TrackGroup,
        com.drarovan.flt.document.core.iface.TrackEntry, com.drarovan.flt.document.core.iface.TrackGroupModel,
        com.drarovan.flt.document.core.iface.Track, AudioTrack, TrackNode, InsertTarget {
    /**
     * The name is read and written only through this property, under the key "title"; type() lists
     * it as a field, so it is saved with the group.
     */
    private static final Property NAME = new Property("title", 0);
    private final ProjectDocument document;
    /**
     * The same list object as the bank's, so edits made through either show in both;
     * addTrackListener casts it to ObservableList, so the bank must supply one.
     */
    private final List<Object> tracks;
    private final List<Slot> slots = new ArrayList<>();
    private Object color;
    private String icon;
    /**
     * Set only by insertTrack when this group is added to another. It is null for the root and for
     * groups not yet inserted, and getParentGroup and isNumbered read null as being the root.
     */
    private GroupTrack parentGroup;
    private final ExportSelection exportSelection = new ExportSelection();
    private final Arranger arranger = new Arranger(this);
    private final DeviceList devices = new DeviceList();
    /**
     * Made on first use by getTrackModel and then kept, so views always get the same own track.
     */
    private TrackModel ownTrack;

    public GroupTrack(ProjectDocument document) {
        this(document, new TrackBank());
    }

    /** A group whose tracks are those of the bank. */
    GroupTrack(ProjectDocument document, TrackBank bank) {
        this.document = document;
        this.tracks = bank.tracks;
    }

    /** The document of the group; a group read from a file has the document of the group it is in. */
    public ProjectDocument getDocument() {
        // Walks up through the parents until it finds a group with a document. A group made by the
        // type's factory has a null document: once inserted it answers with its parent's document,
        // and before that it answers null.
        return document == null && parentGroup != null ? parentGroup.getDocument() : document;
    }

    /** The type of every track in a project's file. */
    static ObjectType trackType() {
        return ServiceRegistry.type("float_core.track", () -> new ServiceRegistry.Type("track"));
    }

    /** The type a group is written and read under in a project's file: its title, its tracks and its own track's devices and mixer values. */
    static ObjectType type() {
        return ServiceRegistry.type("float_core.track_group", () -> {
            // The factory passes a null document, which getDocument makes up for once the read
            // group is put into a parent.
            ServiceRegistry.Type type = new ServiceRegistry.Type("track_group", () -> new GroupTrack((ProjectDocument) null));
            type.setParent(trackType());
            type.addField(NAME);
            type.addField(tracksField(group -> (GroupTrack) group));
            // The own track's fields are read and written through getTrackModel, so they belong to
            // the lazily made own track.
            TrackModel.addTrackFields(type, group -> ((GroupTrack) group).getTrackModel());
            return type;
        });
    }

    /** The member that holds the tracks of the group that group gives for an object. */
    static ParentRef tracksField(java.util.function.Function<com.drarovan.ramona.core.ChangeContext, GroupTrack> group) {
        // getValue hands out the live entry list. store adds each read entry through addTrack, so
        // reading a file takes the same insertion path, with the same recording and back-linking,
        // as an edit.
        return new ParentRef("tracks", 0, ReferenceStrength.STRONG, null, false) {
            @Override
            public ObjectType getType() {
                return trackType();
            }

            @Override
            public Object getValue(com.drarovan.ramona.core.ChangeContext object) {
                return group.apply(object).getEntries();
            }

            @Override
            protected void store(com.drarovan.ramona.core.ChangeContext object, Object tracks) {
                for (Object track : (List<?>) tracks) {
                    group.apply(object).addTrack(track);
                }
            }
        };
    }

    @Override
    public ContextHolder getContextHolder() {
        return type();
    }

    public String getName() {
        return (String) NAME.getValue(this);
    }

    /** Renames the group; the labels that follow its name hear it. */
    public void setName(String name) {
        NAME.applyValue(this, name);
    }

    public Object getColor() {
        return color;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** A new, empty group in the same document, with a slot for each scene; it is not yet added to this group. */
    public GroupTrack createGroup() {
        GroupTrack group = new GroupTrack(document);
        group.setSlotCount(getSlotCount());
        return group;
    }

    public void addTrack(Object track) {
        insertTrack(tracks.size(), track);
    }

    /** Adds the track to the group, which becomes the container of a track model; the insertion can be undone. */
    public void insertTrack(int index, Object track) {
        // The insertion is recorded first, while the list is still unchanged.
        recordInsertion(tracksField(group -> (GroupTrack) group), this, track, index);
        tracks.add(index, track);
        // This back-link is what lets getDocument, getParentGroup and insert find the holder of a
        // child; createGroup leaves it unset until this point.
        if (track instanceof GroupTrack) {
            ((GroupTrack) track).parentGroup = this;
        }
        if (track instanceof TrackModel) {
            ((TrackModel) track).setContainer(this);
        }
    }

    /** Listeners hear when a track is added to the group or taken out of it, by an edit, undo or redo. */
    public void addTrackListener(EventListener listener) {
        // The list listener is attached only when no track listener is registered yet, so one list
        // listener serves them all. Insertions and removals both fire the same event, with the
        // group as its source and without the index or count.
        if (trackListeners.getListenerCount() == 0) {
            ((ObservableList<?>) tracks).addListListener(new ListChangeHandler() {
                @Override
                protected void onListChanged(ObservableList list) {
                }

                @Override
                public void insertedItems(ObservableList list, int index, int count) {
                    trackListeners.fireEvent(GroupTrack.this);
                }

                @Override
                public void removedItems(ObservableList list, int index, int count) {
                    trackListeners.fireEvent(GroupTrack.this);
                }
            });
        }
        trackListeners.addListener(listener);
    }

    public void removeTrackListener(EventListener listener) {
        trackListeners.removeListener(listener);
    }

    private final ListenerList trackListeners = new ListenerList();

    public com.drarovan.ramona.core.NameParameter getNameProperty() {
        return new com.drarovan.ramona.core.NameParameter(this, NAME);
    }

    public com.drarovan.ramona.core.NameParameter getSecondaryNameProperty() {
        return getNameProperty();
    }

    /** The group's own track; its sub-tracks are the group's tracks as they are now. */
    public TrackModel getTrackModel() {
        // Made only once; on creation the own track gets a device chain of its own.
        if (ownTrack == null) {
            ownTrack = new TrackModel() {
                /** The group's own track stands in the group's place. */
                @Override
                public int getIndex() {
                    // For the root group getParentGroup returns the group itself, so the lookup
                    // runs in the group's own entries.
                    return GroupTrack.this.getParentGroup().indexOf(GroupTrack.this);
                }

                /** Its name is the group's: its header, mixer label and inspector title show and edit that. */
                @Override
                public String getName() {
                    return GroupTrack.this.getName();
                }

                @Override
                public com.drarovan.ramona.core.NameParameter nameProperty() {
                    return GroupTrack.this.getNameProperty();
                }

                @Override
                public Attribute<String> getNameValue() {
                    return GroupTrack.this.getNameProperty().asTextSource();
                }

                /** It sits in no group: its document is the group's. */
                @Override
                public ProjectDocument getOwnerDocument() {
                    return GroupTrack.this.getDocument();
                }
            };
            ownTrack.adoptChild(new DeviceChain());
        }
        // Every call resyncs the sub-tracks. All of them are removed first, working from a copy
        // because remove changes the list being walked, then the group's Track entries are added
        // in order.
        GroupState.SubTracks children = ownTrack.getGroupState().getChildren();
        for (Track track : new ArrayList<>(children.getTracks())) {
            children.remove(track);
        }
        for (Track track : getTrackList().getTracks()) {
            children.add(track);
        }
        return ownTrack;
    }

    /** The group as its header and layout see it, the same each time: its master track is the group's own track. */
    public com.drarovan.flt.document.core.iface.GroupTrackModel getGroupModel() {
        // Made once and kept, so the header and layout see one object whose colorShown value
        // lasts.
        if (groupModel == null) {
            groupModel = new GroupModel();
        }
        return groupModel;
    }

    private GroupModel groupModel;

    /** The view of the group that GroupTrackModel names (the group can't be it: its own getMasterTrack is the audio one). */
    private class GroupModel implements com.drarovan.flt.document.core.iface.GroupTrackModel {
        /**
         * Starts true; GroupTrackPanel binds its colour strip's visibility to this value.
         */
        private final BooleanValue colorShown = new BooleanValue(true);

        /**
         * The view's master is the own track, while GroupTrack.getMasterTrack returns the group
         * itself. This accessor and the view-state and selection accessors all go through
         * getTrackModel, which also resyncs the sub-tracks.
         */
        @Override
        public Track getMasterTrack() {
            return getTrackModel();
        }

        @Override
        public Object getColor() {
            return GroupTrack.this.getColor();
        }

        @Override
        public BooleanValue colorVisibility() {
            return colorShown;
        }

        @Override
        public TrackViewState getViewState() {
            return getTrackModel().getViewState();
        }

        @Override
        public TrackSelectionState getSelection() {
            return getTrackModel().getSelection();
        }

        @Override
        public void insert(List tracks, int index, boolean copy) {
            GroupTrack.this.insert(tracks, index, copy);
        }
    }

    /**
     * Puts the tracks into the group from the index on: copies made by their types when copy is set,
     * else the tracks themselves, taken out of the group that held them; each step can be undone.
     */
    public void insert(List tracks, int index, boolean copy) {
        for (Object track : tracks) {
            Object item = track;
            if (copy) {
                // The copy comes from the track's object type and leaves the original where it
                // was.
                item = ((com.drarovan.ramona.core.ChangeContext) track).getObjectType()
                        .copyObject((com.drarovan.ramona.core.StyleValue) track);
            } else {
                // The holder is parentGroup for a group, or the container of a track model when
                // that container is a group; other entries have no holder and are only inserted.
                GroupTrack old = track instanceof GroupTrack ? ((GroupTrack) track).parentGroup
                        : track instanceof TrackModel && ((TrackModel) track).getContainer() instanceof GroupTrack
                                ? (GroupTrack) ((TrackModel) track).getContainer() : null;
                if (old != null) {
                    int at = old.tracks.indexOf(track);
                    // Within this group, taking out an entry that sits before the target shifts
                    // the target down by one. Example: with entries [A, B, C], moving A to index 2
                    // gives at 0 and index 1; after removal the list is [B, C], and after
                    // insertion it is [B, A, C].
                    if (old == this && at < index) {
                        index--;
                    }
                    // The removal is recorded before the list changes, like the insertion in
                    // insertTrack.
                    recordRemoval(tracksField(group -> (GroupTrack) group), old, track, at, false);
                    old.tracks.remove(at);
                }
            }
            // The index moves on after each track, so the tracks keep the order they had in the
            // given list.
            insertTrack(index++, item);
        }
    }

    public GroupState getFoldState() {
        // The fold state lives on the own track, so asking for it also resyncs that track's
        // sub-tracks.
        return getTrackModel().getGroupState();
    }

    public Object groupColorProperty() {
        return getColor();
    }

    public com.drarovan.ramona.core.NameParameter groupNameProperty() {
        return getNameProperty();
    }

    public com.drarovan.ramona.core.NameParameter groupFallbackNameProperty() {
        return getSecondaryNameProperty();
    }

    /** The group's tracks: channel tracks and groups. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<TrackNode> getChildren() {
        // An unchecked view of the same list: an entry that is not a TrackNode only fails when it
        // is read as one.
        return (List) tracks;
    }

    public List<Object> getEntries() {
        return tracks;
    }

    /** A group's own channel sums its tracks, so the group is its master track. */
    public AudioTrack getMasterTrack() {
        return this;
    }

    /** The group renders as its master track. */
    public Object getAudioTrack() {
        return this;
    }

    /** The group it sits in; the root group's master track sits in the root group itself. */
    public GroupTrack getParentGroup() {
        return parentGroup != null ? parentGroup : this;
    }

    /** A group in another group is numbered by its place there; the root's master track is not. */
    public boolean isNumbered() {
        return parentGroup != null;
    }

    public ExportSelection getExportSelection() {
        return exportSelection;
    }

    public int indexOf(Object track) {
        return tracks.indexOf(track);
    }

    public Arranger getArranger() {
        return arranger;
    }

    /** The timeline of the group's arranger. */
    public Timeline getTimeline() {
        return getArranger().getTimeline();
    }

    /** The group's tracks (not its sub-groups) as a track list. */
    public TrackList getTrackList() {
        // Built fresh on every call from the entries that are Track instances, in order; changes
        // to the returned list do not reach the group.
        TrackList list = new TrackList();
        for (Object track : tracks) {
            if (track instanceof Track) {
                list.getTracks().add((Track) track);
            }
        }
        return list;
    }

    /** The entry as the views show it among the tracks: a sub-group by its own track. */
    static Object shownTrack(Object entry) {
        return entry instanceof GroupTrack ? ((GroupTrack) entry).getTrackModel() : entry;
    }

    /** The group's tracks as the views show them: its channel tracks and the own tracks of its sub-groups. */
    public List<Track> getShownTracks() {
        List<Track> shown = new ArrayList<>();
        for (Object track : tracks) {
            if (shownTrack(track) instanceof Track) {
                shown.add((Track) shownTrack(track));
            }
        }
        return shown;
    }

    public TrackNode getTrack(int index) {
        // Casts the entry at the index, which must lie from 0 to getTrackCount() - 1, since
        // List.get throws otherwise.
        return (TrackNode) tracks.get(index);
    }

    public int getTrackCount() {
        return tracks.size();
    }

    /** Makes the group have this many slots: new ones are empty, the last ones go. */
    public void setSlotCount(int count) {
        // Each new slot's index equals its position. Example: with 2 slots, a count of 4 adds
        // Slot(2) and Slot(3); a count of 1 then drops slots from the end until one is left, and 0
        // or less empties the list.
        while (slots.size() < count) {
            slots.add(new Slot(slots.size()));
        }
        while (slots.size() > count) {
            slots.remove(slots.size() - 1);
        }
    }

    public int getSlotCount() {
        return slots.size();
    }

    /** Inserts an audio track for each file, named after it, from the index on; each insertion can be undone. */
    public void insertTracks(String[] paths, int index, TrackPlacement placement) {
        for (int i = 0; i < paths.length; i++) {
            ChannelTrack track = createTrack(TrackType.AUDIO);
            // File.getName keeps only the last part of the path, so "/samples/kick.wav" names the
            // track "kick.wav"; the i-th file goes to index + i.
            track.setName(new java.io.File(paths[i]).getName());
            insertTrack(index + i, track);
        }
    }

    /** A new channel track of the kind in the same document; it is not yet added to this group. */
    public ChannelTrack createTrack(TrackType type) {
        // The type gives only the name; each new track gets a device chain of its own.
        TrackModel track = new TrackModel();
        track.setName(type.getName());
        track.adoptChild(new DeviceChain());
        return track;
    }

    /** The group's own devices, on its master channel. */
    public DeviceList getDevices() {
        return devices;
    }

    public ProjectDocument getOwnerDocument() {
        return document;
    }

    public ClipHolder getContent(int index) {
        return getSlot(index);
    }

    /**
     * Pastes the slots, at the place of the main slot, into the group's slot at the index (a new
     * scene after the last where there is none): a group's slot brings the group's tracks, each as a
     * new track with its clip of that scene; a track's slot brings the track. The flags say whether
     * the clips' automation and names come along.
     */
    public void pasteClips(List<ClipSlot> sources, ClipSlot main, int slotIndex, boolean withAutomation, boolean withName,
            Object options) {
        // Pasting past the last scene grows the slots first. Example: with 4 slots and slotIndex
        // 6, this group ends with 7, and so does the root group if it had 6 or fewer.
        if (slotIndex >= getSlotCount()) {
            // scenes are the document's: its root group gets the new scene too
            setSlotCount(slotIndex + 1);
            if (getDocument().getRootGroup().getSlotCount() <= slotIndex) {
                getDocument().getRootGroup().setSlotCount(slotIndex + 1);
            }
        }
        Slot target = slots.get(slotIndex);
        for (ClipSlot source : sources) {
            if (source instanceof Slot) {
                Slot slot = (Slot) source;
                // Note clips go in as copies made with the two flags; other clips are added as the
                // same objects.
                for (Clip clip : slot.clips) {
                    target.clips.add(clip instanceof NoteClip ? ((NoteClip) clip).copy(withAutomation, withName) : clip);
                }
                // The source group's tracks follow, with their clips taken from the source slot's
                // own scene index, which may differ from slotIndex.
                pasteTracks(slot.getTrackGroup(), slot.index, slotIndex, withAutomation, withName);
            } else if (source instanceof TrackSlot && source.getClip() != null) {
                ChannelTrack track = createTrack(TrackType.INSTRUMENT);
                track.setName(((TrackSlot) source).getParent().getName());
                addTrack(track);
                track.pasteClip(source.getClip(), slotIndex, withAutomation, withName);
            }
        }
    }

    /** Pastes each channel track of the group, with its clip in the scene, as a new track of this group. */
    private void pasteTracks(GroupTrack group, int scene, int slotIndex, boolean withAutomation, boolean withName) {
        // Walks a copy of the children. When the source is this group, addTrack grows the list
        // being walked, and the copy also keeps the new tracks from being pasted again.
        for (TrackNode source : new ArrayList<>(group.getChildren())) {
            // Sub-groups are flattened: their channel tracks land directly in this group, not in
            // new sub-groups.
            if (source instanceof GroupTrack) {
                pasteTracks((GroupTrack) source, scene, slotIndex, withAutomation, withName);
            } else if (source instanceof ChannelTrack) {
                ChannelTrack track = createTrack(TrackType.INSTRUMENT);
                track.setName(((ChannelTrack) source).getName());
                addTrack(track);
                ClipObject clip = source.getContent(scene).getClip();
                // A source with no clip in that scene still yields a new, empty track.
                if (clip != null) {
                    track.pasteClip(clip, slotIndex, withAutomation, withName);
                }
            }
        }
    }

    /**
     * Pastes the time range (from, to, in beats) of the tracks into the group, from the track and
     * slot at the indexes: each track's clips that start in the range go, moved to start at 0, into
     * a new track of this group.
     */
    public void pasteTimeRange(int trackIndex, int slotIndex, double beats, List<TrackNode> sources, TrackNode main,
            double from, double to, boolean withAutomation, boolean withName, Object options) {
        int index = trackIndex;
        for (TrackNode source : sources) {
            ChannelTrack channel = source.getChannelTrack();
            if (channel == null) {
                continue;
            }
            ChannelTrack copy = createTrack(TrackType.INSTRUMENT);
            copy.setName(channel.getName());
            // Math.min turns an index past the end into an append. The index moves on only for
            // sources that have a channel track, so skipped sources leave no gap. Example: with 3
            // entries and trackIndex 10, the copies go in at 3, then at 4, and so on.
            insertTrack(Math.min(index++, tracks.size()), copy);
            // Each clip moved out of the range is set into the new track's slot at slotIndex,
            // which must exist on that track.
            ClipPaster.copyRange(source, from, to, 0, false, withAutomation, withName,
                    moved -> copy.getSlots().get(slotIndex).setClip(moved));
        }
    }

    public ClipSlot getSlot(int index) {
        // The index must be below getSlotCount(), since List.get throws otherwise.
        return slots.get(index);
    }

    /** One scene's clip slot of the group, holding the clips of that scene. */
    private class Slot extends AbstractClipSlot {
        /**
         * The scene this slot belongs to; it is fixed at creation and equals the slot's place in
         * slots.
         */
        private final int index;

        Slot(int index) {
            this.index = index;
        }

        @Override
        public ProjectDocument getParentDocument() {
            return document;
        }

        @Override
        public GroupTrack getTrackGroup() {
            return GroupTrack.this;
        }

        /** The slot sits under its group. */
        @Override
        public GroupTrack getParent() {
            return GroupTrack.this;
        }

        /** The clips of the scene: the slot's own, then those of the group's tracks in the scene. */
        @Override
        public List<Clip> getClips() {
            List<Clip> all = new ArrayList<>(clips);
            for (TrackNode track : getChildren()) {
                // A sub-group with fewer slots than this scene's index is skipped, because asking
                // for its content would reach past its slot list.
                if (track instanceof GroupTrack && index >= ((GroupTrack) track).getSlotCount()) {
                    continue;
                }
                // Only content that is a clip slot adds its clips. For a sub-group that content is
                // its own Slot, so nested groups add their clips recursively.
                ClipHolder content = track.getContent(index);
                if (content instanceof ClipSlot) {
                    all.addAll(((ClipSlot) content).getClips());
                }
            }
            return all;
        }

        @Override
        public void collectClips(List<Clip> into) {
            into.addAll(getClips());
        }

        public String getName() {
            // A slot without a set name is numbered from 1, so index 0 reads "Slot 1".
            return name != null ? name : "Slot " + (index + 1);
        }

        @Override
        public void setClip(ClipContent content) {
            this.content = content;
        }

        public ClipContent getContent() {
            return content;
        }
    }
}
