/*
 * Resolves its layout afresh on every getView call, walking from the panel's session to its view's
 * panel set and asking the subclass for an index given the current layout count. The label and the
 * icon path come from that layout's name; a layout named mixer gives icons/mixer_layout.svg.
 */
package unnamed;

/**
 * An entry of a view-button group: a panel layout of the transport panel's document view (the
 * first, the middle or the last of its panel set), shown under its name and icon.
 */
public abstract class ViewEntry {
    private final TransportPanel panel;

    protected ViewEntry(TransportPanel panel) {
        this.panel = panel;
    }

    /** The index of the entry's layout among the count of layouts. */
    protected abstract int index(int count);

    /** The layout the entry shows. */
    public PanelLayout getView() {
        PanelSet layouts = panel.getSession().getView().getPanelSet();
        return layouts.getLayout(index(layouts.getLayoutCount()));
    }

    public String getLabel() {
        return TextUtil.capitalize(getView().getName());
    }

    public String getIcon() {
        return "icons/" + getView().getName() + "_layout.svg";
    }
}
