package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;

public class ObtainLocksRequest extends RequestBase implements LockRequest {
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

	/** A request for the lock on the part named key of the object whose id the request id is. */
	public static ObtainLocksRequest create(int requestId, String key) {
		ObtainLocksRequest node = create(requestId);
		node.key = key;
		return node;
	}

	private String key;

	/** The request id is the id of the object the lock is asked on, as its target reference reads it. */
	public int getTargetId() {
		return getRequestId();
	}

	public String getKey() {
		return key;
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
