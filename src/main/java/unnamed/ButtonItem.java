package unnamed;

/** A toggle of an inspector, with its icon drawn in the square of its host. */
public class ButtonItem extends ToggleButton {
    private ItemIcon host;

    public void setHost(ItemIcon host) {
        this.host = host;
        setPreferredWidth(host.getSize());
        setPreferredHeight(host.getSize());
    }

    public ItemIcon getHost() {
        return host;
    }
}
