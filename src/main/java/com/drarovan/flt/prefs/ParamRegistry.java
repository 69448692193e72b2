/*
 * Registers the member names that a preference parameter's values and source are stored under,
 * then exposes each through a typed getter that looks it up by the same string. Registration runs
 * in an instance initializer, so every registry has its members before outside code can call a
 * getter.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The preference parameters name their registry in this package; it is the program's one, with the
 * members a preference parameter's values and source are recorded under.
 */
public class ParamRegistry extends unnamed.ParamRegistry {
    {
        // Twelve plain properties; each getter below passes one of these names to member, so a
        // name and its getter's string must match exactly.
        properties("active", "default_active", "description", "enabled", "event", "int_value", "level", "locked",
                "muted", "name", "recording", "visible");
        // source_change is registered as a strong reference rather than a property, and
        // sourceChangeKey is typed as a ParentRef to match.
        references(ReferenceStrength.STRONG, "source_change");
    }

    public Property activeKey() { return member("active"); }
    public Property defaultActiveKey() { return member("default_active"); }
    public Property descriptionKey() { return member("description"); }
    public Property enabledKey() { return member("enabled"); }
    public Property eventKey() { return member("event"); }
    public Property intValueKey() { return member("int_value"); }
    public Property levelKey() { return member("level"); }
    public Property lockedKey() { return member("locked"); }
    public Property mutedKey() { return member("muted"); }
    public Property nameKey() { return member("name"); }
    public Property recordingKey() { return member("recording"); }
    public Property visibleKey() { return member("visible"); }
    public ParentRef sourceKey() { return member("source"); }
    public ParentRef sourceChangeKey() { return member("source_change"); }

    /** Another version's name for resolve: the parameter as this registry holds it. */
    public StyleValue copyNode(StyleValue object) { return resolve(object); }
}
