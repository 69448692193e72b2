/*
 * Insert action begin_adjust_events, typed by FloatCore's begin-adjust type. It casts the change
 * context to AdjustContext and starts an adjustment on it, ignoring arguments and returning null.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

public class BeginAdjustEventsAction extends InsertAction {
    protected void setNotEngine() {
        this.setFlag("not_engine", Boolean.TRUE);
    }

    public BeginAdjustEventsAction() {
        super("begin_adjust_events", 4065);
    }

    @Override
    public ObjectType getType() {
        return FloatCore.getBeginAdjustType();
    }

    @Override
    public Icon getIcon() {
        return Icons.getInstance();
    }

    @Override
    public Object executeOn(ChangeContext ci, List arguments) {
        assert (ci != null);
        ((AdjustContext) ci).beginAdjust();
        return null;
    }
}
