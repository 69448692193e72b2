/*
 * Describes a device's object type as a list of members: plain value properties such as name,
 * muted and unique_id, and strong parent references to parts such as oscillator, mixer or routing.
 * Each member is created in a field initializer, registered through add in declaration order, and
 * handed out by its accessor. handleFor returns the device it is given. Through the protected
 * constructor, a subclass such as TempoMapPreferences gets every member under its own name and id.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StyleValue;

import unnamed.HostContext;
import unnamed.Member;
import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The object type that holds the features of a device.
 */
public class TempoMap extends HostContext {
    /**
     * Field initializers run after the HostContext constructor returns and in textual order, so
     * the members are registered in the order they are declared here, and moving a line changes
     * that order. Every reference member uses ReferenceStrength.STRONG with the same other
     * arguments, and every member has id 0.
     */
    private final ParentRef automationProperty = add(new ParentRef("automation", 0, ReferenceStrength.STRONG, null, false));
    private final Property categoryProperty = add(new Property("category", 0));
    private final ParentRef childrenProperty = add(new ParentRef("children", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef controllerProperty = add(new ParentRef("controller", 0, ReferenceStrength.STRONG, null, false));
    private final Property descriptionProperty = add(new Property("description", 0));
    private final ParentRef effectChainProperty = add(new ParentRef("effect_chain", 0, ReferenceStrength.STRONG, null, false));
    private final Property enabledProperty = add(new Property("enabled", 0));
    private final ParentRef filterProperty = add(new ParentRef("filter", 0, ReferenceStrength.STRONG, null, false));
    /**
     * input_a, input_b and input_c are separate members, each holding its own reference, and
     * input_binding is a fourth, distinct from them.
     */
    private final ParentRef inputAProperty = add(new ParentRef("input_a", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef inputBProperty = add(new ParentRef("input_b", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef inputBindingProperty = add(new ParentRef("input_binding", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef inputCProperty = add(new ParentRef("input_c", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef lfoProperty = add(new ParentRef("lfo", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef mixerProperty = add(new ParentRef("mixer", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef modMatrixProperty = add(new ParentRef("mod_matrix", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef modulatorProperty = add(new ParentRef("modulator", 0, ReferenceStrength.STRONG, null, false));
    private final Property mutedProperty = add(new Property("muted", 0));
    private final Property nameProperty = add(new Property("name", 0));
    private final Property noteProperty = add(new Property("note", 0));
    private final ParentRef oscillatorProperty = add(new ParentRef("oscillator", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef outputBindingProperty = add(new ParentRef("output_binding", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef outputPortProperty = add(new ParentRef("output_port", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef parametersProperty = add(new ParentRef("parameters", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef routingProperty = add(new ParentRef("routing", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef settingsProperty = add(new ParentRef("settings", 0, ReferenceStrength.STRONG, null, false));
    private final Property subtitleProperty = add(new Property("subtitle", 0));
    private final Property titleProperty = add(new Property("title", 0));
    private final ParentRef tunerProperty = add(new ParentRef("tuner", 0, ReferenceStrength.STRONG, null, false));
    private final Property uniqueIdProperty = add(new Property("unique_id", 0));
    private final ParentRef voiceManagerProperty = add(new ParentRef("voice_manager", 0, ReferenceStrength.STRONG, null, false));

    /**
     * With no arguments, the type is named device_registry and given id 0.
     */
    public TempoMap() {
        this("device_registry", 0);
    }

    /**
     * Subclasses pass their own name and id but still get every member, because the field
     * initializers run for them too, after this super call.
     */
    protected TempoMap(String name, int id) {
        super(name, id);
    }

    /** The device as this registry holds it: the object itself. */
    public StyleValue handleFor(StyleValue device) {
        // Does no lookup or wrapping: the handle is the device object passed in, so null gives
        // null.
        return device;
    }

    /**
     * Registers the member with the type and returns it unchanged, so one initializer both
     * registers a member and keeps it in its field; the type parameter lets ParentRef fields be
     * filled without a cast.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    /**
     * Each accessor returns the one member instance made at construction, so repeated calls give
     * the same object and members can be compared by identity.
     */
    public ParentRef automationProperty() {
        return automationProperty;
    }

    public Property categoryProperty() {
        return categoryProperty;
    }

    public ParentRef childrenProperty() {
        return childrenProperty;
    }

    public ParentRef controllerProperty() {
        return controllerProperty;
    }

    public Property descriptionProperty() {
        return descriptionProperty;
    }

    public ParentRef effectChainProperty() {
        return effectChainProperty;
    }

    public Property enabledProperty() {
        return enabledProperty;
    }

    public ParentRef filterProperty() {
        return filterProperty;
    }

    public ParentRef inputAProperty() {
        return inputAProperty;
    }

    public ParentRef inputBProperty() {
        return inputBProperty;
    }

    public ParentRef inputBindingProperty() {
        return inputBindingProperty;
    }

    public ParentRef inputCProperty() {
        return inputCProperty;
    }

    public ParentRef lfoProperty() {
        return lfoProperty;
    }

    public ParentRef mixerProperty() {
        return mixerProperty;
    }

    public ParentRef modMatrixProperty() {
        return modMatrixProperty;
    }

    public ParentRef modulatorProperty() {
        return modulatorProperty;
    }

    public Property mutedProperty() {
        return mutedProperty;
    }

    public Property nameProperty() {
        return nameProperty;
    }

    public Property noteProperty() {
        return noteProperty;
    }

    public ParentRef oscillatorProperty() {
        return oscillatorProperty;
    }

    public ParentRef outputBindingProperty() {
        return outputBindingProperty;
    }

    public ParentRef outputPortProperty() {
        return outputPortProperty;
    }

    public ParentRef parametersProperty() {
        return parametersProperty;
    }

    public ParentRef routingProperty() {
        return routingProperty;
    }

    public ParentRef settingsProperty() {
        return settingsProperty;
    }

    public Property subtitleProperty() {
        return subtitleProperty;
    }

    public Property titleProperty() {
        return titleProperty;
    }

    public ParentRef tunerProperty() {
        return tunerProperty;
    }

    public Property uniqueIdProperty() {
        return uniqueIdProperty;
    }

    public ParentRef voiceManagerProperty() {
        return voiceManagerProperty;
    }
}
