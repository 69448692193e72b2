package unnamed;

import com.drarovan.ramona.core.ContextCallback;
import com.drarovan.ramona.core.CoreContext;
import java.util.List;

/** Forwards each context it receives, together with a fixed list, to its owner. */
class ListForwarder extends ContextCallback
{
	final List list;
	final ListOwner owner;

	ListForwarder(final ListOwner owner, final List list) {
		super();
		this.owner = owner;
		this.list = list;
	}
	
	@Override
	protected void handle(final CoreContext input) {
		// Every call passes the same list given to the constructor; this class never copies it.
		this.owner.processList(input, this.list);
	}
}
