/*
 * Lets an implementer supply only its ChangeContext, object type and consistency check: ownership,
 * parent linking and property listing delegate to the ChangeContext or the object type. Every
 * linking alias calls setParent, while addOwner also has the new owner adopt the child.
 */
package com.drarovan.ramona.core;

import java.util.List;

import unnamed.ObjectType;
import unnamed.ParentRef;

/**
 * A model object: an instance of an object type, owned by the object and feature it is held
 * under. ChangeContext implements it; the defaults answer through the object's ChangeContext.
 */
public interface StyleValue extends ProtocolObject {

    ChangeContext getChangeContext();

    ObjectType getObjectType();

    boolean isConsistent();

    /**
     * The object that owns this one; model classes narrow the type.
     */
    default Object getOwner() {
        return getChangeContext().getParent();
    }

    /**
     * The feature of the owner that holds this object.
     */
    default ParentRef getProperty() {
        return getChangeContext().getParentFeature();
    }

    default StyleValue getOwnerRef() {
        return this;
    }

    /**
     * Makes the object owned by the given object under the given feature.
     */
    default void addOwner(ParentRef feature, ChangeContext owner) {
        // The child's link is set first and the owner adopts it second; with a null owner only the
        // link changes, so passing null detaches without any adoption.
        getChangeContext().setParent(feature, owner);
        if (owner != null) {
            owner.adoptChild(getChangeContext());
        }
    }

    // Links the object to its owner under a feature; null, null detaches it. The callers use
    // several names for the one link.

    default void setParent(ParentRef feature, ChangeContext owner) {
        // Unlike addOwner, this does not call adoptChild itself, so the owner is not told of the
        // child here.
        getChangeContext().setParent(feature, owner);
    }

    default void attach(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void attachTo(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void bind(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void setOwner(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void setContainer(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void setBackLink(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void register(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    /**
     * The properties of the object's type.
     */
    default List getProperties() {
        // Answers from the type, so every instance of one type lists the same properties; the list
        // is raw.
        return getObjectType().getProperties();
    }

    default boolean isInstanceOf(Class type) {
        // Uses Class.isInstance on this object, so superclasses and implemented interfaces match
        // too.
        return type.isInstance(this);
    }
}
