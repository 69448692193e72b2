package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tracks in a document, with its name, colour and icon, the tracks it holds and the
 * clip slots of its scenes.
 */
public class GroupTrack extends DocumentObject implements com.drarovan.flt.document.core.iface.TrackGroup,
        com.drarovan.flt.document.core.iface.TrackEntry, com.drarovan.flt.document.core.iface.TrackGroupModel {
    private static final Property NAME = new Property("title", 0);
    private final ProjectDocument document;
    private final List<Object> tracks;
    private final List<Slot> slots = new ArrayList<>();
    private Object color;
    private String icon;

    public GroupTrack(ProjectDocument document) {
        this(document, new TrackBank());
    }

    /** A group whose tracks are those of the bank. */
    GroupTrack(ProjectDocument document, TrackBank bank) {
        this.document = document;
        this.tracks = bank.tracks;
    }

    public ProjectDocument getDocument() {
        return document;
    }

    /** The type of every track in a project's file. */
    static ObjectType trackType() {
        return ServiceRegistry.type("float_core.track", () -> new ServiceRegistry.Type("track"));
    }

    /** The type a group is written and read under in a project's file: its title and its tracks. */
    static ObjectType type() {
        return ServiceRegistry.type("float_core.track_group", () -> {
            ServiceRegistry.Type type = new ServiceRegistry.Type("track_group", () -> new GroupTrack((ProjectDocument) null));
            type.setParent(trackType());
            type.addField(NAME);
            type.addField(tracksField(group -> (GroupTrack) group));
            return type;
        });
    }

    /** The member that holds the tracks of the group that group gives for an object. */
    static ParentRef tracksField(java.util.function.Function<com.drarovan.ramona.core.ChangeContext, GroupTrack> group) {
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

    /** A new, empty group in the same document; it is not yet added to this group. */
    public GroupTrack createGroup() {
        return new GroupTrack(document);
    }

    public void addTrack(Object track) {
        insertTrack(tracks.size(), track);
    }

    /** Adds the track to the group, which becomes the container of a track model; the insertion can be undone. */
    public void insertTrack(int index, Object track) {
        recordInsertion(tracksField(group -> (GroupTrack) group), this, track, index);
        tracks.add(index, track);
        if (track instanceof TrackModel) {
            ((TrackModel) track).setContainer(this);
        }
    }

    public com.drarovan.ramona.core.NameParameter getNameProperty() {
        return new com.drarovan.ramona.core.NameParameter(this, NAME);
    }

    public com.drarovan.ramona.core.NameParameter getSecondaryNameProperty() {
        return getNameProperty();
    }

    public List<Object> getChildren() {
        return tracks;
    }

    public List<Object> getEntries() {
        return tracks;
    }

    /** A group's own channel sums its tracks, so the group is its master track. */
    public Object getMasterTrack() {
        return this;
    }

    /** The group's tracks (not its sub-groups) as a track list. */
    public TrackList getTrackList() {
        TrackList list = new TrackList();
        for (Object track : tracks) {
            if (track instanceof Track) {
                list.getTracks().add((Track) track);
            }
        }
        return list;
    }

    public Object getTrack(int index) {
        return tracks.get(index);
    }

    public int getTrackCount() {
        return tracks.size();
    }

    /** Makes the group have this many slots: new ones are empty, the last ones go. */
    public void setSlotCount(int count) {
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

    public ClipSlot getSlot(int index) {
        return slots.get(index);
    }

    /** One scene's clip slot of the group, holding the clips of that scene. */
    private class Slot implements ClipSlot {
        private final List<Clip> clips = new ArrayList<>();
        private final int index;
        private String name;
        private ClipContent content;
        private final BooleanValue active = new BooleanValue(true);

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

        @Override
        public BooleanValue getActiveValue() {
            return active;
        }

        @Override
        public List<Clip> getClips() {
            return clips;
        }

        @Override
        public void collectClips(List<Clip> into) {
            into.addAll(clips);
        }

        /** The slot starts where its earliest clip starts, or at 0 while it is empty. */
        @Override
        public double getStartOffset() {
            double start = Double.MAX_VALUE;
            for (Clip clip : clips) {
                start = Math.min(start, clip.getStartOffset());
            }
            return clips.isEmpty() ? 0 : start;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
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
