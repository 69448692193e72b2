/*
 * Declares the fields of the "audio_input_command" type: sixteen Property keys and four ParentRef
 * keys. Each key is registered through add as the field initializers run, and the accessors hand
 * out the same key objects. Two of the references are created with ReferenceStrength.STRONG and
 * two with SHARED.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StyleValue;

import unnamed.Member;
import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The audio input command: the object type of their settings, a group of the program's preferences.
 * It holds the keys the parameter sets record their values, regions and references under.
 */
public class AudioInputCommand extends ContextBase {
    /**
     * Field initializers run after the super constructor, so every addField call sees an
     * initialized ContextBase, and the keys are registered in declaration order.
     */
    private final Property active = add(new Property("active", 0));
    private final Property armed = add(new Property("armed", 0));
    private final Property blockSize = add(new Property("block_size", 0));
    private final Property bypassed = add(new Property("bypassed", 0));
    private final Property enabled = add(new Property("enabled", 0));
    private final Property endOffset = add(new Property("end_offset", 0));
    private final Property holdTime = add(new Property("hold_time", 0));
    private final Property looping = add(new Property("looping", 0));
    private final Property maxVelocity = add(new Property("max_velocity", 0));
    private final Property minVelocity = add(new Property("min_velocity", 0));
    private final Property pitch = add(new Property("pitch", 0));
    private final Property priority = add(new Property("priority", 0));
    private final Property rootKey = add(new Property("root_key", 0));
    private final Property sampleRate = add(new Property("sample_rate", 0));
    private final Property startOffset = add(new Property("start_offset", 0));
    private final Property tuning = add(new Property("tuning", 0));
    /**
     * zones and layers are created with STRONG strength, while primary and secondary below are
     * created with SHARED.
     */
    private final ParentRef zones = add(new ParentRef("zones", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef layers = add(new ParentRef("layers", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef primary = add(new ParentRef("primary", 0, ReferenceStrength.SHARED, null, false));
    private final ParentRef secondary = add(new ParentRef("secondary", 0, ReferenceStrength.SHARED, null, false));

    public AudioInputCommand() {
        super("audio_input_command", 0);
    }

    /**
     * Registers the member and returns it unchanged, so one initializer both records a field and
     * keeps its typed reference.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    /** The parameter set as this type holds it: the object itself. */
    public StyleValue register(StyleValue paramSet) {
        // Returns its argument unchanged; the parameter set is neither copied nor wrapped.
        return paramSet;
    }

    public Property activeKey() { return active; }
    public Property armedKey() { return armed; }
    public Property blockSizeKey() { return blockSize; }
    public Property bypassedKey() { return bypassed; }
    public Property enabledKey() { return enabled; }
    public Property endOffsetKey() { return endOffset; }
    public Property holdTimeKey() { return holdTime; }
    public Property loopingKey() { return looping; }
    public Property maxVelocityKey() { return maxVelocity; }
    public Property minVelocityKey() { return minVelocity; }
    public Property pitchKey() { return pitch; }
    public Property priorityKey() { return priority; }
    public Property rootKeyKey() { return rootKey; }
    public Property sampleRateKey() { return sampleRate; }
    public Property startOffsetKey() { return startOffset; }
    public Property tuningKey() { return tuning; }
    public ParentRef zonesKey() { return zones; }
    public ParentRef layersKey() { return layers; }
    public ParentRef primaryKey() { return primary; }
    public ParentRef secondaryKey() { return secondary; }
}
