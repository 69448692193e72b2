/*
 * Holds the common state of a document parameter and sends every edit through one pipeline. The
 * state is a set of strings, visible and editable flags, a kind that has no setter, a child list
 * and a parent. A public setter asks EditRecorder for a recorder for this object, records the
 * change against a freshly built path object, and calls the overridable assign step, which calls
 * the change step, and then commits. The change step skips equal values; otherwise it records the
 * edit, stores the field, runs a hook and notifies listeners. Listener lists live in static maps
 * keyed by parameter instance, and every path and change method depends on getContext(), which
 * throws unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ParameterItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ParameterBase
        extends DocumentObject
        implements ParameterInfo {

    /**
     * Leaves every field at its declared default: empty strings, visible false, editable true,
     * STRONG status, no parent and no child list.
     */
    protected ParameterBase() {
    }

    /**
     * A parameter that is a property of its owners: its name and key, the strength its values are
     * held with, whether they are transient and whether it is editable. The flags are the
     * subclass's own and are not kept here.
     */
    protected ParameterBase(String name, int flags, ReferenceStrength status, String key, boolean isTransient,
            boolean isEditable) {
        // Only name, key, status, transient and editable are set; title, description and the other
        // strings stay empty and kind keeps its default. The fields are written directly, so
        // nothing is recorded and no listener hears of these values.
        this.name = name;
        this.key = key;
        this.status = status;
        this.transientValues = isTransient;
        editable = isEditable;
    }

    /** The strength the values are held with: STRONG attaches each value to its owner. */
    private ReferenceStrength status = ReferenceStrength.STRONG;
    /**
     * Read by isTransient(); false unless the six-argument constructor sets it, and no method here
     * changes it afterwards.
     */
    private boolean transientValues;

    public ReferenceStrength getStatus() {
        return status;
    }

    public boolean isTransient() {
        return transientValues;
    }


    /**
     * Seeds most fields at once by writing them directly, so nothing is recorded, no hook runs and
     * any listener already attached misses the change. Label, comment, tooltip and short name are
     * left as they were. A null parent leaves the current parent in place rather than clearing it;
     * for example, a first call with parent P and a second with null still leaves getParent()
     * returning P.
     */
    protected final void initFields(
            String name, String title, String description, String unit, unnamed.ChannelMode kind, String key,
            boolean visible, boolean isEditable, ParentObject parent) {

        this.name = name;
        this.title = title;
        this.description = description;
        this.unit = unit;
        this.kind = kind;
        this.key = key;
        this.visible = visible;
        editable = isEditable;

        if (parent != null) {
            this.parent = parent;
        }
    }


    /**
     * The root object that getParameterRoot, getOwnerNode, getRootView and clone all return.
     */
    public abstract RootNode getRootNode();


    /**
     * The base version always throws IllegalStateException. Every path method, every change and
     * insert or remove method, and the owner accessors call it, so a subclass that does not
     * override it fails on its first edit or path request.
     */
    public ParameterContext getContext() {
        throw new IllegalStateException();
    }


    /**
     * Builds a new path object on each call, pairing this parameter with the context's name
     * property; setName hands it to the recorder and changeName hands it to listeners with each
     * event.
     */
    public com.drarovan.ramona.core.NameParameter namePath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().nameProperty());
    }


    @Override
    public String getName() {
        assert canAccess();
        return name;
    }

    @Override
    public final void setName(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(namePath(), value);
        }
        assignName(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    /**
     * Overridable step between the public setter and changeName; a subclass can intercept or
     * redirect a name assignment here while the setter keeps the recorder bracket around it.
     */
    protected void assignName(String value) {
        assert canAccess();

        changeName(value);
    }

    /**
     * Does nothing when value equals the current name, so calling changeName("a") twice yields one
     * recordStringChange, one hook call and one event. Otherwise the steps run in a fixed order:
     * record the new value, save the old one, store the field, run onNameChanged, then fire this
     * instance's listeners with path, new and old value. Hook and listeners therefore already see
     * the new name through getName(). With assertions off, a null value throws
     * NullPointerException at equals before anything changes.
     */
    protected void changeName(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(name)) {
            // Record change
            recordStringChange(getContext().nameProperty(), this, value);
            final String oldValue = name;
            // Assign field
            name = value;
            // onNameChanged hook
            onNameChanged(oldValue);
            // Signal listeners
            if (nameListeners != null) {
                final ListenerList l = (ListenerList) nameListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(namePath(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook that runs once the field holds the new name and before listeners fire; oldValue
     * is the name just replaced.
     */
    protected void onNameChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Creates the shared static map on first use, then the list for this instance on its first
     * listener, and appends to it; several parameters each keep their own list in the one map.
     */
    public void addNameListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (nameListeners == null) {
            nameListeners = new HashMap();
        }
        ListenerList l = (ListenerList) nameListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            nameListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes the listener, and once this instance's list is empty it removes the map entry, so
     * the static map no longer holds a reference to this parameter. Calling it on a parameter that
     * never had a listener trips the asserts; with assertions off it does nothing.
     */
    public void removeNameListener(ChangeListener listener) {
        assert canAccess();
        assert nameListeners != null;

        if (nameListeners != null) {
            ListenerList l = (ListenerList) nameListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Static, so one map serves every instance: each key is a parameter and each value its
     * ListenerList. Created lazily by addNameListener and never set back to null.
     */
    private static HashMap nameListeners;

    /**
     * changeName asserts non-null values, but the constructors and initFields store whatever they
     * are given.
     */
    protected String name = "";


    /**
     * New path object per call, pairing this parameter with the context's title property.
     */
    public com.drarovan.ramona.core.NameParameter titlePath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().titleProperty());
    }


    @Override
    public String getTitle() {
        assert canAccess();
        return title;
    }

    public final void setTitle(String value) {
        // Same recorder bracket as setName, with titlePath(); the recorder is still called when
        // the value equals the current title.
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(titlePath(), value);
        }
        assignTitle(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    /**
     * Overridable hand-off to changeTitle, run inside the setter's recorder bracket.
     */
    protected void assignTitle(String value) {
        assert canAccess();

        changeTitle(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName: record, save the old value, store, run
     * onTitleChanged, then fire with titlePath().
     */
    protected void changeTitle(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(title)) {
            // Record change
            recordStringChange(getContext().titleProperty(), this, value);
            final String oldValue = title;
            // Assign field
            title = value;
            // onTitleChanged hook
            onTitleChanged(oldValue);
            // Signal listeners
            if (titleListeners != null) {
                final ListenerList l = (ListenerList) titleListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(titlePath(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; runs after the title field is updated and before title listeners fire.
     */
    protected void onTitleChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Same lazy two-level set-up as addNameListener, using the static titleListeners map.
     */
    public void addTitleListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (titleListeners == null) {
            titleListeners = new HashMap();
        }
        ListenerList l = (ListenerList) titleListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            titleListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes this instance's entry from titleListeners when its last listener goes.
     */
    public void removeTitleListener(ChangeListener listener) {
        assert canAccess();
        assert titleListeners != null;

        if (titleListeners != null) {
            ListenerList l = (ListenerList) titleListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    titleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap titleListeners;

    /**
     * Set by initFields but by neither constructor.
     */
    protected String title = "";


    /**
     * New path object per call, pairing this parameter with the context's label property.
     */
    public com.drarovan.ramona.core.NameParameter labelPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().labelProperty());
    }


    /**
     * Unlike getName and getTitle, not marked as an override here.
     */
    public String getLabel() {
        assert canAccess();
        return label;
    }

    /**
     * Same recorder bracket as setName, with labelPath().
     */
    public final void setLabel(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(labelPath(), value);
        }
        assignLabel(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignLabel(String value) {
        assert canAccess();

        changeLabel(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName, recording under labelProperty() and firing
     * with labelPath().
     */
    protected void changeLabel(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(label)) {
            // Record change
            recordStringChange(getContext().labelProperty(), this, value);
            final String oldValue = label;
            // Assign field
            label = value;
            // onLabelChanged hook
            onLabelChanged(oldValue);
            // Signal listeners
            if (labelListeners != null) {
                final ListenerList l = (ListenerList) labelListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(labelPath(), value, oldValue);
                }
            }
        }
    }

    protected void onLabelChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Same lazy set-up as the other property listeners, using labelListeners.
     */
    public void addLabelListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (labelListeners == null) {
            labelListeners = new HashMap();
        }
        ListenerList l = (ListenerList) labelListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            labelListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the labelListeners entry for this instance when its list empties.
     */
    public void removeLabelListener(ChangeListener listener) {
        assert canAccess();
        assert labelListeners != null;

        if (labelListeners != null) {
            ListenerList l = (ListenerList) labelListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    private static HashMap labelListeners;

    /**
     * Set by neither constructor nor initFields, so it stays empty until a label assignment runs.
     */
    protected String label = "";


    /**
     * New path object per call, pairing this parameter with the context's description property.
     */
    public com.drarovan.ramona.core.NameParameter descriptionPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().descriptionProperty());
    }


    public String getDescription() {
        assert canAccess();
        return description;
    }

    /**
     * Same recorder bracket as setName, with descriptionPath().
     */
    public final void setDescription(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(descriptionPath(), value);
        }
        assignDescription(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignDescription(String value) {
        assert canAccess();

        changeDescription(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName; listeners get descriptionPath() with new
     * and old value.
     */
    protected void changeDescription(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(description)) {
            // Record change
            recordStringChange(getContext().descriptionProperty(), this, value);
            final String oldValue = description;
            // Assign field
            description = value;
            // onDescriptionChanged hook
            onDescriptionChanged(oldValue);
            // Signal listeners
            if (descriptionListeners != null) {
                final ListenerList l = (ListenerList) descriptionListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(descriptionPath(), value, oldValue);
                }
            }
        }
    }

    protected void onDescriptionChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates descriptionListeners and this instance's list, then adds the listener.
     */
    public void addDescriptionListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (descriptionListeners == null) {
            descriptionListeners = new HashMap();
        }
        ListenerList l = (ListenerList) descriptionListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            descriptionListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the descriptionListeners entry once this instance has no listeners left.
     */
    public void removeDescriptionListener(ChangeListener listener) {
        assert canAccess();
        assert descriptionListeners != null;

        if (descriptionListeners != null) {
            ListenerList l = (ListenerList) descriptionListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    private static HashMap descriptionListeners;

    /**
     * Set by initFields; the constructors leave it empty.
     */
    protected String description = "";


    /**
     * New path object per call, pairing this parameter with the context's unit property.
     */
    public com.drarovan.ramona.core.NameParameter unitPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().unitProperty());
    }


    public String getUnit() {
        assert canAccess();
        return unit;
    }

    /**
     * Same recorder bracket as setName, with unitPath().
     */
    public final void setUnit(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(unitPath(), value);
        }
        assignUnit(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignUnit(String value) {
        assert canAccess();

        changeUnit(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName, under unitProperty().
     */
    protected void changeUnit(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(unit)) {
            // Record change
            recordStringChange(getContext().unitProperty(), this, value);
            final String oldValue = unit;
            // Assign field
            unit = value;
            // onUnitChanged hook
            onUnitChanged(oldValue);
            // Signal listeners
            if (unitListeners != null) {
                final ListenerList l = (ListenerList) unitListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(unitPath(), value, oldValue);
                }
            }
        }
    }

    protected void onUnitChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates unitListeners and this instance's list, then adds the listener.
     */
    public void addUnitListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (unitListeners == null) {
            unitListeners = new HashMap();
        }
        ListenerList l = (ListenerList) unitListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            unitListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the unitListeners entry once this instance has no listeners left.
     */
    public void removeUnitListener(ChangeListener listener) {
        assert canAccess();
        assert unitListeners != null;

        if (unitListeners != null) {
            ListenerList l = (ListenerList) unitListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    unitListeners.remove(this);
                }
            }
        }
    }

    private static HashMap unitListeners;

    /**
     * Set by initFields; the constructors leave it empty.
     */
    protected String unit = "";


    /**
     * Returns an EnumParameter path, unlike the NameParameter paths of the string fields.
     */
    public com.drarovan.ramona.core.EnumParameter kindPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.EnumParameter(this, getContext().kindProperty());
    }


    /**
     * Has no canAccess assert and no setter; kind changes only through initFields, which neither
     * records nor notifies.
     */
    public unnamed.ChannelMode getKind() {
        return kind;
    }

    /**
     * Kept by both constructors; only initFields replaces it.
     */
    protected unnamed.ChannelMode kind = unnamed.ChannelMode.AUDIO_TO_AUDIO;


    /**
     * New path object per call, pairing this parameter with the context's key property.
     */
    public com.drarovan.ramona.core.NameParameter keyPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().keyProperty());
    }


    @Override
    public String getKey() {
        assert canAccess();
        return key;
    }

    @Override
    public final void setKey(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(keyPath(), value);
        }
        assignKey(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignKey(String value) {
        assert canAccess();

        changeKey(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName, recording under keyProperty() and firing
     * with keyPath().
     */
    protected void changeKey(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(key)) {
            // Record change
            recordStringChange(getContext().keyProperty(), this, value);
            final String oldValue = key;
            // Assign field
            key = value;
            // onKeyChanged hook
            onKeyChanged(oldValue);
            // Signal listeners
            if (keyListeners != null) {
                final ListenerList l = (ListenerList) keyListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(keyPath(), value, oldValue);
                }
            }
        }
    }

    protected void onKeyChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates keyListeners and this instance's list, then adds the listener.
     */
    public void addKeyListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (keyListeners == null) {
            keyListeners = new HashMap();
        }
        ListenerList l = (ListenerList) keyListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            keyListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the keyListeners entry once this instance has no listeners left.
     */
    public void removeKeyListener(ChangeListener listener) {
        assert canAccess();
        assert keyListeners != null;

        if (keyListeners != null) {
            ListenerList l = (ListenerList) keyListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    keyListeners.remove(this);
                }
            }
        }
    }

    private static HashMap keyListeners;

    /**
     * Set by the six-argument constructor and by initFields.
     */
    protected String key = "";


    /**
     * New path object per call, pairing this parameter with the context's comment property.
     */
    public com.drarovan.ramona.core.NameParameter commentPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().commentProperty());
    }


    @Override
    public String getComment() {
        assert canAccess();
        return comment;
    }

    @Override
    public final void setComment(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(commentPath(), value);
        }
        assignComment(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignComment(String value) {
        assert canAccess();

        changeComment(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName, under commentProperty().
     */
    protected void changeComment(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(comment)) {
            // Record change
            recordStringChange(getContext().commentProperty(), this, value);
            final String oldValue = comment;
            // Assign field
            comment = value;
            // onCommentChanged hook
            onCommentChanged(oldValue);
            // Signal listeners
            if (commentListeners != null) {
                final ListenerList l = (ListenerList) commentListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(commentPath(), value, oldValue);
                }
            }
        }
    }

    protected void onCommentChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates commentListeners and this instance's list, then adds the listener.
     */
    public void addCommentListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (commentListeners == null) {
            commentListeners = new HashMap();
        }
        ListenerList l = (ListenerList) commentListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            commentListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the commentListeners entry once this instance has no listeners left.
     */
    public void removeCommentListener(ChangeListener listener) {
        assert canAccess();
        assert commentListeners != null;

        if (commentListeners != null) {
            ListenerList l = (ListenerList) commentListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    commentListeners.remove(this);
                }
            }
        }
    }

    private static HashMap commentListeners;

    /**
     * Set by neither constructor nor initFields, so only a comment assignment changes it.
     */
    protected String comment = "";


    /**
     * New path object per call, pairing this parameter with the context's tooltip property.
     */
    public com.drarovan.ramona.core.NameParameter tooltipPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().tooltipProperty());
    }


    @Override
    public String getTooltip() {
        assert canAccess();
        return tooltip;
    }

    @Override
    public final void setTooltip(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(tooltipPath(), value);
        }
        assignTooltip(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignTooltip(String value) {
        assert canAccess();

        changeTooltip(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName, under tooltipProperty().
     */
    protected void changeTooltip(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(tooltip)) {
            // Record change
            recordStringChange(getContext().tooltipProperty(), this, value);
            final String oldValue = tooltip;
            // Assign field
            tooltip = value;
            // onTooltipChanged hook
            onTooltipChanged(oldValue);
            // Signal listeners
            if (tooltipListeners != null) {
                final ListenerList l = (ListenerList) tooltipListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(tooltipPath(), value, oldValue);
                }
            }
        }
    }

    protected void onTooltipChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates tooltipListeners and this instance's list, then adds the listener.
     */
    public void addTooltipListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (tooltipListeners == null) {
            tooltipListeners = new HashMap();
        }
        ListenerList l = (ListenerList) tooltipListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            tooltipListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the tooltipListeners entry once this instance has no listeners left.
     */
    public void removeTooltipListener(ChangeListener listener) {
        assert canAccess();
        assert tooltipListeners != null;

        if (tooltipListeners != null) {
            ListenerList l = (ListenerList) tooltipListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    tooltipListeners.remove(this);
                }
            }
        }
    }

    private static HashMap tooltipListeners;

    /**
     * Set by neither constructor nor initFields.
     */
    protected String tooltip = "";


    /**
     * New path object per call, pairing this parameter with the context's short-name property.
     */
    public com.drarovan.ramona.core.NameParameter shortNamePath() {
        assert canAccess();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().shortNameProperty());
    }


    @Override
    public String getShortName() {
        assert canAccess();
        return shortName;
    }

    @Override
    public final void setShortName(String value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(shortNamePath(), value);
        }
        assignShortName(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignShortName(String value) {
        assert canAccess();

        changeShortName(value);
    }

    /**
     * Same skip-if-equal rule and order as changeName, under shortNameProperty().
     */
    protected void changeShortName(String value) {
        assert canAccess();
        assert value != null;

        if (!value.equals(shortName)) {
            // Record change
            recordStringChange(getContext().shortNameProperty(), this, value);
            final String oldValue = shortName;
            // Assign field
            shortName = value;
            // onShortNameChanged hook
            onShortNameChanged(oldValue);
            // Signal listeners
            if (shortNameListeners != null) {
                final ListenerList l = (ListenerList) shortNameListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(shortNamePath(), value, oldValue);
                }
            }
        }
    }

    protected void onShortNameChanged(String oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates shortNameListeners and this instance's list, then adds the listener.
     */
    public void addShortNameListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (shortNameListeners == null) {
            shortNameListeners = new HashMap();
        }
        ListenerList l = (ListenerList) shortNameListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            shortNameListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the shortNameListeners entry once this instance has no listeners left.
     */
    public void removeShortNameListener(ChangeListener listener) {
        assert canAccess();
        assert shortNameListeners != null;

        if (shortNameListeners != null) {
            ListenerList l = (ListenerList) shortNameListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    shortNameListeners.remove(this);
                }
            }
        }
    }

    private static HashMap shortNameListeners;

    /**
     * Set by neither constructor nor initFields.
     */
    protected String shortName = "";


    /**
     * BoolParamRef path, the path type both boolean fields use.
     */
    public com.drarovan.ramona.core.BoolParamRef visiblePath() {
        assert canAccess();
        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().visibleProperty());
    }


    public boolean isVisible() {
        assert canAccess();
        return visible;
    }

    /**
     * Same recorder bracket as setName, but the recorder receives a boolean.
     */
    public final void setVisible(boolean value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(visiblePath(), value);
        }
        assignVisible(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignVisible(boolean value) {
        assert canAccess();

        changeVisible(value);
    }

    /**
     * Compares with != because the field is primitive, and records through recordBooleanChange, so
     * there is no null check. For example, with visible false, changeVisible(true) records true,
     * stores it, calls onVisibleChanged(false) and fires (true, false); a second
     * changeVisible(true) does nothing.
     */
    protected void changeVisible(boolean value) {
        assert canAccess();

        if (value != visible) {
            // Record change
            recordBooleanChange(getContext().visibleProperty(), this, value);
            final boolean oldValue = visible;
            // Assign field
            visible = value;
            // onVisibleChanged hook
            onVisibleChanged(oldValue);
            // Signal listeners
            if (visibleListeners != null) {
                final ListenerList l = (ListenerList) visibleListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(visiblePath(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; oldValue is the flag before the change, always the opposite of the new value.
     */
    protected void onVisibleChanged(boolean oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates visibleListeners and this instance's list, then adds the listener.
     */
    public void addVisibleListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ListenerList l = (ListenerList) visibleListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            visibleListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the visibleListeners entry once this instance has no listeners left.
     */
    public void removeVisibleListener(ChangeListener listener) {
        assert canAccess();
        assert visibleListeners != null;

        if (visibleListeners != null) {
            ListenerList l = (ListenerList) visibleListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap visibleListeners;

    /**
     * initFields sets it; the constructors leave it false.
     */
    protected boolean visible = false;


    /**
     * BoolParamRef path for the editable flag, built fresh on each call.
     */
    public com.drarovan.ramona.core.BoolParamRef editablePath() {
        assert canAccess();
        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().editableProperty());
    }


    public boolean isEditable() {
        assert canAccess();
        return editable;
    }

    /**
     * Same recorder bracket as setName, passing a boolean to the recorder.
     */
    public final void setEditable(boolean value) {
        assert canAccess();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(editablePath(), value);
        }
        assignEditable(value);
        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void assignEditable(boolean value) {
        assert canAccess();

        changeEditable(value);
    }

    /**
     * Same boolean pattern as changeVisible: a != test, recordBooleanChange, store,
     * onEditableChanged, then fire with editablePath().
     */
    protected void changeEditable(boolean value) {
        assert canAccess();

        if (value != editable) {
            // Record change
            recordBooleanChange(getContext().editableProperty(), this, value);
            final boolean oldValue = editable;
            // Assign field
            editable = value;
            // onEditableChanged hook
            onEditableChanged(oldValue);
            // Signal listeners
            if (editableListeners != null) {
                final ListenerList l = (ListenerList) editableListeners.get(this);
                if (l != null) {
                    l.fireValueChanged(editablePath(), value, oldValue);
                }
            }
        }
    }

    protected void onEditableChanged(boolean oldValue) {
        assert canAccess();

    }

    /**
     * Lazily creates editableListeners and this instance's list, then adds the listener.
     */
    public void addEditableListener(ChangeListener listener) {
        assert listener != null;
        assert canAccess();

        if (editableListeners == null) {
            editableListeners = new HashMap();
        }
        ListenerList l = (ListenerList) editableListeners.get(this);
        if (l == null) {
            l = new ListenerList();
            editableListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the editableListeners entry once this instance has no listeners left.
     */
    public void removeEditableListener(ChangeListener listener) {
        assert canAccess();
        assert editableListeners != null;

        if (editableListeners != null) {
            ListenerList l = (ListenerList) editableListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0) {
                    editableListeners.remove(this);
                }
            }
        }
    }

    private static HashMap editableListeners;

    /**
     * Both the six-argument constructor and initFields overwrite this default.
     */
    protected boolean editable = true;


    /**
     * Returns an unmodifiable view of the live list, so later inserts and removals show through
     * it; with no list yet it returns the shared empty list. Edits go through insertChild,
     * removeChildAt and removeAllChildren.
     */
    public List getChildren() {
        assert canAccess();
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    /**
     * ListParamRef path for the child list; addChildListener and removeChildListener pass it along
     * with each listener.
     */
    public com.drarovan.ramona.core.ListParamRef childrenPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.ListParamRef(this, getContext().childrenProperty());
    }


    /**
     * Zero both before the first insert and after removeAllChildren drops the list.
     */
    public int getChildCount() {
        assert canAccess();
        return children == null ? 0 : children.size();
    }

    /**
     * Bounds are checked only by assertions; with them off, a call while the list is null throws
     * NullPointerException and an out-of-range index throws from List.get.
     */
    public ParameterItem getChild(int index) {
        assert index >= 0;
        assert index < getChildCount();
        assert canAccess();
        return (ParameterItem) children.get(index);
    }

    /**
     * Returns -1 both when no list exists and when the child is absent; the lookup goes through
     * List.indexOf and so uses equals.
     */
    public int indexOfChild(DocumentNode child) {
        assert child != null;
        assert child instanceof ParameterItem;
        assert canAccess();
        return children == null ? -1 : children.indexOf(child);
    }

    /**
     * Public positional insert; it only forwards to insertChild, which holds the preconditions.
     */
    public void addChildAt(ParameterItem child, int index) {
        assert canAccess();
        insertChild(child, index);
    }

    /**
     * Appends by inserting at the current count: with three children the new one lands at index 3
     * and listeners get an add at 3 of length 1.
     */
    public final void addChild(ParameterItem child) {
        assert canAccess();
        addChildAt(child, getChildCount());
    }

    /**
     * Preconditions, checked only by assertions: the child is not already in the list, has no
     * container, and index lies in 0 to count inclusive, so index equal to count appends. The edit
     * is recorded before the list changes, then the child is added, pointed at this parameter, the
     * hook runs and listeners hear of one item added at index, by which time the child is both
     * listed and attached.
     */
    public void insertChild(ParameterItem child, int index) {
        assert child != null;
        assert children == null || !children.contains(child);
        assert child.getContainer() == null;
        assert index >= 0 && index <= getChildCount();
        assert canAccess();

        // Initialize children if needed.
        if (children == null) {
            // Created on the first insert; removeAllChildren sets the field back to null, so the
            // next insert makes a fresh list.
            children = new ArrayList();
        }
        // Record child addition
        recordChildInsert(getContext().childrenProperty(), this, child, index);
        // Add child
        children.add(index, child);
        // Attach child to this parameter.
        child.setContainer(getContext().childrenProperty(), this);

        // onChildInserted hook
        onChildInserted(child);
        // Fire notification if needed
        if (childrenListeners != null) {
            // A new ListParamRef is built here instead of calling childrenPath(), but it pairs the
            // same parameter and property.
            ChildListenerList l = (ChildListenerList) childrenListeners.get(this);
            if (l != null) {
                // Fire child added notification.
                l.fireChildrenAdded(new com.drarovan.ramona.core.ListParamRef(this, getContext().childrenProperty()),
                      index,
                      1);
            }
        }
    }

    /** Runs once a child is in the list and attached, before the listeners are told. */
    protected void onChildInserted(ParameterItem child) {
        assert canAccess();

    }

    /**
     * Unlike insertChild, listeners hear of the removal before the list changes: the removal is
     * recorded, the event for one item at index fires while the child is still listed and
     * attached, then it is removed and its container cleared. With children [a, b, c], removing b
     * at 1 fires a removal at 1 of length 1 while the list is still [a, b, c], then leaves [a, c].
     * shouldCountOperations only goes on to recordChildRemove, and no hook runs.
     */
    protected void removeChildAt(ParameterItem child, int index, boolean shouldCountOperations) {
        assert child != null;
        assert children != null;
        assert children.contains(child);
        assert child.getContainer() == this;
        assert index >= 0 && index < children.size();
        assert children.get(index).equals(child);
        assert canAccess();

        // Record child.
        recordChildRemove(getContext().childrenProperty(), this, child, index, shouldCountOperations);

        // Fire notification if needed
        if (childrenListeners != null) {
            ChildListenerList l = (ChildListenerList) childrenListeners.get(this);
            if (l != null) {
                // Fire child removed notification.
                l.fireChildrenRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().childrenProperty()),
                      index,
                      1);
            }
        }

        // Remove child.
        children.remove(index);
        // Remove child from document
        child.setContainer((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
    }

    /**
     * Does nothing when the list is null or empty. Otherwise it records one clear, fires one
     * removal spanning 0 to the old size while the children are still present, detaches each child
     * and drops the list; with four children, listeners get one event at 0 with count 4 and no
     * per-child record is made.
     */
    protected void removeAllChildren() {
        assert canAccess();

        if (children != null && !children.isEmpty()) {
            recordChildrenClear(getContext().childrenProperty(), this);
            // Fire remove child notification.
            if (childrenListeners != null) {
                ChildListenerList l = (ChildListenerList) childrenListeners.get(this);
                if (l != null) {
                    l.fireChildrenRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().childrenProperty()),
                          0,
                          children.size());
                }
            }
            // Remove all children from document.
            for (Iterator iterator = children.iterator(); iterator.hasNext(); ) {
                ParameterItem child = (ParameterItem) iterator.next();
                child.setContainer((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
            // Set to null instead of cleared, so getChildCount returns 0 and getChildren the
            // shared empty list until the next insert.
            children = null;
        }
    }

    /**
     * Same lazy static map as the property listeners, but each value is a ChildListenerList and
     * the children path goes in with each listener.
     */
    public void addChildListener(ChildListener listener) {
        assert listener != null;
        assert canAccess();

        if (childrenListeners == null) {
            childrenListeners = new HashMap();
        }
        ChildListenerList l = (ChildListenerList) childrenListeners.get(this);
        if (l == null) {
            l = new ChildListenerList();
            childrenListeners.put(this, l);
        }
        l.addListener(childrenPath(), listener);
    }

    /**
     * The map entry goes once isEmpty() reports no listeners left; unlike the property versions
     * this also asserts a non-null listener.
     */
    public void removeChildListener(ChildListener listener) {
        assert listener != null;
        assert canAccess();
        assert childrenListeners != null;

        if (childrenListeners != null) {
            ChildListenerList l = (ChildListenerList) childrenListeners.get(this);
            assert l != null;
            if (l != null) {
                l.removeListener(childrenPath(), listener);
                if (l.isEmpty()) {
                    childrenListeners.remove(this);
                }
            }
        }
    }

    /**
     * Shared by all instances and keyed by parameter, like the property listener maps.
     */
    private static HashMap childrenListeners;

    protected List children;


    /**
     * Returns the field with no canAccess assert; it is set only by initFields when that call gets
     * a non-null parent.
     */
    public ParentObject getParent() {
        return parent;
    }


    /**
     * BindingParameter path for the parent, built fresh on each call.
     */
    public com.drarovan.ramona.core.BindingParameter parentPath() {
        assert canAccess();
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().parentProperty());
    }

    protected ParentObject parent;

    // Accessor methods

    @Override
    public ParameterOwner getOwner() {
        // getOwner, getOwnerContext and getContextNode each return getContext(), so they throw
        // unless a subclass overrides it; the other overrides below, clone among them, return
        // getRootNode().
        return getContext();
    }

    @Override
    public DocumentObject getParameterRoot() {
        return getRootNode();
    }

    @Override
    public HostContext getOwnerContext() {
        return getContext();
    }

    @Override
    public com.drarovan.ramona.core.StyleValue getOwnerNode() {
        return getRootNode();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getRootView() {
        return getRootNode();
    }

    @Override
    public ContextHolder getContextNode() {
        return getContext();
    }

    @Override
    public Object clone() {
        return getRootNode();
    }
}
