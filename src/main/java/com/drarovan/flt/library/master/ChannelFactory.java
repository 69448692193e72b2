/*
 * Declares the mixer channel members of a parameter context named "channel_factory": the instance
 * initializer registers eight plain properties and three references with SHARED strength. Each
 * accessor looks up its member by a string name, so that string must match the registered name
 * exactly.
 */
package com.drarovan.flt.library.master;

import unnamed.ParameterContext;
import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/** The context of the library's mixer channels: the members their values and references are recorded under. */
public class ChannelFactory extends ParameterContext {
    {
        // Runs after super("channel_factory", 0) has returned, so these names join a context that
        // already exists.
        properties("selected", "armed", "color", "muted", "solo", "comment", "locked", "identifier");
        references(ReferenceStrength.SHARED, "source_port", "lane", "target_port");
    }

    ChannelFactory() {
        super("channel_factory", 0);
    }

    public Property nameField() { return member("name"); }
    public Property descriptionField() { return member("description"); }
    public Property titleField() { return member("title"); }
    public Property enabledField() { return member("enabled"); }
    public Property visibleField() { return member("visible"); }
    public Property selectedField() { return member("selected"); }
    public Property armedField() { return member("armed"); }
    public Property colorField() { return member("color"); }
    public Property mutedField() { return member("muted"); }
    public Property soloField() { return member("solo"); }
    public Property commentField() { return member("comment"); }
    public Property lockedField() { return member("locked"); }
    public Property identifierField() { return member("identifier"); }
    public ParentRef ownerField() { return member("owner"); }
    public ParentRef sourcePortField() { return member("source_port"); }
    public ParentRef laneField() { return member("lane"); }
    public ParentRef targetPortField() { return member("target_port"); }
}
