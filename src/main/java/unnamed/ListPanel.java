/*
 * Stacks a header label over a list view. create(section) fills the list from the section and
 * passes each selection back to it.
 */
package unnamed;

/** A panel with a header above a list of items taken from a source. */
public class ListPanel extends Panel {
    private final Label header = Label.create("");
    private final ListView list = ListView.create();
    private FilterSection section;

    public ListPanel() {
        add(header);
        add(list);
        // Only the list is given a stretch, so it takes up the spare room.
        list.setStretch(1f);
    }

    public static ListPanel create() {
        return new ListPanel();
    }

    /** A list panel showing the items of a section, model or filter source; choosing a row chooses the item in the section. */
    public static ListPanel create(FilterSection section) {
        ListPanel panel = new ListPanel();
        panel.show(section);
        return panel;
    }

    protected void show(FilterSection section) {
        this.section = section;
        list.setItems(section.getItems());
        // Whenever the selection changes, the newly selected item, which may be null, is passed to
        // section.select.
        list.getSelectionState().addListener(event -> section.select(list.getSelectionState().get()));
    }

    public Label getHeaderView() {
        return header;
    }

    public ListView getListView() {
        return list;
    }

    public FilterSection getSection() {
        return section;
    }
}
