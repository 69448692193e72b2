package unnamed;

/** A panel with a header above a list of items taken from a source. */
public class ListPanel extends Panel {
    private final Label header = Label.create("");
    private final ListView list = ListView.create();
    private Object section;

    public ListPanel() {
        add(header);
        add(list);
        list.setStretch(1f);
    }

    public static ListPanel create() {
        return new ListPanel();
    }

    /** A list panel showing the items of a section, model or filter source. */
    public static ListPanel create(Object section) {
        ListPanel panel = new ListPanel();
        panel.section = section;
        panel.list.setItems(section);
        return panel;
    }

    public Label getHeaderView() {
        return header;
    }

    public ListView getListView() {
        return list;
    }

    public Object getSection() {
        return section;
    }
}
