/*
 * Keeps one track node in a tree of parented objects: three text properties, sixteen single-valued
 * child objects and three ordered child lists of devices, clips and sub-tracks, and reports each
 * change to listeners. Subclasses supply every single-valued child through an abstract create
 * method. onCreated builds and parents all of them, and restoreFrom fills in any that are still
 * null after the inherited restore. Setters and the list attach and detach methods keep parent
 * links and the inherited context hooks (childAdding, childAttached, childRemoving) in step, then
 * fire events from static registries looked up with the track as key. Most accessors check
 * isAccessible through an assertion that runs only when assertions are enabled for the class.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ChangeEvent;
import unnamed.SendBankBase;
import unnamed.ArmControlBase;
import unnamed.SubTrackBase;
import unnamed.PannerBase;
import unnamed.ClipBase;
import unnamed.VolumeParamBase;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ParentRef;
import unnamed.SoloControlBase;
import unnamed.MuteControlBase;
import unnamed.DeviceBase;
import unnamed.EffectChainBase;

/**
 * Concrete subclasses must implement all sixteen create methods. toCore casts this to TrackCore,
 * so a subclass must also be a TrackCore for toCore, getCore, getCoreView and clone to return
 * instead of throwing ClassCastException.
 */
public abstract class AbstractTrack
    extends com.drarovan.ramona.core.ChangeContext
    implements TrackBase
{
    // Listener registries are static maps keyed by the owning track, created on first use.
    protected String name = "";
    /**
     * Values are unnamed.ListenerList objects. removeNameListener deletes a track's entry once its
     * list count reaches zero, and the next addNameListener then creates a fresh list.
     */
    private static HashMap nameListeners;

    protected String label = "";
    /**
     * Same layout as nameListeners. changeLabel fires from here with labelRef as the property
     * reference.
     */
    private static HashMap labelListeners;

    protected String comment = "";
    /**
     * Same layout as nameListeners. changeComment fires from here with commentRef as the property
     * reference.
     */
    private static HashMap commentListeners;

    /**
     * Null until onCreated or restoreFrom runs. After that it is replaced only through
     * setChannelStrip, which requires a non-null value.
     */
    protected ChannelStrip channelStrip;
    /**
     * Holds per-track ListenerLists that setChannelStrip fires with a BindingParameter, the new
     * value and the old value.
     */
    private static HashMap channelStripListeners;

    /**
     * Filled like channelStrip. It can be replaced through setSendBank or the narrowing
     * setSendBankBase.
     */
    protected SendBank sendBank;
    private static HashMap sendBankListeners;

    /**
     * Filled like channelStrip. It can be replaced through setPanner or setPannerBase.
     */
    protected Panner panner;
    private static HashMap pannerListeners;

    /**
     * Filled like channelStrip. Its registry is volumeListeners, and its add and remove methods
     * use the name Volume rather than VolumeParam.
     */
    protected VolumeParam volumeParam;
    private static HashMap volumeListeners;

    /**
     * Declared as ItemObserver, while the registry and add and remove methods use the mute naming.
     * setMuteControlBase narrows a MuteControlBase argument to this type.
     */
    protected ItemObserver muteControl;
    private static HashMap muteListeners;

    protected SoloControl soloControl;
    private static HashMap soloListeners;

    protected ArmControl armControl;
    private static HashMap armListeners;

    /**
     * Stays null until the first attachDevice and goes back to null in clearDevices. Readers treat
     * null as empty: the count is 0, the index lookup gives -1 and getDevices returns EMPTY_LIST.
     */
    protected List devices;
    /**
     * Unlike the single-value registries, its values are unnamed.ChildEventList objects, which
     * take the list reference when a listener is added or removed.
     */
    private static HashMap devicesListeners;

    /**
     * Same lifecycle as devices: created on the first attachClip and reset to null by clearClips.
     */
    protected List clips;
    private static HashMap clipsListeners;

    /**
     * Same lifecycle as devices: created on the first attachSubTrack and reset to null by
     * clearSubTracks.
     */
    protected List subTracks;
    private static HashMap subTracksListeners;

    /**
     * Within this class only onCreated and restoreFrom assign it. It has no setter, no change hook
     * and no listener registry.
     */
    protected OutputRouting outputRouting;

    /**
     * First of seven fixed send slots. Each has its own factory and context field, and like
     * outputRouting each has a getter and a ref but no setter or listeners here.
     */
    protected Send sendOne;

    protected Send sendTwo;

    protected Send sendThree;

    protected Send sendFour;

    protected Send sendFive;

    protected Send sendSix;

    protected Send sendSeven;

    /**
     * Filled like the other children. It is the only single child whose base-typed setter,
     * setEffectChainBase, is public.
     */
    protected EffectChain effectChain;
    private static HashMap effectChainListeners;

    /**
     * Whole-object listeners, as opposed to the per-property registries above. addListener creates
     * it on first use, and dispatchEvent skips it while it is null.
     */
    protected unnamed.EventHub listeners;

    /**
     * True when assertions are disabled for this class, fixed once by the static initializer. Each
     * guard of the form !assertionsDisabled && condition throws AssertionError only when
     * assertions are on, so with them off the stated preconditions go unchecked.
     */
    static final boolean assertionsDisabled;

    /**
     * Leaves every child field null and the text fields empty. onCreated or restoreFrom populates
     * the children.
     */
    protected AbstractTrack()
    {
    }

    /**
     * Writes the three text fields directly, skipping the equality check, the change hooks and
     * listener events that changeName, changeLabel and changeComment perform. It suits setting up
     * values before anyone listens, and it is final so subclasses cannot change that behaviour.
     */
    protected final void initNames(String s, String s1, String s2)
    {
        name = s;
        label = s1;
        comment = s2;
    }

    /**
     * Runs the inherited creation step first, then gives the track its full set of sixteen
     * single-valued children. The three lists are left null.
     */
    @Override
    protected void onCreated()
    {
        super.onCreated();
        // All factories run before any child is parented. A factory that runs later can see
        // earlier children already assigned to their fields, but none of them has a parent yet.
        channelStrip = createChannelStrip();
        sendBank = createSendBank();
        panner = createPanner();
        volumeParam = createVolumeParam();
        muteControl = createMuteControl();
        soloControl = createSoloControl();
        armControl = createArmControl();
        outputRouting = createOutputRouting();
        sendOne = createSendOne();
        sendTwo = createSendTwo();
        sendThree = createSendThree();
        sendFour = createSendFour();
        sendFive = createSendFive();
        sendSix = createSendSix();
        sendSeven = createSendSeven();
        effectChain = createEffectChain();
        // Each child is bound to its own field descriptor from the context with this track as
        // parent. setParent is called on the result, so every factory must return a non-null
        // object.
        channelStrip.setParent(getContext().channelStripField(), this);
        sendBank.setParent(getContext().sendBankField(), this);
        panner.setParent(getContext().pannerField(), this);
        volumeParam.setParent(getContext().volumeParamField(), this);
        muteControl.setParent(getContext().muteControlField(), this);
        soloControl.setParent(getContext().soloControlField(), this);
        armControl.setParent(getContext().armControlField(), this);
        outputRouting.setParent(getContext().outputRoutingField(), this);
        sendOne.setParent(getContext().sendOneField(), this);
        sendTwo.setParent(getContext().sendTwoField(), this);
        sendThree.setParent(getContext().sendThreeField(), this);
        sendFour.setParent(getContext().sendFourField(), this);
        sendFive.setParent(getContext().sendFiveField(), this);
        sendSix.setParent(getContext().sendSixField(), this);
        sendSeven.setParent(getContext().sendSevenField(), this);
        effectChain.setParent(getContext().effectChainField(), this);
    }

    protected abstract ChannelStrip createChannelStrip();

    protected abstract SendBank createSendBank();

    protected abstract Panner createPanner();

    protected abstract VolumeParam createVolumeParam();

    protected abstract ItemObserver createMuteControl();

    protected abstract SoloControl createSoloControl();

    protected abstract ArmControl createArmControl();

    protected abstract OutputRouting createOutputRouting();

    protected abstract Send createSendOne();

    protected abstract Send createSendTwo();

    protected abstract Send createSendThree();

    protected abstract Send createSendFour();

    protected abstract Send createSendFive();

    protected abstract Send createSendSix();

    protected abstract Send createSendSeven();

    protected abstract EffectChain createEffectChain();

    /**
     * Restores serialized state through the inherited method, then repairs gaps. Every
     * single-valued child still null afterwards gets a fresh default, created and parented exactly
     * as in onCreated, and children that were already set are left alone.
     */
    @Override
    public void restoreFrom(com.drarovan.ramona.serial.SerialState serialstate)
        throws InvalidDocumentException
    {
        super.restoreFrom(serialstate);
        // Example: if only sendSix is null after the inherited restore, only createSendSix runs,
        // and its result is bound to sendSixField. The other fifteen children keep their restored
        // values.
        if(channelStrip == null)
        {
            channelStrip = createChannelStrip();
            channelStrip.setParent(getContext().channelStripField(), this);
        }
        if(sendBank == null)
        {
            sendBank = createSendBank();
            sendBank.setParent(getContext().sendBankField(), this);
        }
        if(panner == null)
        {
            panner = createPanner();
            panner.setParent(getContext().pannerField(), this);
        }
        if(volumeParam == null)
        {
            volumeParam = createVolumeParam();
            volumeParam.setParent(getContext().volumeParamField(), this);
        }
        if(muteControl == null)
        {
            muteControl = createMuteControl();
            muteControl.setParent(getContext().muteControlField(), this);
        }
        if(soloControl == null)
        {
            soloControl = createSoloControl();
            soloControl.setParent(getContext().soloControlField(), this);
        }
        if(armControl == null)
        {
            armControl = createArmControl();
            armControl.setParent(getContext().armControlField(), this);
        }
        if(outputRouting == null)
        {
            outputRouting = createOutputRouting();
            outputRouting.setParent(getContext().outputRoutingField(), this);
        }
        if(sendOne == null)
        {
            sendOne = createSendOne();
            sendOne.setParent(getContext().sendOneField(), this);
        }
        if(sendTwo == null)
        {
            sendTwo = createSendTwo();
            sendTwo.setParent(getContext().sendTwoField(), this);
        }
        if(sendThree == null)
        {
            sendThree = createSendThree();
            sendThree.setParent(getContext().sendThreeField(), this);
        }
        if(sendFour == null)
        {
            sendFour = createSendFour();
            sendFour.setParent(getContext().sendFourField(), this);
        }
        if(sendFive == null)
        {
            sendFive = createSendFive();
            sendFive.setParent(getContext().sendFiveField(), this);
        }
        if(sendSix == null)
        {
            sendSix = createSendSix();
            sendSix.setParent(getContext().sendSixField(), this);
        }
        if(sendSeven == null)
        {
            sendSeven = createSendSeven();
            sendSeven.setParent(getContext().sendSevenField(), this);
        }
        // Last of the sixteen checks. The three child lists are not rebuilt here and read as empty
        // until something is attached.
        if(effectChain == null)
        {
            effectChain = createEffectChain();
            effectChain.setParent(getContext().effectChainField(), this);
        }
    }

    /**
     * Asks the TrackContexts instance for the core object that belongs to this track. The double
     * cast requires this object to be a TrackCore, and getCore, getCoreView and clone all return
     * this result.
     */
    public TrackCore toCore()
    {
        return (TrackCore)TrackContexts.getInstance().coreOf((com.drarovan.ramona.core.StyleValue)(TrackCore)this);
    }

    /**
     * Every field descriptor used here for parent binding, refs, listener events and event
     * propagation comes from the object this returns.
     */
    public TrackContext getContext()
    {
        return TrackContexts.getInstance();
    }

    /**
     * Builds a new NameParameter on each call, pairing this track with the context's name field.
     * changeName passes one to listeners to identify the changed property.
     */
    public com.drarovan.ramona.core.NameParameter nameRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.NameParameter(this, getContext().nameField());
    }

    /**
     * Only reads the field and does not fire anything. It returns "" until a name is set by
     * initNames or setName.
     */
    public String getName()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return name;
    }

    /**
     * Public entry point that always routes through the protected, overridable changeName, where
     * the equality check, the hook and the notification live.
     */
    public void setName(String s)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            changeName(s);
            return;
        }
    }

    /**
     * Rejects null by assertion. The comparison calls equals on the argument, so the argument must
     * be non-null, while the current field may hold any value.
     */
    protected void changeName(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && s == null)
            throw new AssertionError();
        // Example: with name "Bass", changeName("Bass") does nothing, while changeName("Lead")
        // stores "Lead", calls onNameChanged("Bass") and fires (nameRef, "Lead", "Bass") to this
        // track's listeners.
        if(!s.equals(name))
        {
            String s1 = name;
            name = s;
            // The hook runs after the field is updated and before listeners fire. An override
            // therefore reads the new value from the field and gets the old one as its argument.
            onNameChanged(s1);
            // A missing map or a missing list for this track both mean no listeners, and nothing
            // is fired.
            if(nameListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)nameListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(nameRef(), s, s1);
            }
        }
    }

    /**
     * Only runs the accessibility assertion. Subclasses can override it to react to a rename and
     * receive the previous name.
     */
    protected void onNameChanged(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates the shared map and this track's list on first use. Whether adding the same listener
     * twice registers it twice is decided by ListenerList.addListener, not here.
     */
    public void addNameListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(nameListeners == null)
            nameListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)nameListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            nameListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Asserts that a registration exists. With assertions off, a missing map or list is skipped
     * silently. When the last listener goes, the track's entry is removed from the static map.
     */
    public void removeNameListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && nameListeners == null)
            throw new AssertionError();
        if(nameListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)nameListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * New NameParameter per call for the label field. changeLabel hands one to listeners.
     */
    public com.drarovan.ramona.core.NameParameter labelRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.NameParameter(this, getContext().labelField());
    }

    /**
     * Returns the stored label, which is "" until initNames or setLabel assigns one.
     */
    public String getLabel()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return label;
    }

    /**
     * Overrides the inherited setLabel and routes through the overridable changeLabel, the same
     * way setName uses changeName.
     */
    @Override
    public void setLabel(String s)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            changeLabel(s);
            return;
        }
    }

    /**
     * Follows the changeName pattern. Example: label "A" and changeLabel("B") give
     * onLabelChanged("A"), then (labelRef, "B", "A") to listeners, while changeLabel("A") fires
     * nothing.
     */
    protected void changeLabel(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && s == null)
            throw new AssertionError();
        if(!s.equals(label))
        {
            String s1 = label;
            label = s;
            // The hook sees the new label in the field and the old one as its argument, before any
            // listener runs.
            onLabelChanged(s1);
            if(labelListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)labelListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(labelRef(), s, s1);
            }
        }
    }

    /**
     * Empty override point apart from the accessibility assertion. It receives the previous label.
     */
    protected void onLabelChanged(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the label registry and this track's ListenerList, then adds the listener.
     */
    public void addLabelListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(labelListeners == null)
            labelListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)labelListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            labelListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Drops the track's entry from labelListeners when its list becomes empty. A missing map or
     * list is only caught by assertion.
     */
    public void removeLabelListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && labelListeners == null)
            throw new AssertionError();
        if(labelListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)labelListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    labelListeners.remove(this);
            }
        }
    }

    /**
     * New NameParameter per call for the comment field, used as the property reference in comment
     * events.
     */
    public com.drarovan.ramona.core.NameParameter commentRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.NameParameter(this, getContext().commentField());
    }

    /**
     * Returns the stored comment, "" by default.
     */
    public String getComment()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return comment;
    }

    /**
     * Delegates to the overridable changeComment.
     */
    public void setComment(String s)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            changeComment(s);
            return;
        }
    }

    /**
     * Same sequence as changeName. An equal string changes nothing, and a different one updates
     * the field, calls onCommentChanged with the old text, then notifies with (commentRef, new,
     * old).
     */
    protected void changeComment(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && s == null)
            throw new AssertionError();
        if(!s.equals(comment))
        {
            String s1 = comment;
            comment = s;
            onCommentChanged(s1);
            if(commentListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)commentListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(commentRef(), s, s1);
            }
        }
    }

    /**
     * Override point for comment changes. It receives the previous comment.
     */
    protected void onCommentChanged(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers a listener for comment changes on this track only, because the shared map is
     * looked up with this track as key.
     */
    public void addCommentListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(commentListeners == null)
            commentListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)commentListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            commentListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Removes a comment listener and prunes this track's entry when no listeners remain.
     */
    public void removeCommentListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && commentListeners == null)
            throw new AssertionError();
        if(commentListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)commentListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    commentListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current child without a null check. It is null only before onCreated or
     * restoreFrom has run.
     */
    public ChannelStrip getChannelStrip()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return channelStrip;
    }

    /**
     * New BindingParameter per call naming the channel strip field. setChannelStrip builds an
     * equivalent one inline when it fires.
     */
    public com.drarovan.ramona.core.BindingParameter channelStripRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().channelStripField());
    }

    /**
     * Swaps the child in a fixed order. It stores the new value, parents it and reports
     * childAttached, runs the hook with the old value, fires (ref, new, old), and only then
     * unparents the old child, so the old child still has this track as parent while the hook and
     * listeners run.
     */
    protected void setChannelStrip(ChannelStrip value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof ChannelStrip))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // A value equal to the current child leaves the parent links, hooks and listeners
        // untouched.
        if(!value.equals(channelStrip))
        {
            ChannelStrip oldValue = channelStrip;
            channelStrip = value;
            if(value != null)
            {
                value.setParent(getContext().channelStripField(), this);
                childAttached(value);
            }
            // The hook runs after the new child is attached and before listeners hear of the
            // change.
            onChannelStripChanged(oldValue);
            if(channelStripListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)channelStripListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().channelStripField()), value, oldValue);
            }
            // The old child is unparented last, so listeners can still inspect it in its attached
            // state. The null check covers a field that was still empty.
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point called with the previous channel strip, which at that moment is still
     * parented to this track.
     */
    protected void onChannelStripChanged(ChannelStrip oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates the channel strip registry and this track's list on first use, then adds the
     * listener.
     */
    public void addChannelStripListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(channelStripListeners == null)
            channelStripListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)channelStripListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            channelStripListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Unlike removeNameListener, it also asserts a non-null listener. The track's entry is dropped
     * once its list is empty.
     */
    public void removeChannelStripListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && channelStripListeners == null)
            throw new AssertionError();
        if(channelStripListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)channelStripListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    channelStripListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current send bank, which setSendBank keeps non-null.
     */
    public SendBank getSendBank()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return sendBank;
    }

    /**
     * New BindingParameter per call for the send bank field.
     */
    public com.drarovan.ramona.core.BindingParameter sendBankRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendBankField());
    }

    /**
     * Accepts the SendBankBase type and narrows it to SendBank. With assertions off, an argument
     * of another type fails at the cast with ClassCastException rather than an AssertionError.
     */
    protected void setSendBankBase(SendBankBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof SendBank))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setSendBank((SendBank)base);
            return;
        }
    }

    /**
     * Same swap order as setChannelStrip: attach and parent the new bank, run the hook, notify
     * listeners, then unparent the old bank.
     */
    protected void setSendBank(SendBank value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof SendBank))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(sendBank))
        {
            SendBank oldValue = sendBank;
            sendBank = value;
            if(value != null)
            {
                value.setParent(getContext().sendBankField(), this);
                childAttached(value);
            }
            // Listeners fire after this hook, so an override's work is done before any listener
            // sees the new bank.
            onSendBankChanged(oldValue);
            if(sendBankListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)sendBankListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().sendBankField()), value, oldValue);
            }
            // The old bank loses its parent only after notification.
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced send bank.
     */
    protected void onSendBankChanged(SendBank oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Adds a listener to this track's entry in sendBankListeners, creating the map and the entry
     * as needed.
     */
    public void addSendBankListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(sendBankListeners == null)
            sendBankListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)sendBankListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            sendBankListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Removes a send bank listener and drops the empty entry.
     */
    public void removeSendBankListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && sendBankListeners == null)
            throw new AssertionError();
        if(sendBankListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)sendBankListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    sendBankListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current panner.
     */
    public Panner getPanner()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return panner;
    }

    /**
     * New BindingParameter per call for the panner field.
     */
    public com.drarovan.ramona.core.BindingParameter pannerRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().pannerField());
    }

    /**
     * Narrows a PannerBase argument to Panner, checked by assertion, then delegates to setPanner.
     */
    protected void setPannerBase(PannerBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof Panner))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setPanner((Panner)base);
            return;
        }
    }

    /**
     * Replaces the panner with the same order of steps as the other single-child setters. An equal
     * value is ignored.
     */
    protected void setPanner(Panner value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof Panner))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(panner))
        {
            Panner oldValue = panner;
            panner = value;
            if(value != null)
            {
                value.setParent(getContext().pannerField(), this);
                childAttached(value);
            }
            onPannerChanged(oldValue);
            if(pannerListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)pannerListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().pannerField()), value, oldValue);
            }
            // The old panner is unparented after listeners have seen (new, old).
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced panner.
     */
    protected void onPannerChanged(Panner oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers a panner change listener for this track.
     */
    public void addPannerListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(pannerListeners == null)
            pannerListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)pannerListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            pannerListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Unregisters a panner listener and prunes the entry once it is empty.
     */
    public void removePannerListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && pannerListeners == null)
            throw new AssertionError();
        if(pannerListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)pannerListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    pannerListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current volume parameter.
     */
    public VolumeParam getVolumeParam()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return volumeParam;
    }

    /**
     * New BindingParameter per call for the volume field.
     */
    public com.drarovan.ramona.core.BindingParameter volumeParamRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().volumeParamField());
    }

    /**
     * Narrows a VolumeParamBase argument to VolumeParam and delegates to setVolumeParam.
     */
    protected void setVolumeParamBase(VolumeParamBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof VolumeParam))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setVolumeParam((VolumeParam)base);
            return;
        }
    }

    /**
     * Replaces the volume parameter. Listeners registered through addVolumeListener receive a
     * BindingParameter on volumeParamField along with the new and old values.
     */
    protected void setVolumeParam(VolumeParam value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof VolumeParam))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(volumeParam))
        {
            VolumeParam oldValue = volumeParam;
            volumeParam = value;
            if(value != null)
            {
                value.setParent(getContext().volumeParamField(), this);
                childAttached(value);
            }
            onVolumeParamChanged(oldValue);
            if(volumeListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)volumeListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().volumeParamField()), value, oldValue);
            }
            // The old volume parameter is detached only after the hook and the listeners have run.
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced volume parameter.
     */
    protected void onVolumeParamChanged(VolumeParam oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Adds to volumeListeners, the registry that setVolumeParam fires.
     */
    public void addVolumeListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(volumeListeners == null)
            volumeListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)volumeListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            volumeListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Removes from volumeListeners and drops the track's entry when it empties.
     */
    public void removeVolumeListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && volumeListeners == null)
            throw new AssertionError();
        if(volumeListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)volumeListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    volumeListeners.remove(this);
            }
        }
    }

    /**
     * Returns the mute child as an ItemObserver.
     */
    public ItemObserver getMuteControl()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return muteControl;
    }

    /**
     * New BindingParameter per call for the mute control field.
     */
    public com.drarovan.ramona.core.BindingParameter muteControlRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().muteControlField());
    }

    /**
     * Narrows a MuteControlBase argument to ItemObserver, the declared type of muteControl, and
     * delegates to setMuteControl.
     */
    protected void setMuteControlBase(MuteControlBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof ItemObserver))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setMuteControl((ItemObserver)base);
            return;
        }
    }

    /**
     * Same replace, attach, hook, notify, detach sequence, applied to the mute child and
     * muteListeners.
     */
    protected void setMuteControl(ItemObserver value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof ItemObserver))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(muteControl))
        {
            ItemObserver oldValue = muteControl;
            muteControl = value;
            if(value != null)
            {
                value.setParent(getContext().muteControlField(), this);
                childAttached(value);
            }
            onMuteControlChanged(oldValue);
            if(muteListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)muteListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().muteControlField()), value, oldValue);
            }
            // The old mute child stays parented until listeners have been told of the change.
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced mute child.
     */
    protected void onMuteControlChanged(ItemObserver oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers in muteListeners, which setMuteControl fires.
     */
    public void addMuteListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(muteListeners == null)
            muteListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)muteListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            muteListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Unregisters from muteListeners and drops the empty entry.
     */
    public void removeMuteListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && muteListeners == null)
            throw new AssertionError();
        if(muteListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)muteListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    muteListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current solo control.
     */
    public SoloControl getSoloControl()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return soloControl;
    }

    /**
     * New BindingParameter per call for the solo control field.
     */
    public com.drarovan.ramona.core.BindingParameter soloControlRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().soloControlField());
    }

    /**
     * Narrows a SoloControlBase argument to SoloControl before delegating.
     */
    protected void setSoloControlBase(SoloControlBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof SoloControl))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setSoloControl((SoloControl)base);
            return;
        }
    }

    /**
     * Replaces the solo control in the same order as the other single-child setters. An equal
     * value is ignored.
     */
    protected void setSoloControl(SoloControl value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof SoloControl))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(soloControl))
        {
            SoloControl oldValue = soloControl;
            soloControl = value;
            if(value != null)
            {
                value.setParent(getContext().soloControlField(), this);
                childAttached(value);
            }
            onSoloControlChanged(oldValue);
            if(soloListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)soloListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().soloControlField()), value, oldValue);
            }
            // The old solo control is unparented last.
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced solo control.
     */
    protected void onSoloControlChanged(SoloControl oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers a solo change listener for this track.
     */
    public void addSoloListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(soloListeners == null)
            soloListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)soloListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            soloListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Unregisters a solo listener and prunes the entry once it is empty.
     */
    public void removeSoloListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && soloListeners == null)
            throw new AssertionError();
        if(soloListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)soloListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    soloListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current arm control.
     */
    public ArmControl getArmControl()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return armControl;
    }

    /**
     * New BindingParameter per call for the arm control field.
     */
    public com.drarovan.ramona.core.BindingParameter armControlRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().armControlField());
    }

    /**
     * Narrows an ArmControlBase argument to ArmControl before delegating.
     */
    protected void setArmControlBase(ArmControlBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof ArmControl))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setArmControl((ArmControl)base);
            return;
        }
    }

    /**
     * Replaces the arm control: attach the new one, run the hook, notify armListeners, then detach
     * the old one.
     */
    protected void setArmControl(ArmControl value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof ArmControl))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(armControl))
        {
            ArmControl oldValue = armControl;
            armControl = value;
            if(value != null)
            {
                value.setParent(getContext().armControlField(), this);
                childAttached(value);
            }
            onArmControlChanged(oldValue);
            if(armListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)armListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().armControlField()), value, oldValue);
            }
            // The old arm control keeps this parent until notification is over.
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced arm control.
     */
    protected void onArmControlChanged(ArmControl oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers an arm change listener for this track.
     */
    public void addArmListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(armListeners == null)
            armListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)armListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            armListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Unregisters an arm listener and prunes the entry once it is empty.
     */
    public void removeArmListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && armListeners == null)
            throw new AssertionError();
        if(armListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)armListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    armListeners.remove(this);
            }
        }
    }

    /**
     * Returns a read-only view backed by the current list, so later inserts and removals show
     * through it. A view taken before clearDevices keeps showing the discarded list, because that
     * method replaces the field with null instead of emptying the list.
     */
    public List getDevices()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return devices != null ? Collections.unmodifiableList(devices) : Collections.EMPTY_LIST;
    }

    /**
     * New ListParamRef per call for the devices field. Child events and the ChildEventList
     * registration use it.
     */
    public com.drarovan.ramona.core.ListParamRef devicesRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListParamRef(this, getContext().devicesField());
    }

    /**
     * Reports 0 while the list is null, so attach bounds and addDevice work before the first
     * insert.
     */
    public int getDeviceCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return devices != null ? devices.size() : 0;
    }

    /**
     * Valid indexes run from 0 to count minus 1, checked only by assertion. Example: with three
     * devices, getDevice(2) is the last one and getDevice(3) trips the assertion.
     */
    public Device getDevice(int i)
    {
        if(!assertionsDisabled && i < 0)
            throw new AssertionError();
        if(!assertionsDisabled && i >= getDeviceCount())
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (Device)devices.get(i);
    }

    /**
     * Requires a Device and returns -1 both when the list is null and when the device is not in
     * it. The lookup uses List.indexOf, which compares with equals.
     */
    public int indexOfDevice(DeviceBase base)
    {
        if(!assertionsDisabled && base == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof Device))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return devices != null ? devices.indexOf(base) : -1;
    }

    /**
     * Public insertion point that delegates to attachDevice, where all the checks and
     * notifications are.
     */
    public void insertDevice(Device device, int i)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            attachDevice(device, i);
            return;
        }
    }

    /**
     * Appends by inserting at the current count. Example: with two devices, addDevice inserts at
     * index 2, which attachDevice accepts because it allows i equal to the count.
     */
    public final void addDevice(Device device)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            insertDevice(device, getDeviceCount());
            return;
        }
    }

    /**
     * Finds the index with indexOf and hands the flag through to detachDevice. A device not in the
     * list gives -1, which the index assertion in detachDevice rejects when assertions are
     * enabled.
     */
    public void removeDevice(Device device, boolean flag)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            detachDevice(device, devices.indexOf(device), flag);
            return;
        }
    }

    /**
     * Preconditions: the device is non-null, not already in the list, has no parent, and 0 <= i <=
     * count. A device must therefore be detached from its old owner before it can be attached
     * here.
     */
    public void attachDevice(Device device, int i)
    {
        if(!assertionsDisabled && device == null)
            throw new AssertionError();
        if(!assertionsDisabled && devices != null && devices.contains(device))
            throw new AssertionError();
        if(!assertionsDisabled && device.getParent() != null)
            throw new AssertionError();
        if(!assertionsDisabled && (i < 0 || i > getDeviceCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Created lazily on the first insert, matching the null-means-empty rule used by the
        // readers.
        if(devices == null)
            devices = new ArrayList();
        // The context hook runs before the list changes, so it sees the device's future index i
        // while the list still lacks it.
        childAdding(getContext().devicesField(), this, device, i);
        devices.add(i, device);
        // The device is parented after it is placed in the list and before childAttached and the
        // listeners run.
        device.setParent(getContext().devicesField(), this);
        childAttached(device);
        // Listeners get one addition of length 1 at index i. Example: inserting at 0 into two
        // devices fires fireAdded(ref, 0, 1), and the former devices shift to 1 and 2.
        if(devicesListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)devicesListeners.get(this);
            if(childeventlist != null)
                childeventlist.fireAdded(new com.drarovan.ramona.core.ListParamRef(this, getContext().devicesField()), i, 1);
        }
    }

    /**
     * The index must point at this same device, and the device's parent must be this track. Both
     * are checked only by assertion. The flag is passed unchanged to childRemoving.
     */
    protected void detachDevice(Device device, int i, boolean flag)
    {
        if(!assertionsDisabled && device == null)
            throw new AssertionError();
        if(!assertionsDisabled && devices == null)
            throw new AssertionError();
        if(!assertionsDisabled && !devices.contains(device))
            throw new AssertionError();
        if(!assertionsDisabled && device.getParent() != this)
            throw new AssertionError();
        if(!assertionsDisabled && (i < 0 || i >= devices.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !((Device)devices.get(i)).equals(device))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // The removal hook and the listeners both run while the device is still in the list at
        // index i and still parented, so they can read its position and state.
        childRemoving(getContext().devicesField(), this, device, i, flag);
        if(devicesListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)devicesListeners.get(this);
            if(childeventlist != null)
                childeventlist.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().devicesField()), i, 1);
        }
        // Removal by index follows the notification, and unparenting comes last, which reverses
        // the order used by attachDevice.
        devices.remove(i);
        device.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
    }

    /**
     * Empties the list in one step. Listeners receive a single removal covering 0 to the size; for
     * example, three devices give fireRemoved(ref, 0, 3). Each device is then unparented, and an
     * empty or null list fires nothing.
     */
    protected void clearDevices()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(devices != null && !devices.isEmpty())
        {
            if(devicesListeners != null)
            {
                unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)devicesListeners.get(this);
                if(childeventlist != null)
                    childeventlist.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().devicesField()), 0, devices.size());
            }
            // Unparents every device while the list is still intact, after the listeners have been
            // told of the bulk removal.
            for(Iterator iterator = devices.iterator(); iterator.hasNext(); ((Device)iterator.next()).setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null));
            // Resetting to null rather than emptying the list means the next attachDevice builds a
            // new ArrayList.
            devices = null;
        }
    }

    /**
     * Registers the listener in this track's ChildEventList together with devicesRef. Add and
     * remove must pass equivalent refs.
     */
    public void addDevicesListener(unnamed.ChildListener listener)
    {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(devicesListeners == null)
            devicesListeners = new HashMap();
        unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)devicesListeners.get(this);
        if(childeventlist == null)
        {
            childeventlist = new unnamed.ChildEventList();
            devicesListeners.put(this, childeventlist);
        }
        childeventlist.addListener(devicesRef(), listener);
    }

    /**
     * Removes the listener for devicesRef and drops the track's entry when the ChildEventList
     * reports itself empty.
     */
    public void removeDevicesListener(unnamed.ChildListener listener)
    {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && devicesListeners == null)
            throw new AssertionError();
        if(devicesListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)devicesListeners.get(this);
            if(!assertionsDisabled && childeventlist == null)
                throw new AssertionError();
            if(childeventlist != null)
            {
                childeventlist.removeListener(devicesRef(), listener);
                if(childeventlist.isEmpty())
                    devicesListeners.remove(this);
            }
        }
    }

    /**
     * Read-only view of the clips, or EMPTY_LIST while the list is null.
     */
    public List getClips()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return clips != null ? Collections.unmodifiableList(clips) : Collections.EMPTY_LIST;
    }

    /**
     * New ListParamRef per call for the clips field.
     */
    public com.drarovan.ramona.core.ListParamRef clipsRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListParamRef(this, getContext().clipsField());
    }

    /**
     * Counts clips, giving 0 for a null list.
     */
    public int getClipCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return clips != null ? clips.size() : 0;
    }

    /**
     * Index must satisfy 0 <= i < getClipCount(), checked only by assertion.
     */
    public Clip getClip(int i)
    {
        if(!assertionsDisabled && i < 0)
            throw new AssertionError();
        if(!assertionsDisabled && i >= getClipCount())
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (Clip)clips.get(i);
    }

    /**
     * Returns the clip's position by equals, or -1 when the clip is absent or the list is null.
     */
    public int indexOfClip(ClipBase base)
    {
        if(!assertionsDisabled && base == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof Clip))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return clips != null ? clips.indexOf(base) : -1;
    }

    /**
     * Delegates to attachClip.
     */
    public void insertClip(Clip clip, int i)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            attachClip(clip, i);
            return;
        }
    }

    /**
     * Appends at index getClipCount(). With no clips that index is 0, and attachClip creates the
     * list.
     */
    public final void addClip(Clip clip)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            insertClip(clip, getClipCount());
            return;
        }
    }

    /**
     * Looks up the clip's index and passes it, with the flag, to detachClip.
     */
    public void removeClip(Clip clip, boolean flag)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            detachClip(clip, clips.indexOf(clip), flag);
            return;
        }
    }

    /**
     * Same preconditions and order as attachDevice: a non-null, unparented clip not yet in the
     * list, with 0 <= i <= count.
     */
    public void attachClip(Clip clip, int i)
    {
        if(!assertionsDisabled && clip == null)
            throw new AssertionError();
        if(!assertionsDisabled && clips != null && clips.contains(clip))
            throw new AssertionError();
        if(!assertionsDisabled && clip.getParent() != null)
            throw new AssertionError();
        if(!assertionsDisabled && (i < 0 || i > getClipCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(clips == null)
            clips = new ArrayList();
        // The add hook runs before the clip enters the list. Parenting, childAttached and
        // fireAdded(ref, i, 1) follow the insert.
        childAdding(getContext().clipsField(), this, clip, i);
        clips.add(i, clip);
        clip.setParent(getContext().clipsField(), this);
        childAttached(clip);
        if(clipsListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)clipsListeners.get(this);
            if(childeventlist != null)
                childeventlist.fireAdded(new com.drarovan.ramona.core.ListParamRef(this, getContext().clipsField()), i, 1);
        }
    }

    /**
     * Requires the clip at index i to be the one given and to be parented to this track. The flag
     * goes to childRemoving.
     */
    protected void detachClip(Clip clip, int i, boolean flag)
    {
        if(!assertionsDisabled && clip == null)
            throw new AssertionError();
        if(!assertionsDisabled && clips == null)
            throw new AssertionError();
        if(!assertionsDisabled && !clips.contains(clip))
            throw new AssertionError();
        if(!assertionsDisabled && clip.getParent() != this)
            throw new AssertionError();
        if(!assertionsDisabled && (i < 0 || i >= clips.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !((Clip)clips.get(i)).equals(clip))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // The hook and listeners run before the list entry is removed and before the clip loses
        // its parent.
        childRemoving(getContext().clipsField(), this, clip, i, flag);
        if(clipsListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)clipsListeners.get(this);
            if(childeventlist != null)
                childeventlist.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().clipsField()), i, 1);
        }
        clips.remove(i);
        clip.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
    }

    /**
     * Fires one bulk removal from 0 covering all clips, unparents each clip, then sets the list to
     * null. An empty or null list fires nothing.
     */
    protected void clearClips()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(clips != null && !clips.isEmpty())
        {
            if(clipsListeners != null)
            {
                unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)clipsListeners.get(this);
                if(childeventlist != null)
                    childeventlist.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().clipsField()), 0, clips.size());
            }
            // Unparenting happens after notification, so listeners still see the clips attached.
            for(Iterator iterator = clips.iterator(); iterator.hasNext(); ((Clip)iterator.next()).setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null));
            clips = null;
        }
    }

    /**
     * Adds a clips listener under clipsRef in this track's ChildEventList, creating the registry
     * on first use.
     */
    public void addClipsListener(unnamed.ChildListener listener)
    {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(clipsListeners == null)
            clipsListeners = new HashMap();
        unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)clipsListeners.get(this);
        if(childeventlist == null)
        {
            childeventlist = new unnamed.ChildEventList();
            clipsListeners.put(this, childeventlist);
        }
        childeventlist.addListener(clipsRef(), listener);
    }

    /**
     * Removes a clips listener and prunes the entry when the ChildEventList is empty.
     */
    public void removeClipsListener(unnamed.ChildListener listener)
    {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && clipsListeners == null)
            throw new AssertionError();
        if(clipsListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)clipsListeners.get(this);
            if(!assertionsDisabled && childeventlist == null)
                throw new AssertionError();
            if(childeventlist != null)
            {
                childeventlist.removeListener(clipsRef(), listener);
                if(childeventlist.isEmpty())
                    clipsListeners.remove(this);
            }
        }
    }

    /**
     * Read-only view of the sub-tracks, or EMPTY_LIST while the list is null.
     */
    public List getSubTracks()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return subTracks != null ? Collections.unmodifiableList(subTracks) : Collections.EMPTY_LIST;
    }

    /**
     * New ListParamRef per call for the sub-tracks field.
     */
    public com.drarovan.ramona.core.ListParamRef subTracksRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListParamRef(this, getContext().subTracksField());
    }

    /**
     * Counts sub-tracks, giving 0 for a null list.
     */
    public int getSubTrackCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return subTracks != null ? subTracks.size() : 0;
    }

    /**
     * Index must satisfy 0 <= i < getSubTrackCount(), checked only by assertion.
     */
    public SubTrack getSubTrack(int i)
    {
        if(!assertionsDisabled && i < 0)
            throw new AssertionError();
        if(!assertionsDisabled && i >= getSubTrackCount())
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (SubTrack)subTracks.get(i);
    }

    /**
     * Position of the sub-track by equals, or -1 when it is absent or the list is null.
     */
    public int indexOfSubTrack(SubTrackBase base)
    {
        if(!assertionsDisabled && base == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof SubTrack))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return subTracks != null ? subTracks.indexOf(base) : -1;
    }

    /**
     * Delegates to attachSubTrack.
     */
    public void insertSubTrack(SubTrack subTrack, int i)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            attachSubTrack(subTrack, i);
            return;
        }
    }

    /**
     * Appends at the current count. Example: with one sub-track the new one lands at index 1.
     */
    public final void addSubTrack(SubTrack subTrack)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            insertSubTrack(subTrack, getSubTrackCount());
            return;
        }
    }

    /**
     * Looks up the index and passes it, with the flag, to detachSubTrack.
     */
    public void removeSubTrack(SubTrack subTrack, boolean flag)
    {
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            detachSubTrack(subTrack, subTracks.indexOf(subTrack), flag);
            return;
        }
    }

    /**
     * Same rules as attachDevice: the sub-track must be non-null, unparented and not yet listed,
     * with 0 <= i <= count.
     */
    public void attachSubTrack(SubTrack subTrack, int i)
    {
        if(!assertionsDisabled && subTrack == null)
            throw new AssertionError();
        if(!assertionsDisabled && subTracks != null && subTracks.contains(subTrack))
            throw new AssertionError();
        if(!assertionsDisabled && subTrack.getParent() != null)
            throw new AssertionError();
        if(!assertionsDisabled && (i < 0 || i > getSubTrackCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(subTracks == null)
            subTracks = new ArrayList();
        // Hook first, then the insert, parenting, childAttached and a single fireAdded(ref, i, 1).
        childAdding(getContext().subTracksField(), this, subTrack, i);
        subTracks.add(i, subTrack);
        subTrack.setParent(getContext().subTracksField(), this);
        childAttached(subTrack);
        if(subTracksListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)subTracksListeners.get(this);
            if(childeventlist != null)
                childeventlist.fireAdded(new com.drarovan.ramona.core.ListParamRef(this, getContext().subTracksField()), i, 1);
        }
    }

    /**
     * Checks by assertion that index i holds this sub-track and that its parent is this track
     * before removing it.
     */
    protected void detachSubTrack(SubTrack subTrack, int i, boolean flag)
    {
        if(!assertionsDisabled && subTrack == null)
            throw new AssertionError();
        if(!assertionsDisabled && subTracks == null)
            throw new AssertionError();
        if(!assertionsDisabled && !subTracks.contains(subTrack))
            throw new AssertionError();
        if(!assertionsDisabled && subTrack.getParent() != this)
            throw new AssertionError();
        if(!assertionsDisabled && (i < 0 || i >= subTracks.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !((SubTrack)subTracks.get(i)).equals(subTrack))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // The hook and listeners see the sub-track still in the list and still parented.
        childRemoving(getContext().subTracksField(), this, subTrack, i, flag);
        if(subTracksListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)subTracksListeners.get(this);
            if(childeventlist != null)
                childeventlist.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().subTracksField()), i, 1);
        }
        subTracks.remove(i);
        subTrack.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
    }

    /**
     * Bulk removal: one event covering 0 to the size, unparenting of every sub-track, then a null
     * list. An empty or null list fires nothing.
     */
    protected void clearSubTracks()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(subTracks != null && !subTracks.isEmpty())
        {
            if(subTracksListeners != null)
            {
                unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)subTracksListeners.get(this);
                if(childeventlist != null)
                    childeventlist.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, getContext().subTracksField()), 0, subTracks.size());
            }
            // Each sub-track is unparented after the bulk event has been fired.
            for(Iterator iterator = subTracks.iterator(); iterator.hasNext(); ((SubTrack)iterator.next()).setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null));
            subTracks = null;
        }
    }

    /**
     * Adds a sub-tracks listener under subTracksRef, creating the registry and this track's entry
     * as needed.
     */
    public void addSubTracksListener(unnamed.ChildListener listener)
    {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(subTracksListeners == null)
            subTracksListeners = new HashMap();
        unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)subTracksListeners.get(this);
        if(childeventlist == null)
        {
            childeventlist = new unnamed.ChildEventList();
            subTracksListeners.put(this, childeventlist);
        }
        childeventlist.addListener(subTracksRef(), listener);
    }

    /**
     * Removes a sub-tracks listener and drops the entry once the ChildEventList is empty.
     */
    public void removeSubTracksListener(unnamed.ChildListener listener)
    {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && subTracksListeners == null)
            throw new AssertionError();
        if(subTracksListeners != null)
        {
            unnamed.ChildEventList childeventlist = (unnamed.ChildEventList)subTracksListeners.get(this);
            if(!assertionsDisabled && childeventlist == null)
                throw new AssertionError();
            if(childeventlist != null)
            {
                childeventlist.removeListener(subTracksRef(), listener);
                if(childeventlist.isEmpty())
                    subTracksListeners.remove(this);
            }
        }
    }

    /**
     * Returns the field directly, without the accessibility assertion that most other getters run.
     */
    public OutputRouting getOutputRouting()
    {
        return outputRouting;
    }

    /**
     * New BindingParameter per call for the output routing field.
     */
    public com.drarovan.ramona.core.BindingParameter outputRoutingRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().outputRoutingField());
    }

    /**
     * Returns the first send slot with no accessibility assertion. The other six send getters
     * follow the same pattern.
     */
    public Send getSendOne()
    {
        return sendOne;
    }

    /**
     * New BindingParameter per call for the first send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendOneRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendOneField());
    }

    /**
     * Second send slot, returned without an assertion.
     */
    public Send getSendTwo()
    {
        return sendTwo;
    }

    /**
     * BindingParameter for the second send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendTwoRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendTwoField());
    }

    /**
     * Third send slot, returned without an assertion.
     */
    public Send getSendThree()
    {
        return sendThree;
    }

    /**
     * BindingParameter for the third send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendThreeRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendThreeField());
    }

    /**
     * Fourth send slot, returned without an assertion.
     */
    public Send getSendFour()
    {
        return sendFour;
    }

    /**
     * BindingParameter for the fourth send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendFourRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendFourField());
    }

    /**
     * Fifth send slot, returned without an assertion.
     */
    public Send getSendFive()
    {
        return sendFive;
    }

    /**
     * BindingParameter for the fifth send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendFiveRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendFiveField());
    }

    /**
     * Sixth send slot, returned without an assertion.
     */
    public Send getSendSix()
    {
        return sendSix;
    }

    /**
     * BindingParameter for the sixth send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendSixRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendSixField());
    }

    /**
     * Seventh send slot, returned without an assertion.
     */
    public Send getSendSeven()
    {
        return sendSeven;
    }

    /**
     * BindingParameter for the seventh send field.
     */
    public com.drarovan.ramona.core.BindingParameter sendSevenRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().sendSevenField());
    }

    /**
     * Returns the current effect chain. getEffectChainBase exposes the same object under the base
     * type.
     */
    public EffectChain getEffectChain()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return effectChain;
    }

    /**
     * New BindingParameter per call for the effect chain field.
     */
    public com.drarovan.ramona.core.BindingParameter effectChainRef()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().effectChainField());
    }

    /**
     * Public, unlike the other base-typed setters, so code outside subclasses can replace the
     * chain. It narrows the argument to EffectChain and delegates.
     */
    public void setEffectChainBase(EffectChainBase base)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !(base instanceof EffectChain))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            setEffectChain((EffectChain)base);
            return;
        }
    }

    /**
     * Replaces the effect chain in the same order as the other single-child setters. An equal
     * value leaves everything unchanged.
     */
    protected void setEffectChain(EffectChain value)
    {
        if(!assertionsDisabled && value == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(value instanceof EffectChain))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!value.equals(effectChain))
        {
            EffectChain oldValue = effectChain;
            effectChain = value;
            if(value != null)
            {
                value.setParent(getContext().effectChainField(), this);
                childAttached(value);
            }
            onEffectChainChanged(oldValue);
            if(effectChainListeners != null)
            {
                unnamed.ListenerList listenerlist = (unnamed.ListenerList)effectChainListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().effectChainField()), value, oldValue);
            }
            // The old chain is unparented only after effectChainListeners have received (new,
            // old).
            if(oldValue != null)
                oldValue.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * Override point that receives the replaced effect chain.
     */
    protected void onEffectChainChanged(EffectChain oldValue)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers an effect chain listener for this track.
     */
    public void addEffectChainListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(effectChainListeners == null)
            effectChainListeners = new HashMap();
        unnamed.ListenerList listenerlist = (unnamed.ListenerList)effectChainListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new unnamed.ListenerList();
            effectChainListeners.put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Unregisters an effect chain listener and prunes the entry once it is empty.
     */
    public void removeEffectChainListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && effectChainListeners == null)
            throw new AssertionError();
        if(effectChainListeners != null)
        {
            unnamed.ListenerList listenerlist = (unnamed.ListenerList)effectChainListeners.get(this);
            if(!assertionsDisabled && listenerlist == null)
                throw new AssertionError();
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    effectChainListeners.remove(this);
            }
        }
    }

    /**
     * Wraps this track in a new ChangeEvent and sends it through dispatchEvent. The per-property
     * setters above do not call it.
     */
    protected void notifyChanged()
    {
        dispatchEvent(new ChangeEvent(this));
    }

    /**
     * Delivers the event to this track's own listeners first, when any exist, then hands it to the
     * inherited propagateEvent together with the context's event field.
     */
    protected void dispatchEvent(ChangeEvent event)
    {
        if(listeners != null)
            listeners.fireEvent(event);
        propagateEvent(getContext().eventField(), this, event);
    }

    /**
     * Creates the EventHub on the first registration. It asserts a non-null listener.
     */
    @Override
    public void addListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        if(listeners == null)
            listeners = new unnamed.EventHub();
        listeners.addListener(changelistener);
    }

    /**
     * Passes the listener straight to the EventHub. Listeners must have been added before, because
     * this method does not create the hub.
     */
    @Override
    public void removeListener(unnamed.ChangeListener changelistener)
    {
        if(!assertionsDisabled && changelistener == null)
            throw new AssertionError();
        else
            listeners.removeListener(changelistener);
    }

    /**
     * Returns the same object as toCore.
     */
    @Override
    public com.drarovan.ramona.core.ChangeContext getCore()
    {
        return toCore();
    }

    /**
     * Returns the track context under the HostContext type.
     */
    @Override
    public HostContext getEngine()
    {
        return getContext();
    }

    /**
     * Returns the toCore result under the StyleValue type.
     */
    @Override
    public com.drarovan.ramona.core.StyleValue getCoreView()
    {
        return toCore();
    }

    /**
     * Returns the track context under the ContextHolder type.
     */
    @Override
    public ContextHolder getEngineView()
    {
        return getContext();
    }

    /**
     * Returns toCore() and builds no new track or copy of any field itself.
     */
    @Override
    public Object clone()
    {
        return toCore();
    }

    /**
     * Base-typed view of getEffectChain, so it carries the same accessibility assertion.
     */
    @Override
    public EffectChainBase getEffectChainBase()
    {
        return getEffectChain();
    }

    /**
     * Runs once when the class is initialised, before any guard reads assertionsDisabled.
     */
    static 
    {
        assertionsDisabled = !(AbstractTrack.class.desiredAssertionStatus());
    }
}
