/*
 * Interface for a type member's name, id and owning type; setOwner lets the owner be assigned
 * after construction.
 */
package unnamed;

/**
 * A member of an object type: a property, relationship, reference or extension. Members are found
 * by name, or by their persistent id when it is not 0.
 */
public interface Member {

    String getName();

    int getId();

    ObjectType getOwner();

    void setOwner(ObjectType owner);
}
