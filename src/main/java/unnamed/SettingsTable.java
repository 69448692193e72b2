/*
 * A label that create fills with the string form of the given Text; its style is always the
 * default palette.
 */
package unnamed;

/**
 * The block of text at the top of a settings page that tells what the page sets.
 */
public class SettingsTable extends Label {

    public static SettingsTable create(Text text) {
        SettingsTable table = new SettingsTable();
        table.setText(text.toString());
        return table;
    }

    /** The table's text is drawn in the colours of the default palette. */
    @Override
    public Palette getStyle() {
        return Palette.getDefault();
    }
}
