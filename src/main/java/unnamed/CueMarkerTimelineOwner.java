/*
 * Holds one timeline reference with two write paths: the setter first announces the change through
 * notifyChanging and then stores it, while the update method only stores and fires listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValueModel;

/**
 * An object whose cue markers come from a timeline: the effective one, set as an edit (recorded,
 * then updated) or updated (stored, listeners told).
 */
public class CueMarkerTimelineOwner extends DocumentObject {
    /**
     * One shared key for notifyChanging and every model; it pairs the getter with the update
     * method.
     */
    private static final ValueAccess VALUE = access(CueMarkerTimelineOwner::getEffectiveCueMarkerTimeline,
            CueMarkerTimelineOwner::updateEffectiveCueMarkerTimeline);

    /**
     * Package-private: code in the package that assigns it directly skips both notifications.
     */
    CueMarkerTimeline effectiveCueMarkerTimeline;
    private final ListenerList listeners = new ListenerList();

    public CueMarkerTimeline getEffectiveCueMarkerTimeline() {
        return effectiveCueMarkerTimeline;
    }

    public void setEffectiveCueMarkerTimeline(ConcreteCueMarkerTimeline value) {
        // Compared by identity, so setting the current timeline again announces nothing.
        if (value != effectiveCueMarkerTimeline) {
            notifyChanging(VALUE, this, value);
        }
        updateEffectiveCueMarkerTimeline(value);
    }

    public void updateEffectiveCueMarkerTimeline(CueMarkerTimeline value) {
        CueMarkerTimeline old = effectiveCueMarkerTimeline;
        effectiveCueMarkerTimeline = value;
        // Listeners hear only identity changes, given the new value before the old.
        if (old != value) {
            listeners.fireValueChanged(getEffectiveCueMarkerTimelineModel(), value, old);
        }
    }

    public ObjectValueModel getEffectiveCueMarkerTimelineModel() {
        // Built anew on each call rather than kept.
        return new ObjectValueModel(this, VALUE);
    }

    public void addEffectiveCueMarkerTimelineListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeEffectiveCueMarkerTimelineListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
