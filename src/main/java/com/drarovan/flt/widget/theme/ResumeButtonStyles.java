/*
 * Defines the "resume_button_style" group, which registers the resume button and downloading
 * progress bar settings, hands out a new ProgressBarState as each style state and copies states
 * through the inherited copyOf. Its accessors name the members of those states. Spacing is a plain
 * value member and the rest are shared references. StyleHostBase creates and registers each member
 * the first time its accessor runs.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/** The resume button style group of the platform theme: the object type of its style states and the members of their slots. */
public class ResumeButtonStyles extends StyleHostBase {
    public ResumeButtonStyles() {
        super("resume_button_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        // Registers both settings, in this order, each time the group creates its settings.
        register(new ResumeButtonStyle());
        register(new DownloadingProgressBarStyle());
    }

    @Override
    protected ChangeContext createContext() {
        // Returns a new state on every call, so no two callers of this method share one.
        return new ProgressBarState();
    }

    /** A copy of the given progress bar state. */
    public StyleValue copy(StyleValue state) {
        return copyOf(state);
    }

    /**
     * Repeated calls return the same member, because after the first call the lookup by name finds
     * the registered one.
     */
    public Property spacingProperty() { return property("spacing"); }
    /**
     * Every reference member from here down uses SHARED strength, unlike the STRONG strength the
     * package's style settings pass.
     */
    public ParentRef leftInputProperty() { return reference("left_input", ReferenceStrength.SHARED); }
    public ParentRef leftOutputProperty() { return reference("left_output", ReferenceStrength.SHARED); }
    public ParentRef rightInputProperty() { return reference("right_input", ReferenceStrength.SHARED); }
    public ParentRef rightOutputProperty() { return reference("right_output", ReferenceStrength.SHARED); }
    public ParentRef mixerProperty() { return reference("mixer", ReferenceStrength.SHARED); }
    public ParentRef volumeProperty() { return reference("volume", ReferenceStrength.SHARED); }
    public ParentRef panProperty() { return reference("pan", ReferenceStrength.SHARED); }
    public ParentRef muteProperty() { return reference("mute", ReferenceStrength.SHARED); }
    public ParentRef soloProperty() { return reference("solo", ReferenceStrength.SHARED); }
    public ParentRef armProperty() { return reference("arm", ReferenceStrength.SHARED); }
    public ParentRef routingProperty() { return reference("routing", ReferenceStrength.SHARED); }
    public ParentRef monitorProperty() { return reference("monitor", ReferenceStrength.SHARED); }
    public ParentRef recordProperty() { return reference("record", ReferenceStrength.SHARED); }
    public ParentRef clipProperty() { return reference("clip", ReferenceStrength.SHARED); }
    public ParentRef startAutomationProperty() { return reference("start_automation", ReferenceStrength.SHARED); }
    public ParentRef endAutomationProperty() { return reference("end_automation", ReferenceStrength.SHARED); }
    public ParentRef rangeStartProperty() { return reference("range_start", ReferenceStrength.SHARED); }
    public ParentRef rangeEndProperty() { return reference("range_end", ReferenceStrength.SHARED); }
    public ParentRef titleLabelProperty() { return reference("title_label", ReferenceStrength.SHARED); }
    public ParentRef subtitleLabelProperty() { return reference("subtitle_label", ReferenceStrength.SHARED); }
}
