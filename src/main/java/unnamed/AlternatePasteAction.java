/*
 * Defines an insert action whose execution casts the given change context to PasteContext and
 * calls pasteAlternate; arguments are ignored and null is returned.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

/**
 * Action "alternate_paste", typed to the selection type and dispatched to a PasteContext.
 */
public class AlternatePasteAction extends InsertAction {
    /**
     * Sets the not_engine flag; the constructor does not call it.
     */
    protected void setNotEngine() {
        this.setFlag("not_engine", Boolean.TRUE);
    }

    public AlternatePasteAction() {
        super("alternate_paste", 4589);
    }

    @Override
    public ObjectType getType() {
        return FloatCore.selectionType();
    }

    @Override
    public Icon getIcon() {
        return Icons.getInstance();
    }

    @Override
    public Object executeOn(ChangeContext ci, List arguments) {
        assert (ci != null);
        ((PasteContext) ci).pasteAlternate();
        return null;
    }
}
