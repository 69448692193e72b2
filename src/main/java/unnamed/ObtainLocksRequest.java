package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;

public class ObtainLocksRequest extends RequestBase {
	/**
	 * The id is set before completeInit, so the completeness assert checks a fully built request.
	 */
	public static ObtainLocksRequest create(int requestId) {
		ObtainLocksRequest node = new ObtainLocksRequest();
		node.initWithId(requestId);
		node.completeInit();
		assert node.isComplete();
		return node;
	}

	protected ObtainLocksRequest() {
	}

	protected final void initWithId(int requestId) {
		super.initNode();
		setRequestId(requestId);
	}

	@Override
	public void writeTo(MessageWriter output) throws InvalidRequestException {
		// The request id is the only value written, as one int.
		output.writeInt(requestId);
	}
}
