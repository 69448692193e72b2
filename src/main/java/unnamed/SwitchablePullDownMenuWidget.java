/*
 * Type object for a pull-down menu variant that builds PopupMenu instances, with its supertype set
 * to the base pull-down menu type. The public createInputWidget and createObject go through
 * PopupMenu.create. The protected newInputWidget and newObject use the bare constructor instead.
 * The property and definition hooks only delegate to the superclass.
 */
package unnamed;

public class SwitchablePullDownMenuWidget extends InputWidgetType 
{
    SwitchablePullDownMenuWidget() {
        super("switchable_pull_down_menu_widget", 0);
    }

    @Override
    public void resolveSuperType() {
        this.setSuperType(BaseWidgets.getPullDownMenuType());
    }

    @Override
    public void defineProperties() {
        super.defineProperties();
    }

    @Override
    public void finishDefinition() {
        super.finishDefinition();
    }

    /**
     * Calls the constructor directly, unlike getPopupMenu, so objects from the two paths may not
     * be set up the same way.
     */
    protected PopupMenu createPopupMenu() {
        return new PopupMenu();
    }

    @Override
    public boolean isConcrete() {
        return true;
    }

    /**
     * Makes a new menu on every call; no instance is kept.
     */
    public PopupMenu getPopupMenu() {
        return PopupMenu.create();
    }

    @Override
    public InputWidget createInputWidget() {
        return this.getPopupMenu();
    }

    @Override
    protected InputWidget newInputWidget() {
        return this.createPopupMenu();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject createObject() {
        return this.getPopupMenu();
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject newObject() {
        return this.createPopupMenu();
    }
}
