/*
 * Command action whose perform calls refresh on the inherited target field.
 */
package unnamed;

class RefreshAction extends CommandAction 
{
    public RefreshAction(ActionTarget actionTarget) {
        super(actionTarget);
    }

    @Override
    public void perform() {
        target.refresh();
    }
}
