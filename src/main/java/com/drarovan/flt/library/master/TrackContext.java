/*
 * Describes the track context type named "track_context". An instance initializer declares four
 * plain properties and nineteen strong references, and the typed accessors fetch each member back
 * by the same name.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The library's track context: the type of a track, with the members its name, parts, clips,
 * devices and sub-tracks are recorded under. A track owns every part it holds.
 */
public class TrackContext extends unnamed.HostContext2 {
    {
        // The initializer block runs after the superclass constructor and before the empty
        // constructor body, so every member is declared by the time any accessor can be called.
        properties("name", "label", "comment", "event");
        // All nineteen references are declared with ReferenceStrength.STRONG: eight single parts,
        // seven numbered send slots from send_one to send_seven, then effect_chain, clips, devices
        // and sub_tracks.
        references(ReferenceStrength.STRONG, "channel_strip", "send_bank", "panner", "volume_param", "mute_control",
                "solo_control", "arm_control", "output_routing", "send_one", "send_two", "send_three", "send_four",
                "send_five", "send_six", "send_seven", "effect_chain", "clips", "devices", "sub_tracks");
    }

    public TrackContext() {
        super("track_context", 0);
    }

    /**
     * Each accessor looks up its member by the string used in the initializer, so renaming a
     * member means changing both places.
     */
    public Property nameField() { return member("name"); }
    public Property labelField() { return member("label"); }
    public Property commentField() { return member("comment"); }
    public Property eventField() { return member("event"); }
    public ParentRef channelStripField() { return member("channel_strip"); }
    public ParentRef sendBankField() { return member("send_bank"); }
    public ParentRef pannerField() { return member("panner"); }
    public ParentRef volumeParamField() { return member("volume_param"); }
    public ParentRef muteControlField() { return member("mute_control"); }
    public ParentRef soloControlField() { return member("solo_control"); }
    public ParentRef armControlField() { return member("arm_control"); }
    public ParentRef outputRoutingField() { return member("output_routing"); }
    public ParentRef sendOneField() { return member("send_one"); }
    public ParentRef sendTwoField() { return member("send_two"); }
    public ParentRef sendThreeField() { return member("send_three"); }
    public ParentRef sendFourField() { return member("send_four"); }
    public ParentRef sendFiveField() { return member("send_five"); }
    public ParentRef sendSixField() { return member("send_six"); }
    public ParentRef sendSevenField() { return member("send_seven"); }
    public ParentRef effectChainField() { return member("effect_chain"); }
    public ParentRef clipsField() { return member("clips"); }
    public ParentRef devicesField() { return member("devices"); }
    public ParentRef subTracksField() { return member("sub_tracks"); }

    /** The core of a track as this context holds it: the track itself. */
    public StyleValue coreOf(StyleValue track) { return track; }
}
