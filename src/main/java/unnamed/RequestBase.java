/*
 * Base for requests holding an int request id that starts at 0; its type getters all return the
 * obtain-locks completed response type, and its as... conversions and clone copy this node through
 * that type, which throws ClassCastException unless the node is an ObtainLocksRequest.
 */
package unnamed;

public abstract class RequestBase extends ProtocolMessage implements RequestMessage {
	protected RequestBase() {
		requestId = 0;
	}

	protected final void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public ObtainLocksRequest asRequest() {
		return (ObtainLocksRequest) com.drarovan.ramona.protocol.ProtocolTypes.obtainLocksCompletedResponse().copy((com.drarovan.ramona.core.StyleValue) (ObtainLocksRequest) this);
	}

	public ObtainLocksResponse getResponseType() {
		return com.drarovan.ramona.protocol.ProtocolTypes.obtainLocksCompletedResponse();
	}

	/**
	 * Pairs this request with the response type's request id field, the same field
	 * ObtainLocksRequestIdType reads and writes.
	 */
	protected  com.drarovan.ramona.core.IntControl createTargetRef() {
		assert isAccessAllowed();
		return new  com.drarovan.ramona.core.IntControl(this,
				getResponseType().getRequestIdField());
	}

	public int getRequestId() {
		return requestId;
	}

	protected int requestId;

	@Override
	public ProtocolMessageType getProtocolRef() {
		return getResponseType();
	}

	@Override
	public ProtocolMessage asRequestRef() {
		return asRequest();
	}

	@Override
	public HostContext getContextRef() {
		return getResponseType();
	}

	@Override
	public com.drarovan.ramona.core.StyleValue asRefView() {
		return asRequest();
	}

	@Override
	public MessageType getTypeContext() {
		return getResponseType();
	}

	@Override
	public ProtocolMessage asRefNode() {
		return asRequest();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext asTypeNode() {
		return asRequest();
	}

	@Override
	public ContextHolder getLayoutRef() {
		return getResponseType();
	}

	@Override
	public Object clone() {
		return asRequest();
	}
}
