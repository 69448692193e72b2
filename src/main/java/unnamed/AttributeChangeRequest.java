/*
 * An ObjectRequest whose subclasses set the object id and attribute id once, through initRequest.
 */
package unnamed;

/**
 * A request that changes one attribute of one object.
 */
public abstract class AttributeChangeRequest extends ObjectRequest {

    protected final void initRequest(int objectId, int attributeId) {
        setIds(objectId, attributeId);
    }
}
