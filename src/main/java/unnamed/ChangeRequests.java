/*
 * Base of the request types that change an object; each is named and numbered through
 * ObjectRequests.
 */
package unnamed;

/**
 * The type of requests that change an object.
 */
public abstract class ChangeRequests extends ObjectRequests {

    protected ChangeRequests(String name, int id) {
        super(name, id);
    }
}
