package unnamed;

/**  */
public class ArrangerView extends PanelView {
    public void initArrangerView() {
        setUp();
    }
}
