/*
 * Builds color change requests: the factory attaches to the registry's parent group, owns one
 * RequestState created during initState, and produces new ChangeRequest objects as contexts.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class ChangeRequestFactory extends CachedValueFactory {

    private RequestState requestState;

    public ChangeRequestFactory() {
        super("color_value_change_request", 110);
    }

    @Override
    public void initDefaults() {
        setParent(ProtocolRegistry.parentGroup());
    }

    @Override
    public void initState() {
        // Base setup runs first; the state is then registered and only afterwards activated.
        super.initState();
        requestState = createRequestState();
        register(requestState);

        requestState.activate();
    }

    @Override
    public void reset() {
        super.reset();
    }

    protected ChangeRequest createChangeRequest() {
        return new ChangeRequest();
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public String getName() {
        return "requests";
    }

    public final RequestState getRequestState() {
        return requestState;
    }

    protected RequestState createRequestState() {
        return new RequestState();
    }

    /**
     * Goes through createChangeRequest, so a subclass can supply its own request type.
     */
    @Override
    protected ChangeContext createContext() {
        return createChangeRequest();
    }

}
