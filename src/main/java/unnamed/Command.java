/*
 * trigger looks up the action its view holds for this command's definition and triggers it, but
 * only when a view and a target exist and the enabled value is exactly true; null counts as
 * disabled.
 */
package unnamed;

/**
 * A button or menu item of a definition: triggering it runs the action that the view it is
 * registered on holds for that definition.
 */
public class Command extends Action {
    private PanelSetView view;

    protected Command(ActionDefinition definition) {
        super(definition, null, null);
    }

    void setView(PanelSetView view) {
        this.view = view;
    }

    @Override
    public void trigger() {
        Action target = view != null ? view.getActionTarget(getDefinition()) : null;
        if (target != null && Boolean.TRUE.equals(enabledProperty().get())) {
            target.trigger();
        }
    }
}
