/*
 * Each of seven subjects (track groups, main tracks, effect tracks, scenes, plug-ins, hardware
 * instruments and hardware effects) is read through the same three getters: an int limit, an int
 * count and a ValueHolder that can be followed for its exceeded state. The visibility of the
 * notice sits beside them as a BooleanValue, and the whole is a SemanticNode.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.SemanticNode;

import unnamed.EventListener;
import unnamed.ValueHolder;

/**
 * How far a project goes against the limits of the licence: for each limited subject the limit,
 * the number the project has and whether it goes past the limit. Listeners hear of each change of
 * the counts.
 */
public interface LimitationState extends SemanticNode {

    /** Whether the notice about the limits is shown. */
    BooleanValue notificationVisibleValue();

    /**
     * Pass the same listener object to removeListener to stop hearing of count changes.
     */
    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    /** Whether any subject goes past its limit. */
    boolean isExceeded();

    int getTrackGroupLimit();

    int getTrackGroupCount();

    ValueHolder trackGroupsExceeded();

    int getMainTrackLimit();

    int getMainTrackCount();

    ValueHolder mainTracksExceeded();

    int getEffectTrackLimit();

    int getEffectTrackCount();

    ValueHolder effectTracksExceeded();

    int getSceneLimit();

    int getSceneCount();

    ValueHolder scenesExceeded();

    int getPluginLimit();

    int getPluginCount();

    ValueHolder pluginsExceeded();

    int getHardwareInstrumentLimit();

    int getHardwareInstrumentCount();

    ValueHolder hardwareInstrumentsExceeded();

    int getHardwareEffectLimit();

    int getHardwareEffectCount();

    ValueHolder hardwareEffectsExceeded();
}
