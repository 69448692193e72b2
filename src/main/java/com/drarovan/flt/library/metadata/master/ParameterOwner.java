/*
 * Describes the parameter owner type: eleven named properties, each registered with the type as a
 * field when its initializer runs, and each exposed through an accessor that returns the same
 * instance every time.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.HostContext;
import unnamed.Member;
import unnamed.Property;

/**
 * The object type that holds the features of an observable parameter.
 */
public class ParameterOwner extends HostContext implements NodeOwner, OwnerScope {
    /**
     * Field initializers run after the superclass constructor and in declaration order, so the
     * properties are registered in this order; each is made with 0 as its second argument, as is
     * the type itself.
     */
    private final Property activeProperty = add(new Property("active", 0));
    private final Property automatableProperty = add(new Property("automatable", 0));
    private final Property descriptionProperty = add(new Property("description", 0));
    private final Property displayNameProperty = add(new Property("display_name", 0));
    private final Property editableProperty = add(new Property("editable", 0));
    private final Property enabledProperty = add(new Property("enabled", 0));
    private final Property indexProperty = add(new Property("index", 0));
    private final Property nameProperty = add(new Property("name", 0));
    private final Property recordingProperty = add(new Property("recording", 0));
    private final Property unitProperty = add(new Property("unit", 0));
    private final Property visibleProperty = add(new Property("visible", 0));

    public ParameterOwner() {
        super("parameter_owner", 0);
    }

    /**
     * Registers a member and hands it back, so a field can be declared and registered in one
     * expression; the type parameter keeps the field's own type.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public Property activeProperty() {
        return activeProperty;
    }

    public Property automatableProperty() {
        return automatableProperty;
    }

    public Property descriptionProperty() {
        return descriptionProperty;
    }

    public Property displayNameProperty() {
        return displayNameProperty;
    }

    public Property editableProperty() {
        return editableProperty;
    }

    public Property enabledProperty() {
        return enabledProperty;
    }

    public Property indexProperty() {
        return indexProperty;
    }

    public Property nameProperty() {
        return nameProperty;
    }

    public Property recordingProperty() {
        return recordingProperty;
    }

    public Property unitProperty() {
        return unitProperty;
    }

    public Property visibleProperty() {
        return visibleProperty;
    }
}
