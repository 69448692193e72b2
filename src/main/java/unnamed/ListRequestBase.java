/*
 * Request state that is filled in steps: init clears the finished flag, setParams fills in the id,
 * pointer and values, finish marks the request complete, and accept hands it to a RequestVisitor.
 */
package unnamed;

import java.util.List;

/** A request about a list: its id, the position in the list it points at, and the values it carries. */
public abstract class ListRequestBase {
    private int requestId;
    private int pointer;
    private List values;
    private boolean finished;

    protected void init() {
        finished = false;
    }

    protected void setParams(int requestId, int pointer, List values) {
        this.requestId = requestId;
        this.pointer = pointer;
        // The list is stored as given, so later changes the caller makes to it show through
        // getValues.
        this.values = values;
    }

    /** Ends the making of the request; it is complete from here on. */
    protected void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getPointer() {
        return pointer;
    }

    public List getValues() {
        return values;
    }

    public abstract void accept(RequestVisitor visitor);
}
