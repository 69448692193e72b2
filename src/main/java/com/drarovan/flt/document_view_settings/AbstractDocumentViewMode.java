/*
 * Holds one document view mode's state in fields that are read and written through static value
 * accessors, which tie each undo record to a getter and setter pair. Each public setter compares
 * first, records the change while the old value is still in place, stores the new value and then,
 * for the name and the index, passes the new and old values to listeners. The mode settings live
 * in a list made on first insertion that returns to null when cleared, so every reader treats null
 * as empty. Subclasses set the starting state through initFrom and react to a new selection by
 * overriding onNodeSelected.
 */
package com.drarovan.flt.document_view_settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.IntValue;
import com.drarovan.ramona.core.ListPropertyRef;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.StringValue;

import unnamed.FieldDescriptor;
import unnamed.ListElement;
import unnamed.ListListener;
import unnamed.ListListenerList;
import unnamed.ModeEntry;
import unnamed.ObjectClass;
import unnamed.PanelLayout;
import unnamed.ParentRef;
import unnamed.SettingsItem;
import unnamed.ValueListener;
import unnamed.ValueListenerList;
import unnamed.ViewMode;

/**
 * The view mode selection of one document type: the document's key, the selected mode with its
 * index and name, the primary mode to fall back to, the applied mode and panel layout, and the mode
 * settings. Each change is recorded for undo; changes of the name, the index and the mode settings
 * are also told to their listeners.
 */
public abstract class AbstractDocumentViewMode extends CoreObject implements ListElement {
    /**
     * Each accessor pairs a getter with the setter that applies a recorded value; SELECTED casts
     * the node back to ModeEntry before calling select.
     */
    static final ValueAccess NAME = access(AbstractDocumentViewMode::getName, AbstractDocumentViewMode::setName);
    static final ValueAccess INDEX = access(AbstractDocumentViewMode::getSelectedIndex, AbstractDocumentViewMode::selectIndex);
    static final ValueAccess SELECTED = access((AbstractDocumentViewMode m) -> m.selectedNode,
            (AbstractDocumentViewMode m, ViewMode node) -> m.select((ModeEntry) node));
    static final ValueAccess MODE = access(AbstractDocumentViewMode::getMode, AbstractDocumentViewMode::assignMode);
    static final ValueAccess LAYOUT = access(AbstractDocumentViewMode::getLayout, AbstractDocumentViewMode::assignLayout);
    /**
     * The insertion, clear and list-listener calls all pass this key, so they all address the same
     * list member.
     */
    static final Object MODES = "mode_settings";

    protected String documentKey;
    protected String name;
    protected int index;
    protected boolean editable;
    protected ViewMode selectedNode;
    protected ViewMode fallbackNode;
    protected ViewMode mode;
    protected PanelLayout layout;
    /** The mode settings, in order. */
    protected List modeSettings;
    protected final ModeId modeId = new ModeId();
    private final ValueListenerList nameListeners = new ValueListenerList();
    private final ValueListenerList indexListeners = new ValueListenerList();
    private final ListListenerList modeListeners = new ListListenerList();

    /** The id of a view mode selection, kept when it is copied. */
    public static class ModeId {
        /**
         * Each instance starts with a new random UUID, and setId can overwrite it with another id.
         */
        private String id = UUID.randomUUID().toString();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Sets the starting state directly, so nothing is recorded for undo and no listener is told.
     */
    protected final void initFrom(String documentKey, String name, int index, ViewMode node, boolean editable) {
        this.documentKey = documentKey;
        this.name = name;
        this.index = index;
        this.selectedNode = node;
        this.editable = editable;
    }

    @Override
    public ObjectClass getObjectClass() {
        // Every mode reports the shared mode class from the settings root.
        return DocumentViewSettingsRoot.getModeParams();
    }

    /** The class that describes the node is its object type, which it is read and written by. */
    @Override
    public unnamed.ContextHolder getContextHolder() {
        return getObjectClass();
    }

    /** The key of the document type, the one the mode is stored under. */
    public String getPath() {
        return documentKey;
    }

    /** Links the mode to the settings node holding it under the member; null, null detaches it. */
    public void setParent(FieldDescriptor feature, CoreObject owner) {
        setBackLink(feature, owner);
    }

    public String getId() {
        return modeId.getId();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Objects.equals treats two nulls as equal, so renaming null to null does nothing.
        if (!Objects.equals(name, this.name)) {
            String old = this.name;
            // Recorded while this.name still holds the old value; old was captured first so that
            // listeners still get it after the field changes.
            recordStringChange(NAME, this, name);
            this.name = name;
            // Listeners receive a new name handle each time, followed by the new value and the old
            // one.
            nameListeners.fireValueChanged(getHandle(), name, old);
        }
    }

    /**
     * setLabel and setText both go through setName, so they record changes and tell listeners in
     * the same way.
     */
    public void setLabel(String name) {
        setName(name);
    }

    public void setText(String name) {
        setName(name);
    }

    /** A hinted name is taken only while the mode has none; a default one is stored with no record. */
    public void setValueCheckpoint(unnamed.ValueContext hint) {
        if (name == null) {
            setName((String) hint.getValue());
        }
    }

    public void setDefaultValue(unnamed.ValueContext value) {
        // Unlike setName, this tells no name listener, so views that hold the old name are not
        // refreshed here.
        name = (String) value.getValue();
    }

    public StringValue getNameVar() {
        return getHandle();
    }

    public StringValue getHandle() {
        return new StringValue(this, NAME);
    }

    public void addNameListener(ValueListener listener) {
        nameListeners.addListener(listener);
    }

    public void removeNameListener(ValueListener listener) {
        nameListeners.removeListener(listener);
    }

    public int getSelectedIndex() {
        return index;
    }

    public void selectIndex(int index) {
        // Plain int comparison: selecting the current index again records nothing and tells no
        // one.
        if (index != this.index) {
            int old = this.index;
            recordIntChange(INDEX, this, index);
            this.index = index;
            // Example: moving from 2 to 5 records the change, stores 5 and tells listeners new 5,
            // old 2.
            indexListeners.fireValueChanged(getIndexValue(), index, old);
        }
    }

    public IntValue getIndexValue() {
        return new IntValue(this, INDEX);
    }

    public void addIndexListener(ValueListener listener) {
        indexListeners.addListener(listener);
    }

    public void removeIndexListener(ValueListener listener) {
        indexListeners.removeListener(listener);
    }

    /** Selects the mode; a new selection is told to onNodeSelected. */
    protected void select(ModeEntry entry) {
        // The entry must be a ViewMode; any other ModeEntry fails this cast with a
        // ClassCastException.
        ViewMode node = (ViewMode) entry;
        // Compared by identity, so an equal but separate node still counts as a new selection.
        if (node != selectedNode) {
            recordChange(SELECTED, this, node);
            selectedNode = node;
            // The hook runs after the field is updated, so an override already sees the new node
            // in selectedNode.
            onNodeSelected(node);
        }
    }

    protected void onNodeSelected(ViewMode newValue) {
    }

    /** Keeps the primary mode last shown, the one a secondary mode falls back to. */
    protected void ensureVisible(ModeEntry entry) {
        // Stored with no undo record and no listener call, unlike the other mode fields.
        fallbackNode = (ViewMode) entry;
    }

    public ViewMode getMode() {
        return mode;
    }

    public void assignMode(ViewMode mode) {
        // Compared by identity as for the selection; the mode has no listener list, so the undo
        // record is the only trace of the change.
        if (mode != this.mode) {
            recordChange(MODE, this, mode);
            this.mode = mode;
        }
    }

    public void attachMode(unnamed.ViewModeImpl mode) {
        assignMode(mode);
    }

    /** A hinted mode is taken only while none is applied; a default one is stored with no record. */
    public void getLayoutCheckpoint(unnamed.ValueContext hint) {
        if (mode == null) {
            assignMode((ViewMode) hint.getValue());
        }
    }

    public void getLayoutDefault(unnamed.ValueContext value) {
        // Overwrites any mode already applied, whereas the checkpoint method above only fills an
        // empty one.
        mode = (ViewMode) value.getValue();
    }

    public ReferenceValue createModeView() {
        return new ReferenceValue(this, MODE);
    }

    public PanelLayout getLayout() {
        return layout;
    }

    public void assignLayout(PanelLayout layout) {
        // Follows the same pattern as assignMode: an identity check, an undo record and no
        // listeners.
        if (layout != this.layout) {
            recordChange(LAYOUT, this, layout);
            this.layout = layout;
        }
    }

    public void attachLayout(unnamed.PanelLayoutImpl layout) {
        assignLayout(layout);
    }

    /** A hinted layout is taken only while none is applied; a default one is stored with no record. */
    public void setLayoutHint(unnamed.ValueContext hint) {
        if (layout == null) {
            assignLayout((PanelLayout) hint.getValue());
        }
    }

    public void setLayoutDefault(unnamed.ValueContext value) {
        // Overwrites any layout already set, whereas setLayoutHint only fills an empty one.
        layout = (PanelLayout) value.getValue();
    }

    public ReferenceValue getLayoutView() {
        return new ReferenceValue(this, LAYOUT);
    }

    public int getModeCount() {
        // A null list counts as no modes, so this returns 0 before the first insertion and after
        // clearModes.
        return modeSettings == null ? 0 : modeSettings.size();
    }

    public ViewSettings getModeAt(int index) {
        // The index must be below getModeCount; with no modes the list is null and the call
        // throws.
        return (ViewSettings) modeSettings.get(index);
    }

    public List getModes() {
        // Callers get a read-only view, so changes have to go through insertMode and clearModes to
        // be recorded and announced.
        return modeSettings == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(modeSettings);
    }

    public int indexOfChild(SettingsItem settings) {
        // Returns -1 when the settings are absent, including when no list exists yet.
        return modeSettings == null ? -1 : modeSettings.indexOf(settings);
    }

    public com.drarovan.ramona.core.ObjectListValue getModeHolder() {
        return new com.drarovan.ramona.core.ObjectListValue(this, MODES);
    }

    public void insertMode(ViewSettings settings, int index) {
        if (modeSettings == null) {
            // The list is created on first insertion because clearModes sets it back to null.
            modeSettings = new ArrayList();
        }
        // The insertion is recorded before the list changes; index must lie between 0 and the
        // current count.
        recordInsertion(MODES, this, settings, index);
        modeSettings.add(index, settings);
        // The settings get this mode as their owner, with no member given.
        settings.setParent(null, this);
        // Listeners hear of a one-item insertion, so inserting at 0 reports position 0 and count
        // 1.
        modeListeners.fireInserted(new ListPropertyRef(this, MODES), index, 1);
    }

    /** Inserts the settings, unless unique is set and they are in the list already. */
    public void insertMode(ViewSettings settings, int index, boolean unique) {
        // With unique false the settings are added even if already present, so the same object can
        // appear twice.
        if (!unique || indexOfChild(settings) < 0) {
            insertMode(settings, index);
        }
    }

    public void clearModes() {
        // An empty or absent list returns early, so clearing twice records only once.
        if (getModeCount() > 0) {
            recordClear(MODES, this);
            // The removal is announced while the list still holds the settings; with three modes
            // listeners hear index 0, count 3.
            modeListeners.fireRemoved(new ListPropertyRef(this, MODES), 0, modeSettings.size());
            // Each settings object is detached from this mode before the list is dropped.
            for (Object settings : modeSettings) {
                ((ChangeContext) settings).setParent(null, null);
            }
            // Dropping the list rather than emptying it puts the object back in the no-list state
            // that every reader treats as empty.
            modeSettings = null;
        }
    }

    public void addChildListener(ListListener listener) {
        modeListeners.addListener(new ListPropertyRef(this, MODES), listener);
    }

    public void removeChildListener(ListListener listener) {
        modeListeners.removeListener(new ListPropertyRef(this, MODES), listener);
    }
}
