/*
 * Defines the dialog_style node type whose instances are gradient states. Each field initializer
 * builds a feature with reference or property and adds it through addField. Java runs these
 * initializers after the super constructor, so the features are registered in declaration order,
 * and reordering the fields reorders them. createContext supplies a new GradientState for each
 * instance, and the public getters hand back the registered features for callers to read or write.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.NodeContextBase;
import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The dialog style group of the platform theme: the object type of the gradient states, with the
 * features their targets, envelope values and modulators are recorded under.
 */
public class GradientStyleOwner extends NodeContextBase {
    /**
     * The three targets are SHARED references, unlike the STRONG modulator references below.
     */
    private final ParentRef primaryTarget = reference("primary_target", ReferenceStrength.SHARED);
    private final ParentRef secondaryTarget = reference("secondary_target", ReferenceStrength.SHARED);
    private final ParentRef tertiaryTarget = reference("tertiary_target", ReferenceStrength.SHARED);
    /**
     * Plain property features that carry no reference strength.
     */
    private final Property attackTime = property("attack_time");
    private final Property sustainLevel = property("sustain_level");
    private final Property releaseTime = property("release_time");
    private final ParentRef attackModulator = reference("attack_modulator", ReferenceStrength.STRONG);
    private final ParentRef sustainModulator = reference("sustain_modulator", ReferenceStrength.STRONG);
    private final ParentRef releaseModulator = reference("release_modulator", ReferenceStrength.STRONG);

    public GradientStyleOwner() {
        super("dialog_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        // The setting names this group as its type, so it is registered here rather than
        // elsewhere.
        register(new InsertionCheckboxStyle());
    }

    /**
     * Builds a reference feature, adds it to this type and returns it, so the field keeps a handle
     * to what was registered. The null and false arguments are the same for every reference here.
     */
    private ParentRef reference(String name, ReferenceStrength strength) {
        ParentRef feature = new ParentRef(name, 0, strength, null, false);
        addField(feature);
        return feature;
    }

    private Property property(String name) {
        Property feature = new Property(name, 0);
        addField(feature);
        return feature;
    }

    @Override
    protected ChangeContext createContext() {
        // Each call returns a new GradientState, so two instances never share a state object.
        return new GradientState();
    }

    /** The gradient state as a state of this type: a state is its own root view. */
    public StyleValue wrap(StyleValue state) {
        // Returns its argument unchanged and builds no new view, so the result is identical to the
        // input.
        return state;
    }

    public ParentRef primaryTargetFeature() { return primaryTarget; }
    public ParentRef secondaryTargetFeature() { return secondaryTarget; }
    public ParentRef tertiaryTargetFeature() { return tertiaryTarget; }
    public Property attackTimeFeature() { return attackTime; }
    public Property sustainLevelFeature() { return sustainLevel; }
    public Property releaseTimeFeature() { return releaseTime; }
    public ParentRef attackModulatorFeature() { return attackModulator; }
    public ParentRef sustainModulatorFeature() { return sustainModulator; }
    public ParentRef releaseModulatorFeature() { return releaseModulator; }
}
