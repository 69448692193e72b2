/*
 * A named, numbered ChangeRequests type that groups the requests changing object attributes.
 */
package unnamed;

/**
 * The type of requests that change an attribute of an object.
 */
public abstract class AttributeChangeRequests extends ChangeRequests {

    protected AttributeChangeRequests(String name, int id) {
        super(name, id);
    }
}
