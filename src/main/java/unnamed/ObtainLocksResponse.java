/*
 * Message type named obtain_locks_completed_response with the response type as supertype;
 * initialize creates, registers and defaults its request id field, and createPayload supplies a
 * new ObtainLocksRequest as the message body.
 */
package unnamed;

public class ObtainLocksResponse extends ProtocolMessageType {

	public ObtainLocksResponse() {
		super("obtain_locks_completed_response", 117);
	}

	@Override
	public void applyDefaults() {
		setSuperType(com.drarovan.ramona.protocol.ProtocolTypes.responseType());
	}

	@Override
	public void initialize() {
		super.initialize();
		// The field exists only after initialize has run, and createTargetRef in RequestBase reads
		// it through getRequestIdField.
		requestIdField = newRequestId();
		addField(requestIdField);
		requestIdField.initDefaults();
	}

	@Override
	public void reset() {
		super.reset();
	}

	protected ObtainLocksRequest newRequest() {
		return new ObtainLocksRequest();
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public String getCollectionName() {
		return "requests";
	}

	public final ObtainLocksRequestIdType getRequestIdField() {
		return requestIdField;
	}

	protected ObtainLocksRequestIdType newRequestId() {
		return new ObtainLocksRequestIdType();
	}

	@Override
	protected  com.drarovan.ramona.core.ChangeContext createPayload() {
		return newRequest();
	}

	private ObtainLocksRequestIdType requestIdField;
}
