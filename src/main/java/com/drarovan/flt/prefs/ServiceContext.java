/*
 * Defines the recordable members of a track's settings, each an anonymous Property that member
 * builds from a getter and a setter of AbstractTrackParams. A member reads or writes through the
 * change context it is handed, which must be the track's settings object itself. lookup likewise
 * returns the value it is given, and the getters give callers the member instances made at
 * construction.
 */
package com.drarovan.flt.prefs;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.HostContext;
import unnamed.Property;

/**
 * The service context: the object type of their settings, a group of the program's preferences. It
 * holds the members a track's settings are recorded under; each reads and writes the settings'
 * own field, so undo and redo replay through the setters.
 */
public class ServiceContext extends HostContext {
    /**
     * The setters cast the stored Object back to the field's type, so a recorded value for rate or
     * timeout must be a Double and every other value a Boolean.
     */
    private final Property active = member("active", AbstractTrackParams::getActive, (p, v) -> p.setActive((Boolean) v));
    private final Property visible = member("visible", AbstractTrackParams::getVisible, (p, v) -> p.setVisible((Boolean) v));
    private final Property locked = member("locked", AbstractTrackParams::getLocked, (p, v) -> p.setLocked((Boolean) v));
    private final Property solo = member("solo", AbstractTrackParams::getSolo, (p, v) -> p.setSolo((Boolean) v));
    private final Property armed = member("armed", AbstractTrackParams::getArmed, (p, v) -> p.setArmed((Boolean) v));
    private final Property rate = member("rate", AbstractTrackParams::getRate, (p, v) -> p.setRate((Double) v));
    private final Property timeout = member("timeout", AbstractTrackParams::getTimeout, (p, v) -> p.setTimeout((Double) v));
    private final Property pinned = member("pinned", AbstractTrackParams::getPinned, (p, v) -> p.setPinned((Boolean) v));
    private final Property linked = member("linked", AbstractTrackParams::getLinked, (p, v) -> p.setLinked((Boolean) v));

    public ServiceContext() {
        super("service_context", 0);
    }

    /**
     * Wraps the getter and setter in a Property with id 0, like every member here; both cast the
     * context to AbstractTrackParams, so a context of any other type throws ClassCastException.
     */
    private static Property member(String name, Function<AbstractTrackParams, Object> get,
            BiConsumer<AbstractTrackParams, Object> set) {
        return new Property(name, 0) {
            @Override
            public Object getValue(ChangeContext context) {
                return get.apply((AbstractTrackParams) context);
            }

            @Override
            public void setValue(ChangeContext context, Object value) {
                set.accept((AbstractTrackParams) context, value);
            }
        };
    }

    /** The settings object this group holds for the given one: a track's settings are their own. */
    public StyleValue lookup(StyleValue value) {
        return value;
    }

    public Property getActiveProperty() { return active; }
    public Property getVisibleProperty() { return visible; }
    public Property getLockedProperty() { return locked; }
    public Property getSoloProperty() { return solo; }
    public Property getArmedProperty() { return armed; }
    public Property getRateProperty() { return rate; }
    public Property getTimeoutProperty() { return timeout; }
    public Property getPinnedProperty() { return pinned; }
    public Property getLinkedProperty() { return linked; }
}
