/*
 * Holds a mixer channel's editable state and notifies registered listeners whenever any of it
 * changes. The state is six strings (name, description, title, color, comment, identifier) and
 * seven flags (enabled, visible, selected, armed, muted, solo, locked). Every property follows one
 * path: its setter calls an apply method, which returns early on an equal value, otherwise stores
 * the new value, runs an overridable hook with the old value, then fires the listeners registered
 * for this channel. Listener lists live in static maps that all channels share, keyed by the
 * channel itself; each map is created on first registration, and a channel's entry is dropped when
 * its last listener goes. bind must run once to link the owner, ports and lane before those links
 * are read, and most accessors assert that the channel is alive.
 */
package com.drarovan.flt.library.master;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.Endpoint;
import unnamed.HostContext;
import unnamed.Lane;
import unnamed.ListenerList;
import unnamed.MixerChannel;

/**
 * Abstract base whose subclasses react to changes by overriding the onXChanged hooks, which run
 * after the field is updated and before listeners fire. asTrack and the methods built on it cast
 * this object to Track, so a concrete subclass that is not a Track gets a ClassCastException from
 * them.
 */
public abstract class AbstractMixerChannel extends MixerChannel {

    /**
     * Assigned only by bind and read by getOwner; it is null on a channel that has not been bound.
     */
    protected ChannelOwner owner;

    // Listener lists are kept per instance and created on first registration.
    private static HashMap<AbstractMixerChannel, ListenerList> nameListeners;
    /**
     * Strings start as "" and flags as false, so a first set to "" or false is seen as no change
     * and fires nothing.
     */
    protected String name = "";

    /**
     * Like the other listener maps, this is static, so one map serves every channel; HashMap finds
     * a channel's list through the channel's equals and hashCode.
     */
    private static HashMap<AbstractMixerChannel, ListenerList> descriptionListeners;
    protected String description = "";

    private static HashMap<AbstractMixerChannel, ListenerList> titleListeners;
    protected String title = "";

    private static HashMap<AbstractMixerChannel, ListenerList> enabledListeners;
    protected boolean enabled = false;

    /**
     * Set by bind and exposed through getSourcePort and sourceEndpoint; it stays null until bind
     * runs.
     */
    protected ChannelPort sourcePort;

    private static HashMap<AbstractMixerChannel, ListenerList> visibleListeners;
    protected boolean visible = false;

    /**
     * Set by bind and returned by getLane and assignedLane.
     */
    protected ChannelLane lane;

    private static HashMap<AbstractMixerChannel, ListenerList> selectedListeners;
    protected boolean selected = false;

    private static HashMap<AbstractMixerChannel, ListenerList> armedListeners;
    protected boolean armed = false;

    private static HashMap<AbstractMixerChannel, ListenerList> colorListeners;
    protected String color = "";

    private static HashMap<AbstractMixerChannel, ListenerList> mutedListeners;
    protected boolean muted = false;

    /**
     * Set by bind and returned by getTargetPort and targetEndpoint.
     */
    protected ChannelPort targetPort;

    private static HashMap<AbstractMixerChannel, ListenerList> soloListeners;
    protected boolean solo = false;

    private static HashMap<AbstractMixerChannel, ListenerList> commentListeners;
    protected String comment = "";

    private static HashMap<AbstractMixerChannel, ListenerList> lockedListeners;
    protected boolean locked = false;

    private static HashMap<AbstractMixerChannel, ListenerList> identifierListeners;
    protected String identifier = "";

    protected AbstractMixerChannel()
    {
    }

    /**
     * Stores all four links and attaches this channel to the two ports and the lane, each under
     * the field descriptor the shared factory supplies for that slot. The null checks are
     * assertions only: with assertions disabled a null owner is stored silently, while a null port
     * or lane fails with a NullPointerException at its attach call. Each link is assigned before
     * its attach call, so the field is already set when attach runs.
     */
    protected final void bind(ChannelOwner owner, ChannelPort source_port, ChannelLane lane, ChannelPort target_port)
    {
        assert(owner != null);
        this.owner = owner;

        assert(source_port != null);
        this.sourcePort = source_port;
        this.sourcePort.attach(factory().sourcePortField(), this);

        assert(lane != null);
        this.lane = lane;
        this.lane.attach(factory().laneField(), this);

        assert(target_port != null);
        this.targetPort = target_port;
        this.targetPort.attach(factory().targetPortField(), this);
    }

    public Track asTrack()
    {
        // Casts this to Track and then to StyleValue, passes it to the factory's resolve and casts
        // the result back to Track, so the result is whatever resolve returns for this object.
        return (Track) ChannelTypes.channelFactory().resolve((StyleValue) (Track) this);
    }

    public ChannelFactory factory() {
        // Every call fetches the factory from ChannelTypes instead of keeping it in a field; all
        // parameter objects, field descriptors and the two context accessors near the end come
        // from here.
        return ChannelTypes.channelFactory();
    }

    public ChannelOwner getOwner()
    {
        // Returns the stored owner without an isAlive check, so it works before bind (giving null)
        // and on a channel that is no longer alive.
        return this.owner;
    }

    public BindingParameter armedControl()
    {
        assert (isAlive());
        return new BindingParameter(this, this.factory().ownerField());
    }

    /**
     * Builds a fresh NameParameter on each call, so two calls give different objects; listeners
     * receive one of these as the first argument of fireValueChanged.
     */
    @Override
    public NameParameter nameParameter()
    {
        assert (isAlive());
        return new NameParameter(this, this.factory().nameField());
    }

    /**
     * The name of the channel.
     */
    public String getName()
    {
        assert (isAlive());
        return this.name;
    }

    /**
     * Protected, so outside code cannot rename a channel directly; the value passes unchanged to
     * applyName.
     */
    protected void setName(String name)
    {
        assert (isAlive());
        this.applyName(name);
    }

    /**
     * Example: if name is "" and applyName("Bass") runs, name becomes "Bass", onNameChanged("")
     * runs, and then listeners get (parameter, "Bass", ""); a second applyName("Bass") returns at
     * the equality test and fires nothing.
     */
    protected void applyName(String name)
    {
        assert (isAlive());
        // Only an assertion: with assertions disabled, a null argument reaches name.equals and
        // throws NullPointerException, so nothing is stored.
        assert (name != null);
        // Compares by content with equals, so a different String object with the same characters
        // counts as no change.
        if (name.equals(this.name))
            return;

        // The old value is saved before the field is overwritten; the hook and the listeners both
        // need it.
        String old_name = this.name;
        this.name = name;
        // The hook runs before listeners, so an override can act on the new value before any
        // listener sees the change.
        this.onNameChanged(old_name);
        // The map stays null until some channel adds a name listener, so this test keeps a rename
        // from creating it.
        if (nameListeners != null) {
            ListenerList listener_list = nameListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.nameParameter(), name, old_name);
        }
    }

    /**
     * Empty apart from the liveness assertion; subclasses override it, and the field already holds
     * the new value when it runs.
     */
    protected void onNameChanged(String old_value)
    {
        assert (isAlive());
    }

    /**
     * Creates the shared map on the first registration by any channel and this channel's list on
     * its first registration, then appends the listener. Whether adding the same listener twice
     * gives two entries is left to ListenerList.
     */
    public void addNameListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (nameListeners == null) {
            nameListeners = new HashMap();
        }
        ListenerList listener_list = nameListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            nameListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    /**
     * Undoes addNameListener for this channel only.
     */
    public void removeNameListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (nameListeners != null);
        // The asserts flag a remove with nothing registered; with assertions disabled these guards
        // make that case a silent return.
        if (nameListeners == null)
            return;

        ListenerList listener_list = nameListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        // An empty list is removed from the map so the static map stops holding a reference to
        // this channel; the map itself is kept even when it becomes empty.
        if (listener_list.getListenerCount() == 0) {
            nameListeners.remove(this);
        }
    }

    public NameParameter descriptionParameter()
    {
        assert (isAlive());
        return new NameParameter(this, this.factory().descriptionField());
    }

    public String getDescription()
    {
        assert (isAlive());
        return this.description;
    }

    /**
     * Protected like setName, with the same hand-off to the apply method.
     */
    protected void setDescription(String description)
    {
        assert (isAlive());
        this.applyDescription(description);
    }

    /**
     * Same steps as applyName: null asserted, equal content ignored, field stored, then hook, then
     * description listeners with new and old values.
     */
    protected void applyDescription(String description)
    {
        assert (isAlive());
        assert (description != null);
        if (description.equals(this.description))
            return;

        String old_description = this.description;
        this.description = description;
        this.onDescriptionChanged(old_description);
        if (descriptionListeners != null) {
            ListenerList listener_list = descriptionListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.descriptionParameter(), description, old_description);
        }
    }

    protected void onDescriptionChanged(String old_value)
    {
        assert (isAlive());
    }

    public void addDescriptionListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (descriptionListeners == null) {
            descriptionListeners = new HashMap();
        }
        ListenerList listener_list = descriptionListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            descriptionListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeDescriptionListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (descriptionListeners != null);
        if (descriptionListeners == null)
            return;

        ListenerList listener_list = descriptionListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            descriptionListeners.remove(this);
        }
    }

    @Override
    public NameParameter titleParameter()
    {
        assert (isAlive());
        return new NameParameter(this, this.factory().titleField());
    }

    public String getTitle()
    {
        assert (isAlive());
        return this.title;
    }

    /**
     * Public, unlike setName and setDescription, so any caller can change the title and trigger
     * the hook and listeners.
     */
    public void setTitle(String title)
    {
        assert (isAlive());
        this.applyTitle(title);
    }

    /**
     * Same equality test, order of update, hook and notification as applyName, with the title map
     * and titleParameter.
     */
    protected void applyTitle(String title)
    {
        assert (isAlive());
        assert (title != null);
        if (title.equals(this.title))
            return;

        String old_title = this.title;
        this.title = title;
        this.onTitleChanged(old_title);
        if (titleListeners != null) {
            ListenerList listener_list = titleListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.titleParameter(), title, old_title);
        }
    }

    protected void onTitleChanged(String old_value)
    {
        assert (isAlive());
    }

    public void addTitleListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (titleListeners == null) {
            titleListeners = new HashMap();
        }
        ListenerList listener_list = titleListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            titleListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    /**
     * Removal works as for names: the list for this channel is dropped once its count reaches
     * zero.
     */
    public void removeTitleListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (titleListeners != null);
        if (titleListeners == null)
            return;

        ListenerList listener_list = titleListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            titleListeners.remove(this);
        }
    }

    /**
     * A new BoolParamRef on each call, describing the enabled flag through the factory's
     * enabledField.
     */
    @Override
    public BoolParamRef enabledParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().enabledField());
    }

    public boolean isEnabled()
    {
        assert (isAlive());
        return this.enabled;
    }

    /**
     * Protected, so only subclasses and classes in this package can change the enabled flag.
     */
    protected void setEnabled(boolean enabled)
    {
        assert (isAlive());
        this.applyEnabled(enabled);
    }

    /**
     * Flags compare with ==, so no null check is needed. Example: with enabled false,
     * applyEnabled(true) stores true, calls onEnabledChanged(false) and fires (parameter, true,
     * false); applyEnabled(true) again does nothing.
     */
    protected void applyEnabled(boolean enabled)
    {
        assert (isAlive());
        if (enabled == this.enabled)
            return;

        boolean old_enabled = this.enabled;
        this.enabled = enabled;
        this.onEnabledChanged(old_enabled);
        if (enabledListeners != null) {
            ListenerList listener_list = enabledListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.enabledParameter(), enabled, old_enabled);
        }
    }

    protected void onEnabledChanged(boolean old_value)
    {
        assert (isAlive());
    }

    /**
     * Same lazy creation of the map and of this channel's list as the string properties.
     */
    public void addEnabledListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listener_list = enabledListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            enabledListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeEnabledListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (enabledListeners != null);
        if (enabledListeners == null)
            return;

        ListenerList listener_list = enabledListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            enabledListeners.remove(this);
        }
    }

    /**
     * Returns the port set by bind without a liveness check; it is null before bind.
     */
    public ChannelPort getSourcePort()
    {
        return this.sourcePort;
    }

    public BindingParameter soloControl()
    {
        assert (isAlive());
        return new BindingParameter(this, this.factory().sourcePortField());
    }

    @Override
    public BoolParamRef visibleParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().visibleField());
    }

    public boolean isVisible()
    {
        assert (isAlive());
        return this.visible;
    }

    /**
     * Protected setter; the flag is changed through applyVisible.
     */
    protected void setVisible(boolean visible)
    {
        assert (isAlive());
        this.applyVisible(visible);
    }

    /**
     * Same flow as applyEnabled with the visible flag, its hook and visibleListeners.
     */
    protected void applyVisible(boolean visible)
    {
        assert (isAlive());
        if (visible == this.visible)
            return;

        boolean old_visible = this.visible;
        this.visible = visible;
        this.onVisibleChanged(old_visible);
        if (visibleListeners != null) {
            ListenerList listener_list = visibleListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.visibleParameter(), visible, old_visible);
        }
    }

    protected void onVisibleChanged(boolean old_value)
    {
        assert (isAlive());
    }

    public void addVisibleListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ListenerList listener_list = visibleListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            visibleListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeVisibleListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (visibleListeners != null);
        if (visibleListeners == null)
            return;

        ListenerList listener_list = visibleListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            visibleListeners.remove(this);
        }
    }

    /**
     * No isAlive assertion here, unlike the property getters; null before bind.
     */
    public ChannelLane getLane()
    {
        return this.lane;
    }

    public BindingParameter lockedControl()
    {
        assert (isAlive());
        return new BindingParameter(this, this.factory().laneField());
    }

    @Override
    public BoolParamRef selectedParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().selectedField());
    }

    public boolean isSelected()
    {
        assert (isAlive());
        return this.selected;
    }

    /**
     * Protected setter for the selection flag.
     */
    protected void setSelected(boolean selected)
    {
        assert (isAlive());
        this.applySelected(selected);
    }

    /**
     * Same flow as the other flags: no event when the value is unchanged, otherwise store, then
     * hook, then the selected listeners.
     */
    protected void applySelected(boolean selected)
    {
        assert (isAlive());
        if (selected == this.selected)
            return;

        boolean old_selected = this.selected;
        this.selected = selected;
        this.onSelectedChanged(old_selected);
        if (selectedListeners != null) {
            ListenerList listener_list = selectedListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.selectedParameter(), selected, old_selected);
        }
    }

    protected void onSelectedChanged(boolean old_value)
    {
        assert (isAlive());
    }

    public void addSelectedListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (selectedListeners == null) {
            selectedListeners = new HashMap();
        }
        ListenerList listener_list = selectedListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            selectedListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeSelectedListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (selectedListeners != null);
        if (selectedListeners == null)
            return;

        ListenerList listener_list = selectedListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            selectedListeners.remove(this);
        }
    }

    @Override
    public BoolParamRef armedParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().armedField());
    }

    public boolean isArmed()
    {
        assert (isAlive());
        return this.armed;
    }

    /**
     * Public, unlike most flag setters, so any caller can arm or disarm the channel.
     */
    public void setArmed(boolean armed)
    {
        assert (isAlive());
        this.applyArmed(armed);
    }

    /**
     * Same steps as the other flag apply methods, with the armed map and armedParameter.
     */
    protected void applyArmed(boolean armed)
    {
        assert (isAlive());
        if (armed == this.armed)
            return;

        boolean old_armed = this.armed;
        this.armed = armed;
        this.onArmedChanged(old_armed);
        if (armedListeners != null) {
            ListenerList listener_list = armedListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.armedParameter(), armed, old_armed);
        }
    }

    protected void onArmedChanged(boolean old_value)
    {
        assert (isAlive());
    }

    public void addArmedListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (armedListeners == null) {
            armedListeners = new HashMap();
        }
        ListenerList listener_list = armedListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            armedListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeArmedListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (armedListeners != null);
        if (armedListeners == null)
            return;

        ListenerList listener_list = armedListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            armedListeners.remove(this);
        }
    }

    @Override
    public NameParameter colorParameter()
    {
        assert (isAlive());
        return new NameParameter(this, this.factory().colorField());
    }

    public String getColor()
    {
        assert (isAlive());
        return this.color;
    }

    /**
     * Public; any non-null string is accepted, since the only check is the equality test in
     * applyColor.
     */
    public void setColor(String color)
    {
        assert (isAlive());
        this.applyColor(color);
    }

    /**
     * Same steps as applyName, with the color map and colorParameter.
     */
    protected void applyColor(String color)
    {
        assert (isAlive());
        assert (color != null);
        if (color.equals(this.color))
            return;

        String old_color = this.color;
        this.color = color;
        this.onColorChanged(old_color);
        if (colorListeners != null) {
            ListenerList listener_list = colorListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.colorParameter(), color, old_color);
        }
    }

    protected void onColorChanged(String old_value)
    {
        assert (isAlive());
    }

    public void addColorListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (colorListeners == null) {
            colorListeners = new HashMap();
        }
        ListenerList listener_list = colorListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            colorListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeColorListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (colorListeners != null);
        if (colorListeners == null)
            return;

        ListenerList listener_list = colorListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            colorListeners.remove(this);
        }
    }

    @Override
    public BoolParamRef mutedParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().mutedField());
    }

    public boolean isMuted()
    {
        assert (isAlive());
        return this.muted;
    }

    /**
     * Protected setter for the mute flag.
     */
    protected void setMuted(boolean muted)
    {
        assert (isAlive());
        this.applyMuted(muted);
    }

    /**
     * Same flow as the other flags: no event when the value is unchanged, otherwise store, then
     * hook, then the muted listeners.
     */
    protected void applyMuted(boolean muted)
    {
        assert (isAlive());
        if (muted == this.muted)
            return;

        boolean old_muted = this.muted;
        this.muted = muted;
        this.onMutedChanged(old_muted);
        if (mutedListeners != null) {
            ListenerList listener_list = mutedListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.mutedParameter(), muted, old_muted);
        }
    }

    protected void onMutedChanged(boolean old_value)
    {
        assert (isAlive());
    }

    public void addMutedListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ListenerList listener_list = mutedListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            mutedListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeMutedListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (mutedListeners != null);
        if (mutedListeners == null)
            return;

        ListenerList listener_list = mutedListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            mutedListeners.remove(this);
        }
    }

    /**
     * Returns the port set by bind without a liveness check; it is null before bind.
     */
    public ChannelPort getTargetPort()
    {
        return this.targetPort;
    }

    public BindingParameter ownerControl()
    {
        assert (isAlive());
        return new BindingParameter(this, this.factory().targetPortField());
    }

    @Override
    public BoolParamRef soloParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().soloField());
    }

    public boolean isSolo()
    {
        assert (isAlive());
        return this.solo;
    }

    /**
     * Protected setter for the solo flag; nothing here touches the mute or solo state of other
     * channels.
     */
    protected void setSolo(boolean solo)
    {
        assert (isAlive());
        this.applySolo(solo);
    }

    /**
     * Same steps as the other flags, notifying soloListeners with the new and old value.
     */
    protected void applySolo(boolean solo)
    {
        assert (isAlive());
        if (solo == this.solo)
            return;

        boolean old_solo = this.solo;
        this.solo = solo;
        this.onSoloChanged(old_solo);
        if (soloListeners != null) {
            ListenerList listener_list = soloListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.soloParameter(), solo, old_solo);
        }
    }

    protected void onSoloChanged(boolean old_value)
    {
        assert (isAlive());
    }

    public void addSoloListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (soloListeners == null) {
            soloListeners = new HashMap();
        }
        ListenerList listener_list = soloListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            soloListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeSoloListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (soloListeners != null);
        if (soloListeners == null)
            return;

        ListenerList listener_list = soloListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            soloListeners.remove(this);
        }
    }

    @Override
    public NameParameter commentParameter()
    {
        assert (isAlive());
        return new NameParameter(this, this.factory().commentField());
    }

    public String getComment()
    {
        assert (isAlive());
        return this.comment;
    }

    /**
     * Public setter; unlike most string setters it can be called from any class.
     */
    public void setComment(String comment)
    {
        assert (isAlive());
        this.applyComment(comment);
    }

    /**
     * Same steps as applyName, with the comment map and commentParameter.
     */
    protected void applyComment(String comment)
    {
        assert (isAlive());
        assert (comment != null);
        if (comment.equals(this.comment))
            return;

        String old_comment = this.comment;
        this.comment = comment;
        this.onCommentChanged(old_comment);
        if (commentListeners != null) {
            ListenerList listener_list = commentListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.commentParameter(), comment, old_comment);
        }
    }

    protected void onCommentChanged(String old_value)
    {
        assert (isAlive());
    }

    public void addCommentListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (commentListeners == null) {
            commentListeners = new HashMap();
        }
        ListenerList listener_list = commentListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            commentListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeCommentListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (commentListeners != null);
        if (commentListeners == null)
            return;

        ListenerList listener_list = commentListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            commentListeners.remove(this);
        }
    }

    @Override
    public BoolParamRef lockedParameter()
    {
        assert (isAlive());
        return new BoolParamRef(this, this.factory().lockedField());
    }

    public boolean isLocked()
    {
        assert (isAlive());
        return this.locked;
    }

    /**
     * Protected setter; the locked flag does not stop any setter in this class from changing other
     * properties.
     */
    protected void setLocked(boolean locked)
    {
        assert (isAlive());
        this.applyLocked(locked);
    }

    /**
     * Same flow as the other flags: store, then hook, then the locked listeners, and nothing when
     * the value is unchanged.
     */
    protected void applyLocked(boolean locked)
    {
        assert (isAlive());
        if (locked == this.locked)
            return;

        boolean old_locked = this.locked;
        this.locked = locked;
        this.onLockedChanged(old_locked);
        if (lockedListeners != null) {
            ListenerList listener_list = lockedListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.lockedParameter(), locked, old_locked);
        }
    }

    protected void onLockedChanged(boolean old_value)
    {
        assert (isAlive());
    }

    public void addLockedListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }
        ListenerList listener_list = lockedListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            lockedListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    public void removeLockedListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (lockedListeners != null);
        if (lockedListeners == null)
            return;

        ListenerList listener_list = lockedListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            lockedListeners.remove(this);
        }
    }

    @Override
    public NameParameter identifierParameter()
    {
        assert (isAlive());
        return new NameParameter(this, this.factory().identifierField());
    }

    @Override
    public String getIdentifier()
    {
        assert (isAlive());
        return this.identifier;
    }

    /**
     * Public setter; nothing here checks that the identifier is unique among channels, only that
     * it differs from the current one.
     */
    public void setIdentifier(String identifier)
    {
        assert (isAlive());
        this.applyIdentifier(identifier);
    }

    /**
     * Same steps as applyName, with the identifier map and identifierParameter.
     */
    protected void applyIdentifier(String identifier)
    {
        assert (isAlive());
        assert (identifier != null);
        if (identifier.equals(this.identifier))
            return;

        String old_identifier = this.identifier;
        this.identifier = identifier;
        this.onIdentifierChanged(old_identifier);
        if (identifierListeners != null) {
            ListenerList listener_list = identifierListeners.get(this);
            if (listener_list != null)
                listener_list.fireValueChanged(this.identifierParameter(), identifier, old_identifier);
        }
    }

    protected void onIdentifierChanged(String old_value)
    {
        assert (isAlive());
    }

    public void addIdentifierListener(ChangeListener listener)
    {
        assert (listener != null);
        assert (isAlive());
        if (identifierListeners == null) {
            identifierListeners = new HashMap();
        }
        ListenerList listener_list = identifierListeners.get(this);
        if (listener_list == null) {
            listener_list = new ListenerList();
            identifierListeners.put(this, listener_list);
        }
        listener_list.addListener(listener);
    }

    /**
     * Removal works as for the other properties: this channel's entry is dropped once its list is
     * empty.
     */
    public void removeIdentifierListener(ChangeListener listener)
    {
        assert (isAlive());
        assert (identifierListeners != null);
        if (identifierListeners == null)
            return;

        ListenerList listener_list = identifierListeners.get(this);
        assert (listener_list != null);
        if (listener_list == null)
            return;

        listener_list.removeListener(listener);
        if (listener_list.getListenerCount() == 0) {
            identifierListeners.remove(this);
        }
    }

    @Override
    public ChangeContext asContext()
    {
        // Returns asTrack, which only compiles because Track is a ChangeContext.
        return asTrack();
    }

    @Override
    public HostContext hostContext()
    {
        // The factory serves as the host context, so ChannelFactory must be a HostContext for this
        // to compile.
        return factory();
    }

    @Override
    public StyleValue asStyleValue()
    {
        // The same asTrack result, here typed as a StyleValue.
        return asTrack();
    }

    @Override
    public ContextHolder contextHolder()
    {
        // The shared factory again, here typed as a ContextHolder.
        return factory();
    }

    @Override
    public Object clone()
    {
        return asTrack();
    }

    @Override
    public Endpoint targetEndpoint()
    {
        // Exposes the target port through the endpoint interface; it is null before bind.
        return getTargetPort();
    }

    @Override
    public Lane assignedLane()
    {
        // The lane set by bind, typed as the Lane interface.
        return getLane();
    }

    @Override
    public Endpoint sourceEndpoint()
    {
        // The source port set by bind, typed as an Endpoint, with no liveness check.
        return getSourcePort();
    }
}
