/*
 * An abstract step that passes the name and id to AttributeChangeRequests unchanged.
 */
package unnamed;

/**
 * The type of requests that set a value.
 */
public abstract class ValueRequestType extends AttributeChangeRequests {

    protected ValueRequestType(String name, int id) {
        super(name, id);
    }
}
