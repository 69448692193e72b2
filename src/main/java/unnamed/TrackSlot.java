/*
 * Holds one piece of clip content for a track's slot and keeps the inherited clip list and a note
 * clip's holder link in step with it. setClip records the old and new content on the track, then
 * calls put. Undoing or redoing writes back through contentAccess, which calls put directly, so no
 * second change is recorded. save and type turn the slot into the form written to a project's
 * file, where only a note clip survives.
 */
package unnamed;

import java.util.List;

/** One scene's clip slot of a channel track: the content it holds and the clips of that scene. */
public class TrackSlot extends AbstractClipSlot {
    private final TrackModel track;
    /** The slot's content, as a change of its track records it. */
    private final com.drarovan.ramona.core.ChangeContext.ValueAccess contentAccess = new com.drarovan.ramona.core.ChangeContext.ValueAccess() {
        public String getName() {
            return "clip";
        }

        public Object read(com.drarovan.ramona.core.ChangeContext object) {
            return content;
        }

        public void write(com.drarovan.ramona.core.ChangeContext object, Object value) {
            put((ClipContent) value);
        }
    };

    /** A slot as a project's file holds it: the note clip it holds, or none. */
    static final class Saved extends DocumentObject {
        NoteClip clip;

        @Override
        public ContextHolder getContextHolder() {
            return type();
        }
    }

    /** The type a slot is written and read under in a project's file. */
    static ObjectType type() {
        return ServiceRegistry.type("float_core.track_slot", () -> {
            ServiceRegistry.Type type = new ServiceRegistry.Type("track_slot", Saved::new);
            // The field named clip reads and stores the Saved object's note clip, and its values
            // are of the note clip type.
            type.addField(new ParentRef("clip", 0, ReferenceStrength.STRONG, null, false) {
                @Override
                public ObjectType getType() {
                    return NoteClip.type();
                }

                @Override
                public Object getValue(com.drarovan.ramona.core.ChangeContext slot) {
                    return ((Saved) slot).clip;
                }

                @Override
                protected void store(com.drarovan.ramona.core.ChangeContext slot, Object clip) {
                    ((Saved) slot).clip = (NoteClip) clip;
                }
            });
            return type;
        });
    }

    /** The slot as a project's file holds it. */
    Saved save() {
        Saved saved = new Saved();
        // Content that is not a note clip, or no content at all, is saved as no clip.
        saved.clip = content instanceof NoteClip ? (NoteClip) content : null;
        return saved;
    }

    public TrackSlot(TrackModel track) {
        this.track = track;
    }

    @Override
    public ProjectDocument getParentDocument() {
        return track.getOwnerDocument();
    }

    @Override
    public GroupTrack getTrackGroup() {
        return track.getParentGroup();
    }

    /** The slot sits under its track. */
    @Override
    public TrackModel getParent() {
        return track;
    }

    @Override
    public List<Clip> getClips() {
        // The live list itself is returned, so it changes as put adds and removes content.
        return clips;
    }

    @Override
    public void collectClips(List<Clip> into) {
        into.addAll(clips);
    }

    public String getName() {
        return name;
    }

    /** Puts the content in the slot; a clip put there is the slot's clip. The change is recorded on the track so it can be undone. */
    @Override
    public void setClip(ClipContent content) {
        // The change is recorded before put, because put replaces this.content and the old value
        // would then be lost.
        track.recordChange(contentAccess, track, this.content, content);
        put(content);
    }

    private void put(ClipContent content) {
        // The old content leaves the list, and a note clip loses its holder, before the new
        // content is set. Putting the same content again removes it and adds it back.
        clips.remove(this.content);
        if (this.content instanceof NoteClip) {
            ((NoteClip) this.content).holder = null;
        }
        this.content = content;
        // Content that is not a Clip is held but never listed among the slot's clips.
        if (content instanceof Clip) {
            clips.add((Clip) content);
        }
        if (content instanceof NoteClip) {
            ((NoteClip) content).holder = this;
        }
    }
}
