/*
 * Holds what a project document carries: its transport, track tree, song texts, loop region, undo
 * state, window state and file location, along with the serial type built by createType. That
 * type's fields read and store the id, song texts, tracks, loop and tempo directly from a
 * document's own fields. The root group is made lazily by getRootGroup. The nested
 * DocumentUiStateImpl keeps a single selected index into that group, and a list handler registered
 * on the group's entries keeps the index in step. Undo and redo go through the shared change
 * context; a registered listener mirrors its state into two boolean values, and the operation
 * names come from the last recorded or undone change.
 */
package unnamed;

/**
 * A project document as a clip import builds it: its transport and its settings, which can be copied from another document.
 */
public class ProjectDocument extends DocumentObject implements com.drarovan.flt.document.core.iface.ProjectDocument,
        com.drarovan.flt.document.core.iface.Project {
    private final Transport transport = new Transport();
    private final ClipLauncher clipLauncher = new ClipLauncher();
    /**
     * Replaced whole by copySettings, so a caller that took the settings earlier still holds the
     * old object.
     */
    private ProjectSettings settings = new ProjectSettings();
    /**
     * Null until getRootGroup first runs, so read it only through that method.
     */
    private GroupTrack rootGroup;
    /**
     * A fresh random id for each document; the id field's store in createType can replace it.
     */
    private java.util.UUID id = java.util.UUID.randomUUID();

    /**
     * Gives a document in its starting state: a random id, no file, and no root group until one is
     * asked for.
     */
    public static ProjectDocument create() {
        return new ProjectDocument();
    }

    /** The song texts, in the order a project's file holds them. */
    private static final String[] SONG_TEXTS = {"title", "artist", "original_artist", "album", "writer", "producer",
            "year", "genre", "copyright", "comments"};

    /** The type a project is written and read under: its id, its file's version, its song texts and its tracks. */
    static ServiceRegistry.Type createType() {
        // ProjectDocument::new is handed to the type as the way to make the document whose fields
        // the stores below fill.
        ServiceRegistry.Type type = new ServiceRegistry.Type("project", ProjectDocument::new);
        // Writes the UUID itself. The store takes either a UUID or any value whose text is a UUID,
        // so an id that comes back as a string still works. Text that is no UUID makes fromString
        // throw IllegalArgumentException.
        type.addField(new Property("id", 0) {
            @Override
            public Object getValue(com.drarovan.ramona.core.ChangeContext project) {
                return ((ProjectDocument) project).id;
            }

            @Override
            protected void store(com.drarovan.ramona.core.ChangeContext project, Object id) {
                ((ProjectDocument) project).id = id instanceof java.util.UUID ? (java.util.UUID) id : java.util.UUID.fromString(id.toString());
            }
        });
        // The written version is always the constant, never a field of the document, so every save
        // stamps the current format.
        type.addField(new Property("version", 0) {
            @Override
            public Object getValue(com.drarovan.ramona.core.ChangeContext project) {
                return ProjectFileFormat.VERSION;
            }

            /** The version of the file read is that of the upgraders that ran on it: nothing to keep. */
            @Override
            protected void store(com.drarovan.ramona.core.ChangeContext project, Object version) {
            }
        });
        // Each name gets its own field. The enhanced-for variable is effectively final in each
        // pass, so each anonymous field captures its own name and reads and writes only that key
        // of metadataValues.
        for (String name : SONG_TEXTS) {
            type.addField(new Property(name, 0) {
                @Override
                public Object getValue(com.drarovan.ramona.core.ChangeContext project) {
                    // A text that was never set gives null from the map.
                    return ((ProjectDocument) project).metadataValues.get(name);
                }

                @Override
                protected void store(com.drarovan.ramona.core.ChangeContext project, Object text) {
                    ((ProjectDocument) project).metadataValues.put(name, text);
                }
            });
        }
        // The tracks field reaches the tracks through getRootGroup, so reading or writing it
        // creates the root group if it does not exist yet.
        type.addField(GroupTrack.tracksField(project -> ((ProjectDocument) project).getRootGroup()));
        // the arranger's loop region: its start, end and whether it is on
        type.addField(Property.<ProjectDocument>of("loop_start", p -> p.loopRegion.getStart(),
                (p, v) -> p.loopRegion.setRange(ClipModel.number(v), p.loopRegion.getEnd())));
        // Each store sets only its own end and passes the other end to setRange as it stands at
        // that moment.
        type.addField(Property.<ProjectDocument>of("loop_end", p -> p.loopRegion.getEnd(),
                (p, v) -> p.loopRegion.setRange(p.loopRegion.getStart(), ClipModel.number(v))));
        // The stored value is cast to Boolean, so any other kind of value throws
        // ClassCastException.
        type.addField(Property.<ProjectDocument>of("loop_enabled", p -> p.loopRegion.getEnabled().getValue(),
                (p, v) -> p.loopRegion.setEnabled((Boolean) v)));
        // the tempo set in the transport panel
        type.addField(Property.<ProjectDocument>of("tempo", p -> Transport.TEMPO.getValue(p.transport), (p, v) -> Transport.TEMPO.setValue(p.transport, v)));
        // the kinds of track a project holds, which its file names
        TrackModel.type();
        GroupTrack.type();
        return type;
    }

    @Override
    public ContextHolder getContextHolder() {
        // Every project document answers with the same project type from FloatCore, the one
        // readFile reads documents with.
        return FloatCore.projectType();
    }

    /** The project's id, which its view settings file is named by. */
    public java.util.UUID getId() {
        return id;
    }

    public Transport getTransport() {
        return transport;
    }

    /** The document's clip launcher, on which the launcher's commands (previews of inserts) run. */
    public ClipLauncher getClipLauncher() {
        return clipLauncher;
    }

    public ProjectSettings getSettings() {
        return settings;
    }

    /**
     * Takes the given object itself as the settings, so later changes to that object show through
     * getSettings. Anything other than a ProjectSettings throws ClassCastException.
     */
    public void copySettings(Object settings) {
        this.settings = (ProjectSettings) settings;
    }

    /** The group that holds the document's tracks, those of its session's track bank, made on first use. */
    public GroupTrack getRootGroup() {
        // The keepSelection handler is attached only here, when the group is made, so it is
        // registered once per document and sees every insert and removal from then on.
        if (rootGroup == null) {
            rootGroup = new GroupTrack(this, session.getTrackBank());
            ((ObservableList<?>) rootGroup.getEntries()).addListListener(uiState.keepSelection);
        }
        return rootGroup;
    }

    // --- the document as its window sees it

    private final Session session = new Session();
    /**
     * Built with this document so that its track calls reach getRootGroup. It must be declared
     * before getRootGroup can run, because that method adds uiState.keepSelection to the root
     * group's entries.
     */
    private final DocumentUiStateImpl uiState = new DocumentUiStateImpl(this);
    /**
     * Shared by the engine's active condition, the export condition and the transport-enabled
     * flag; in this class only the engine's activate sets it, and only to true.
     */
    private final com.drarovan.ramona.core.BooleanValue engineActive = new com.drarovan.ramona.core.BooleanValue(false);
    /**
     * Stays false until updateUndoState first runs; redoAvailable works the same way.
     */
    private final com.drarovan.ramona.core.BooleanValue undoAvailable = new com.drarovan.ramona.core.BooleanValue(false);
    private final com.drarovan.ramona.core.BooleanValue redoAvailable = new com.drarovan.ramona.core.BooleanValue(false);
    /**
     * Cleared both by the session's abort action and by the arrangement's abort command.
     */
    private final com.drarovan.ramona.core.BooleanValue automationOverride = new com.drarovan.ramona.core.BooleanValue(false);

    {
        // the abort-override button runs the session's operation, which ends the override
        session.getAbortAutomationOverride().setAction(() -> automationOverride.set(false));
    }

    private final com.drarovan.ramona.core.BooleanValue enabled = new com.drarovan.ramona.core.BooleanValue(true);
    private final com.drarovan.ramona.core.BooleanValue automationWriteHint = new com.drarovan.ramona.core.BooleanValue(false);
    private final com.drarovan.ramona.core.BooleanValue followPlayback = new com.drarovan.ramona.core.BooleanValue(true);
    private final com.drarovan.ramona.core.BooleanValue followAutomation = new com.drarovan.ramona.core.BooleanValue(false);
    private final LoopRegion loopRegion = new LoopRegion();
    private final com.drarovan.ramona.core.DoublePropertyValue dspLoad = new com.drarovan.ramona.core.DoublePropertyValue(0);
    private final com.drarovan.ramona.core.DoublePropertyValue inputLevel = new com.drarovan.ramona.core.DoublePropertyValue(0);
    private final com.drarovan.ramona.core.DoublePropertyValue inputPeak = new com.drarovan.ramona.core.DoublePropertyValue(0);
    private final com.drarovan.ramona.core.DoublePropertyValue outputLevel = new com.drarovan.ramona.core.DoublePropertyValue(0);
    private final com.drarovan.ramona.core.DoublePropertyValue outputPeak = new com.drarovan.ramona.core.DoublePropertyValue(0);
    /**
     * Each run flips followPlayback from its current value. The Runnable cast selects the Runnable
     * form of Action.create for the lambda.
     */
    private final Action followPlaybackAction = Action.create(DocumentView.TogglePlayheadFollowAction,
            (Runnable) () -> followPlayback.set(!followPlayback.getValue()));
    private final Action automationFollowAction = Action.create(DocumentView.ToggleAutomationFollowAction,
            (Runnable) () -> followAutomation.set(!followAutomation.getValue()));
    /**
     * Holds one TextProperty per song text, made by text(name) the first time the name is asked
     * for and reused after that.
     */
    private final java.util.Map<String, com.drarovan.ramona.core.TextProperty> metadata = new java.util.HashMap<>();
    /**
     * getModules hands out this list itself, so callers see and change this same list.
     */
    private final java.util.List<Object> expressionFunctions = new java.util.ArrayList<>();
    /**
     * getFileStatus reports missing files while this set holds any name.
     */
    private final java.util.Set<String> missingFiles = new java.util.HashSet<>();
    private final DropHandler dropHandler = new DropHandler(this);
    private final Widget.Property<Object> activeView = new Widget.Property<>(null, null);

    /**
     * The ui state itself implements the selection interface, so it is the selection.
     */
    public com.drarovan.flt.document.core.iface.TrackSelection getSelectionState() {
        return uiState;
    }

    /** The document's content is its root group. */
    public com.drarovan.flt.document.core.iface.TrackGroupModel getContent() {
        return getRootGroup();
    }

    public DocumentUiState getUiState() {
        return uiState;
    }

    /**
     * A new ProjectTracks view over this document on every call.
     */
    public ProjectTracks getTracks() {
        return new ProjectTracks(this);
    }

    public com.drarovan.ramona.core.BooleanValue getAutomationOverrideActive() {
        return automationOverride;
    }

    /** The engine runs the document once it is activated. */
    public DocumentEngine getEngine() {
        // A new engine object on every call, but all of them share engineActive. Activating any
        // one of them turns on the condition for all of them, and for export and the transport as
        // well.
        return new DocumentEngine() {
            public com.drarovan.ramona.core.BooleanValue activeCondition() {
                return engineActive;
            }

            public void activate() {
                engineActive.set(true);
            }
        };
    }

    public FileStatus getFileStatus() {
        // Evaluated each time it is asked, so it follows the current contents of missingFiles.
        return () -> !missingFiles.isEmpty();
    }

    public DocumentModules getModules() {
        return () -> expressionFunctions;
    }

    /** The document's values by the names label expressions read them under, read when asked for. */
    public Object getExpressionRoot() {
        // entrySet builds a new two-entry map on every call, so the names match the undo state at
        // the moment of reading. Map.of rejects null values, and both name methods always return a
        // string, at least an empty one.
        return new java.util.AbstractMap<String, Object>() {
            @Override
            public java.util.Set<Entry<String, Object>> entrySet() {
                return java.util.Map.<String, Object>of("undo_operation_name", getUndoOperationName(),
                        "redo_operation_name", getRedoOperationName()).entrySet();
            }
        };
    }

    /** The name of the operation an undo takes back: that of the last recorded change; empty when there is none. */
    public String getUndoOperationName() {
        return operationName(com.drarovan.ramona.core.ChangeContext.getRecordedChanges());
    }

    /**
     * The name of the operation a redo makes again, as its undo named it: that of the last change of
     * the edit, which stands first of the edit's changes among the undone ones.
     */
    public String getRedoOperationName() {
        // The undone changes are searched from the end back to the first change of the newest
        // undone edit.
        java.util.List<com.drarovan.ramona.core.ChangeContext.Change> changes = com.drarovan.ramona.core.ChangeContext.getUndoneChanges();
        // An empty list gives -1, which skips the loop and makes subList(0, 0) empty, so the name
        // is an empty string.
        int last = changes.size() - 1;
        // Steps back while the previous change has the same nonzero edit; changes with edit 0 are
        // never grouped. For example, edits [1, 2, 2] start at last = 2. Changes 1 and 2 share
        // edit 2, so last becomes 1. Change 0 has edit 1, so the loop stops, and subList(0, 2)
        // ends at index 1, whose change names the redo.
        while (last > 0 && changes.get(last).getEdit() != 0 && changes.get(last - 1).getEdit() == changes.get(last).getEdit())
            last--;
        return operationName(changes.subList(0, last + 1));
    }

    /**
     * The name of the last change: an insertion or a deletion names its item, a parameter's value
     * the parameter, another change the member it changes.
     */
    private static String operationName(java.util.List<com.drarovan.ramona.core.ChangeContext.Change> changes) {
        if (changes.isEmpty()) {
            return "";
        }
        // Only the last change in the list decides the name; earlier ones are ignored.
        com.drarovan.ramona.core.ChangeContext.Change change = changes.get(changes.size() - 1);
        // A non-negative index marks a change to a list. An item arriving as newValue is an
        // insert; otherwise oldValue holds the item that was deleted.
        if (change.index >= 0) {
            Object item = change.newValue != null ? change.newValue : change.oldValue;
            // Only tracks, groups and devices lend their names. Any other item, or one whose name
            // is null, becomes Item, as in Insert Item.
            Object name = item instanceof TrackModel ? ((TrackModel) item).getName()
                    : item instanceof GroupTrack ? ((GroupTrack) item).getName()
                    : item instanceof Device ? ((Device) item).getName() : null;
            return (change.newValue != null ? "Insert " : "Delete ") + (name != null ? name : "Item");
        }
        // Parameters are checked before members, so a parameter's own name wins over the name of
        // the feature that changed.
        if (change.object instanceof Parameter) {
            return "Change " + ((Parameter) change.object).getName();
        }
        String name = change.feature instanceof Member ? ((Member) change.feature).getName()
                : change.feature instanceof com.drarovan.ramona.core.ChangeContext.ValueAccess
                        ? ((com.drarovan.ramona.core.ChangeContext.ValueAccess) change.feature).getName() : null;
        // Underscores become spaces, so a feature named loop_start reads Change loop start. A
        // feature with no name known here gives Edit.
        return name != null ? "Change " + name.replace('_', ' ') : "Edit";
    }

    /** Undoes the last change of the document's objects. */
    public void undo() {
        // Nothing happens when the change context has nothing to undo.
        if (com.drarovan.ramona.core.ChangeContext.canUndo()) {
            com.drarovan.ramona.core.ChangeContext.undoLast();
        }
    }

    public void redo() {
        // Nothing happens when the change context has nothing to redo.
        if (com.drarovan.ramona.core.ChangeContext.canRedo()) {
            com.drarovan.ramona.core.ChangeContext.redoLast();
        }
    }

    /** Kept here so that the weakly held listener lives as long as the document. */
    private final Runnable undoListener = this::updateUndoState;

    {
        // Must come after the undoListener field, because Java runs field initializers and
        // instance blocks in text order; any earlier, the field would still be null when it is
        // registered.
        com.drarovan.ramona.core.ChangeContext.addUndoListener(undoListener);
    }

    public void updateUndoState() {
        // Reads both flags fresh from the change context on each call, so a call after any undo,
        // redo or new change brings both values up to date.
        undoAvailable.set(com.drarovan.ramona.core.ChangeContext.canUndo());
        redoAvailable.set(com.drarovan.ramona.core.ChangeContext.canRedo());
    }

    public com.drarovan.ramona.core.BooleanValue undoAvailable() {
        return undoAvailable;
    }

    public com.drarovan.ramona.core.BooleanValue redoAvailable() {
        return redoAvailable;
    }

    /** A document is exported through the engine, so it can be exported while the engine runs it. */
    public com.drarovan.ramona.core.BooleanValue getExportCondition() {
        // The same value as the engine's active condition, so export becomes possible once
        // activate has run.
        return engineActive;
    }

    public void octaveDown() {
        // No range is checked here; each call moves the octave by one, for example from 0 down to
        // -1.
        Widget.Property<Integer> octave = uiState.getNoteInputSettings().getOctave();
        octave.set(octave.get() - 1);
    }

    public void octaveUp() {
        Widget.Property<Integer> octave = uiState.getNoteInputSettings().getOctave();
        octave.set(octave.get() + 1);
    }

    public DropHandler getDropHandler() {
        return dropHandler;
    }

    public Session getSession() {
        return session;
    }

    /** The arrangement: its loop, and the command that ends an automation override. */
    public Arrangement getArrangement() {
        return new Arrangement() {
            public com.drarovan.ramona.core.Command getAbortOverrideCommand() {
                return new com.drarovan.ramona.core.Command() {
                    public String getName() {
                        return "Abort Automation Override";
                    }

                    public void execute() {
                        automationOverride.set(false);
                    }
                };
            }

            public Loop getLoop() {
                // Each Loop handed out is a new lambda over the one loopRegion, so all of them see
                // the region that the loop fields read and store.
                return () -> loopRegion;
            }

            public com.drarovan.ramona.core.DoubleControl getPositionModel() {
                // Hands out the transport's own play position control.
                return transport.getPlayPosition();
            }

            public Timeline getTimeline() {
                // Goes through getRootGroup, so asking for the timeline creates the root group if
                // it does not exist yet.
                return getRootGroup().getTimeline();
            }
        };
    }

    public ViewState getViewState() {
        return viewState;
    }

    /** The views' state: layered editing is off until it is switched on. */
    private final ViewState viewState = new ViewState() {
        // One property for the life of the document, shared by every caller of getViewState.
        private final Widget.Property<Boolean> layeredEditing = new Widget.Property<>(false, null);

        public BooleanSetting getRecordEnabled() {
            return null;
        }

        public Widget.Property<Boolean> getLayeredEditing() {
            return layeredEditing;
        }
    };

    /** Recording writes automation while automation write is on, and clips while the transport records. */
    public RecordMode getRecordMode() {
        return new RecordMode() {
            public boolean isAutomationRecording() {
                // Read on each call, so the mode follows the transport's automation-write and
                // record switches as they change.
                return transport.getAutomationWrite().getValue();
            }

            public boolean isClipRecording() {
                return transport.getRecord().getValue();
            }
        };
    }

    public ViewSettings getViewSettings() {
        // Built anew on each call, but always over the same follow values and active view, so a
        // change made through one object shows through every other.
        return new ViewSettings() {
            public FollowSettings getFollowSettings() {
                return new FollowSettings() {
                    public com.drarovan.ramona.core.BooleanValue getFollowPlayback() {
                        return followPlayback;
                    }

                    public AutomationFollow getAutomation() {
                        return () -> followAutomation;
                    }
                };
            }

            public Widget.Property<Object> getActiveView() {
                return activeView;
            }
        };
    }

    public com.drarovan.ramona.core.BooleanValue getEnabled() {
        return enabled;
    }

    public com.drarovan.ramona.core.BooleanValue getTransportEnabled() {
        return engineActive;
    }

    public com.drarovan.ramona.core.BooleanValue getAutomationOverride() {
        return automationOverride;
    }

    public com.drarovan.ramona.core.BooleanValue getAutomationWriteHint() {
        return automationWriteHint;
    }

    public Action getFollowPlaybackAction() {
        return followPlaybackAction;
    }

    public Action getAutomationFollowAction() {
        return automationFollowAction;
    }

    public com.drarovan.ramona.core.NumberValue getDspLoad() {
        return dspLoad;
    }

    public com.drarovan.ramona.core.NumberValue getInputLevel() {
        return inputLevel;
    }

    public com.drarovan.ramona.core.NumberValue getInputPeak() {
        return inputPeak;
    }

    public com.drarovan.ramona.core.NumberValue getOutputLevel() {
        return outputLevel;
    }

    public com.drarovan.ramona.core.NumberValue getOutputPeak() {
        return outputPeak;
    }

    /** The note inputs a track's routing can take its notes from. */
    private final com.drarovan.flt.prefs.HardwarePort defaultNoteInput =
            new com.drarovan.flt.prefs.HardwarePort("All inputs", "default", 0, 1, "note");
    private final com.drarovan.flt.prefs.HardwarePort keyboardNoteInput =
            new com.drarovan.flt.prefs.HardwarePort("Computer keyboard", "keyboard", 0, 1, "note");
    private final com.drarovan.flt.prefs.HardwarePort virtualNoteInput =
            new com.drarovan.flt.prefs.HardwarePort("Virtual keyboard", "virtual", 0, 1, "note");

    public com.drarovan.flt.prefs.HardwarePort getDefaultNoteInput() {
        return defaultNoteInput;
    }

    public com.drarovan.flt.prefs.HardwarePort getKeyboardNoteInput() {
        return keyboardNoteInput;
    }

    public com.drarovan.flt.prefs.HardwarePort getVirtualNoteInput() {
        return virtualNoteInput;
    }

    public com.drarovan.flt.document.core.iface.TrackGroup getRootTrackGroup() {
        return getRootGroup();
    }

    /** The song's texts (title, artist, ...), each kept under its name and undone under it. */
    private final java.util.Map<String, Object> metadataValues = new java.util.HashMap<>();

    /**
     * computeIfAbsent makes the property only once per name. Its access reads and writes
     * metadataValues under that same name, so a title set through getTitle is what the title field
     * writes and what putMetaData copies.
     */
    private com.drarovan.ramona.core.TextProperty text(String name) {
        return metadata.computeIfAbsent(name, n -> new com.drarovan.ramona.core.TextProperty(this,
                com.drarovan.ramona.core.ChangeContext.<ProjectDocument, Object>access(n, d -> d.metadataValues.get(n),
                        (d, v) -> d.metadataValues.put(n, v))));
    }

    public com.drarovan.ramona.core.TextProperty getTitle() {
        return text("title");
    }

    public com.drarovan.ramona.core.TextProperty getArtist() {
        return text("artist");
    }

    public com.drarovan.ramona.core.TextProperty getOriginalArtist() {
        return text("original_artist");
    }

    public com.drarovan.ramona.core.TextProperty getAlbum() {
        return text("album");
    }

    public com.drarovan.ramona.core.TextProperty getWriter() {
        return text("writer");
    }

    public com.drarovan.ramona.core.TextProperty getProducer() {
        return text("producer");
    }

    public com.drarovan.ramona.core.TextProperty getYear() {
        return text("year");
    }

    public com.drarovan.ramona.core.TextProperty getGenre() {
        return text("genre");
    }

    public com.drarovan.ramona.core.TextProperty getCopyright() {
        return text("copyright");
    }

    public com.drarovan.ramona.core.TextProperty getComments() {
        return text("comments");
    }

    private final GrooveAtoms grooveAtoms = new GrooveAtoms();

    /**
     * The document serves as its own project.
     */
    public com.drarovan.flt.document.core.iface.Project getProject() {
        return this;
    }

    public GrooveAtoms getGrooveAtoms() {
        return grooveAtoms;
    }

    /** A project not yet saved is untitled and kept in the user's home directory; a saved one is named and kept by its file. */
    private final String name = "Untitled";
    /**
     * Takes the user.home system property when the document is made, and is used only while no
     * file is set.
     */
    private final ProjectLocation location = new ProjectLocation(new java.io.File(System.getProperty("user.home")));
    /**
     * Null until setFile; once it is set, getName and getLocation derive from it.
     */
    private java.io.File file;

    public String getName() {
        // Strips only a trailing .flt: song.flt gives song, while song.flt.bak stays as it is.
        return file == null ? name : file.getName().replaceFirst("\\.flt$", "");
    }

    public ProjectLocation getLocation() {
        // The file is made absolute first, so a bare file name still has a parent folder; a new
        // ProjectLocation is made on every call.
        return file == null ? location : new ProjectLocation(file.getAbsoluteFile().getParentFile());
    }

    /** The file the project was opened from or saved to, as its window has it. */
    void setFile(java.io.File file) {
        this.file = file;
    }

    public ProjectSettings getDocumentSettings() {
        return getSettings();
    }

    /** The document is the root of its own tree of objects. */
    public Object getRootNode() {
        return this;
    }

    private final FileRegistry fileRegistry = new FileRegistry();
    private final DocumentLimits limits = new DocumentLimits();
    /**
     * A LinkedHashSet, so tags keep the order they were added in.
     */
    private final java.util.Set<Object> tags = new java.util.LinkedHashSet<>();
    private String creator = "";

    public FileRegistry getFileRegistry() {
        return fileRegistry;
    }

    /** Whether the document goes past the limits of the licence, as LimitChecker last found. */
    public DocumentLimits getLimits() {
        return limits;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public java.util.Set<Object> getTags() {
        return tags;
    }

    /** The document's tags become these. */
    public void assignTags(java.util.Set tags) {
        // Clearing first leaves exactly the given tags, in the given set's iteration order.
        this.tags.clear();
        this.tags.addAll(tags);
    }

    /** Puts the document's own metadata (its song texts that are set) into the map. */
    public void putMetaData(java.util.Map metaData) {
        // Texts that are null are left out, and a key already in the map is overwritten with the
        // document's text.
        for (java.util.Map.Entry<String, Object> entry : metadataValues.entrySet()) {
            if (entry.getValue() != null) {
                metaData.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Keeps the state of the devices with the document before it is written; the engine that runs
     * them plays nothing, so they hold no state of their own beyond their settings. The callback
     * runs once they are kept.
     */
    public void storeDevices(java.util.List devices, Runnable done) {
        // Each call replaces the kept list, so only the latest devices are held. done runs at once
        // on the calling thread, and a null done is allowed.
        storedDevices.clear();
        storedDevices.addAll(devices);
        if (done != null) {
            done.run();
        }
    }

    private final java.util.List<Object> storedDevices = new java.util.ArrayList<>();

    /** Hands the render to the audio engine. */
    public void exportAudio(java.util.List<AudioTrack> tracks, String[] paths, double start, double end,
            TapPoint tapPoint, SampleFormat format, boolean dither) {
        // Every argument is passed on unchanged to the shared audio engine instance, which does
        // the render.
        AudioEngine.getInstance().render(tracks, paths, start, end, tapPoint, format, dither);
    }

    /**
     * The state of the document's window: the selected track of the root group, how notes are put
     * in, the selection mode, the edit and view modes, what is shown, and its listeners.
     */
    static final class DocumentUiStateImpl implements DocumentUiState, TrackSelection,
            com.drarovan.flt.document.core.iface.TrackSelection, com.drarovan.flt.document.core.iface.TrackInserter {
        private final ProjectDocument document;
        private final NoteInputSettings noteInputSettings = new NoteInputSettings();
        private final ToggleSetting cueMarkerVisibility = new ToggleSetting();
        private final ToggleSetting clipLauncherVisibility = new ToggleSetting();
        private final Widget.Property<Object> editMode = new Widget.Property<>(null, null);
        private final Widget.Property<Object> viewMode = new Widget.Property<>(null, null);
        /**
         * Listeners run in the order they were added; a listener added twice runs twice, and
         * removeListener drops only the first occurrence.
         */
        private final java.util.List<UiStateListener> listeners = new java.util.ArrayList<>();
        /**
         * Set by changed() to this state while a track is selected, and to null otherwise.
         */
        private final Widget.Property<com.drarovan.flt.document.core.iface.TrackSelection> selectedTracks =
                new Widget.Property<>(null, null);
        private final Widget.Property<TrackEntry> focusedTrack = new Widget.Property<>(null, null);
        private final Widget.Property<Object> selectedObject = new Widget.Property<>(null, null);
        /**
         * Starts in object mode; setSelectionMode notifies the listeners.
         */
        private SelectionMode selectionMode = SelectionMode.OBJECT;
        /**
         * The index of the selected track among the root group's tracks; a negative value means
         * none is selected.
         */
        private int selected = -1;
        /**
         * Always an immutable list; selectEvents replaces it with a copy.
         */
        private java.util.List<?> selectedEvents = java.util.List.of();

        DocumentUiStateImpl(ProjectDocument document) {
            this.document = document;
        }

        /** The selected track stays selected as tracks are inserted or taken away (by an edit, undo or redo); once it is gone none is. */
        final ListChangeHandler keepSelection = new ListChangeHandler() {
            @Override
            public void insertedItems(ObservableList list, int index, int count) {
                // For example, with track 3 selected, inserting two tracks at index 1 moves the
                // selection to 5. An insert after the selected track leaves it where it is.
                if (selected >= index) {
                    select(selected + count);
                }
            }

            @Override
            public void removedItems(ObservableList list, int index, int count) {
                // For example, with track 3 selected, removing two tracks at index 0 moves the
                // selection to 1. Removing two at index 2 takes out track 3 itself, so nothing is
                // selected.
                if (selected >= index) {
                    select(selected >= index + count ? selected - count : -1);
                }
            }

            // Other list changes leave the selection as it is.
            @Override
            protected void onListChanged(ObservableList list) {
            }
        };

        public TrackSelection getTrackSelection() {
            return this;
        }

        public NoteInputSettings getNoteInputSettings() {
            return noteInputSettings;
        }

        public com.drarovan.flt.document.core.iface.TrackInserter getTrackInserter() {
            return this;
        }

        public ToggleSetting getCueMarkerVisibility() {
            return cueMarkerVisibility;
        }

        public ToggleSetting getClipLauncherVisibility() {
            return clipLauncherVisibility;
        }

        public Widget.Property<Object> getEditMode() {
            return editMode;
        }

        public Widget.Property<Object> getViewMode() {
            return viewMode;
        }

        public SelectionMode getSelectionMode() {
            return selectionMode;
        }

        public void selectEvents(java.util.List<?> events) {
            // List.copyOf keeps later changes by the caller out of the selection, and throws
            // NullPointerException for a null list or a null event.
            selectedEvents = java.util.List.copyOf(events);
            changed();
        }

        public java.util.List<?> getSelectedEvents() {
            return selectedEvents;
        }

        public void setSelectionMode(SelectionMode mode) {
            selectionMode = mode;
            changed();
        }

        public void addListener(UiStateListener listener) {
            listeners.add(listener);
        }

        public void removeListener(UiStateListener listener) {
            listeners.remove(listener);
        }

        private void changed() {
            // Updates the selected-tracks property before the listeners run, so they can read it.
            selectedTracks.set(selected >= 0 ? this : null);
            // Iterates over a copy, so a listener may add or remove listeners while being
            // notified.
            for (UiStateListener listener : new java.util.ArrayList<>(listeners)) {
                listener.uiStateChanged(this);
            }
        }

        private GroupTrack tracks() {
            return document.getRootGroup();
        }

        /** The selected track; a selected group gives its own track. */
        public Track getSelectedTrack() {
            // The index is checked against the current track count, so an index past the end gives
            // null rather than an exception.
            Object track = selected >= 0 && selected < tracks().getTrackCount() ? tracks().getTrack(selected) : null;
            // A group is reported as its own track model, so callers always get a Track or null.
            return track instanceof GroupTrack ? ((GroupTrack) track).getTrackModel() : track instanceof Track ? (Track) track : null;
        }

        /** Selects the track of the index; an index past the tracks selects none. Each track's flag follows. */
        public void select(int index) {
            // An index past the end becomes -1; a negative index is kept as given and reads as no
            // selection.
            selected = index < tracks().getTrackCount() ? index : -1;
            // Sets every entry's flag, so only the selected entry is on and every other one is
            // switched off.
            for (Object track : tracks().getEntries()) {
                if (track instanceof Track) {
                    ((Track) track).getSelection().selectedValue().set(track == getSelectedTrack());
                } else if (track instanceof GroupTrack) {
                    ((GroupTrack) track).getTrackModel().getSelection().selectedValue().set(tracks().indexOf(track) == selected);
                }
            }
            // Listeners are notified only after all the flags are set.
            changed();
        }

        /** The selection holds one track at most, so only index 0 is in it. */
        public com.drarovan.flt.document.core.iface.TrackEntry getTrack(int index) {
            // With a selection the only valid index is 0; without one, every index throws
            // IndexOutOfBoundsException. Index 0 returns the selected track.
            java.util.Objects.checkIndex(index, selected >= 0 ? 1 : 0);
            return (com.drarovan.flt.document.core.iface.TrackEntry) tracks().getTrack(selected);
        }

        /** Selects the container among the root group's tracks; one that is not there selects none. */
        public void selectContainer(com.drarovan.flt.document.core.iface.TrackContainer container) {
            // indexOf gives -1 for a container that is not in the root group, which select keeps
            // as no selection.
            select(tracks().getEntries().indexOf(container));
        }

        public Widget.Property<com.drarovan.flt.document.core.iface.TrackSelection> getSelectedTracks() {
            return selectedTracks;
        }

        public Widget.Property<TrackEntry> getFocusedTrack() {
            return focusedTrack;
        }

        public com.drarovan.flt.document.core.iface.ObjectSelection getObjectSelection() {
            // Selecting an object just stores it in selectedObject through the property's set
            // method.
            return selectedObject::set;
        }

        public void selectNext() {
            // With nothing selected (-1), this selects index 0; at the last track it does nothing.
            if (selected + 1 < tracks().getTrackCount()) {
                select(selected + 1);
            }
        }

        public void selectPrevious() {
            // Does nothing at index 0 or when nothing is selected.
            if (selected > 0) {
                select(selected - 1);
            }
        }

        /** Switches the selected track's mute, solo or arm switch; a selection that is no track has none. */
        private void toggle(java.util.function.Function<ChannelStrip, Parameter> value) {
            Track track = getSelectedTrack();
            if (track != null) {
                // The getter passed in picks the switch, so the same code serves mute, solo and
                // arm.
                Parameter on = value.apply(track.getChannelStrip());
                // Sets 0.0 when the switch reads as on and 1.0 otherwise.
                on.setValue(ButtonBinding.isOn(on) ? 0.0 : 1.0);
            }
        }

        public void toggleMute() {
            toggle(ChannelStrip::getMute);
        }

        public void toggleSolo() {
            toggle(ChannelStrip::getSolo);
        }

        public void toggleArm() {
            toggle(ChannelStrip::getRecordArm);
        }

        /** Inserts a track of the note input's kind at the index and selects it, as one edit that undo takes back. */
        public void insertTrack(int index, TrackSelection selection) {
            // Everything inside the lambda is one edit, so a single undo removes the new track.
            // The track type is read inside it, from the note input settings as they are at the
            // time of the call.
            EventModel.edit(document, () -> {
                TrackType type = noteInputSettings.getTrackType();
                Object track;
                // A group is made through the root group's createGroup. Any other type becomes a
                // TrackModel with a new DeviceChain as its child. Both take the type's name.
                if (type == TrackType.GROUP) {
                    GroupTrack group = tracks().createGroup();
                    group.setName(type.getName());
                    track = group;
                } else {
                    TrackModel model = new TrackModel();
                    model.setName(type.getName());
                    model.setTrackType(type);
                    model.adoptChild(new DeviceChain());
                    track = model;
                }
                // The keepSelection handler may shift the old selection during this insert;
                // select(index) below then replaces it.
                tracks().insertTrack(index, track);
            });
            // Runs after the edit has finished, so the new track is already in the list when it is
            // selected.
            select(index);
        }
    }
}
