/*
 * Abstract base that passes its name and id straight to SetPointerFromJsonRequest.
 */
package unnamed;

/**
 * The type of object requests, the requests that name an object by id (SetPointerFromJsonRequest is the
 * plain one). Its subtypes define their supertype in setDefaults or initDefaults.
 */
public abstract class ObjectRequests extends SetPointerFromJsonRequest {

    protected ObjectRequests(String name, int id) {
        super(name, id);
    }

    /**
     * Left empty, so this level adds no set-up of its own.
     */
    @Override
    public void setup() {
    }
}
