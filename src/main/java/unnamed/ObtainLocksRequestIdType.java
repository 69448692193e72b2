/*
 * Describes the request id of an ObtainLocksRequest: a required, non-repeated int over the full
 * int range, read and written directly on the request node, exposed as a target reference, with
 * the completed-response type as its value schema.
 */
package unnamed;

public class ObtainLocksRequestIdType extends ValueType {
	public ObtainLocksRequestIdType() {
		// The bounds Integer.MIN_VALUE and Integer.MAX_VALUE admit every int, so the range never
		// rejects a value.
		super("obtain_locks_request_id", 99, false, null,
				Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public int readRequestId(com.drarovan.ramona.core.ChangeContext node) {
		assert node != null;
		return ((ObtainLocksRequest) node).getRequestId();
	}

	@Override
	public void writeRequestId(com.drarovan.ramona.core.ChangeContext node, int value) {
		// The value goes straight into the field rather than through setRequestId; a node that is
		// not an ObtainLocksRequest throws ClassCastException.
		assert node != null;
		((ObtainLocksRequest) node).requestId = value;
	}

	@Override
	public boolean isRepeated() {
		return false;
	}

	@Override
	public boolean isOptional() {
		return false;
	}

	public com.drarovan.ramona.core.IntControl asTargetRef(
			 com.drarovan.ramona.core.ChangeContext node) {
		assert node != null;
		return ((ObtainLocksRequest) node).createTargetRef();
	}

	@Override
	public ObjectType getValueSchema() {
		return com.drarovan.ramona.protocol.ProtocolTypes.obtainLocksCompletedResponse();
	}

	protected void initDefaults() {
	}

	@Override
	public com.drarovan.ramona.core.StyleNumber getRefView(
			com.drarovan.ramona.core.ChangeContext node) {
		return asTargetRef(node);
	}

	@Override
	public com.drarovan.ramona.core.StyleLayout getRefNode(
			com.drarovan.ramona.core.ChangeContext node) {
		return asTargetRef(node);
	}

	@Override
	public com.drarovan.ramona.core.StyleBinding getRefItem(
			com.drarovan.ramona.core.ChangeContext node) {
		return asTargetRef(node);
	}
}
