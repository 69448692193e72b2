package unnamed;

/**  */
public class MixerView extends PanelView {
    public void initMixerView() {
        setUp();
    }
}
