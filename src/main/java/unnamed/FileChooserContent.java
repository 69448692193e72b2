/*
 * Builds the editor panel for a list of properties: one horizontal row per property that yields a
 * widget, with the property's icon followed by its editor, stacked in a vertical column. Instances
 * are meant to come from create(), which runs initialize() (base setup, then setUpLayout) and
 * finishInitialization() in that order before returning. Separator lines and icons are both
 * coloured from the theme's secondary colour through getStyle().
 */
package unnamed;

import com.drarovan.ramona.core.DisplayValue;

import java.util.List;

public class FileChooserContent extends FileChooserContentBase {

    /**
     * The constructor is protected, so outside code goes through this factory. The assert checks
     * that both initialization steps left the object initialized.
     */
    public static FileChooserContent create() {
        FileChooserContent content = new FileChooserContent();
        content.initialize();
        content.finishInitialization();
        assert content.isInitialized();
        return content;
    }


    protected FileChooserContent() {
    }

    protected final void initialize() {
        super.initializeBase();
        setUpLayout();
    }

    // thin line placed between two property rows
    protected Widget createHeader() {
        final Separator label = Separator.create(1L);
        label.setColor(getStyle().getColor(this));
        return label;
    }

    /**
     * Separators take a colour resolved once when they are created, while icons keep the provider
     * itself.
     */
    protected ColorProvider getStyle() {
        return getEnvironment().getTheme().getSecondaryColor();
    }

    @Override
    protected Widget buildContent(final Object content, final List<DisplayValue> itemList) {
        final BoxLayout column = BoxLayout.vertical();
        column.setSpacing(6);
        column.setPadding(Margins.none());
        // isFirst changes only when a row is actually added, so items without a widget never cause
        // a separator. For items A (no widget), B and C, the column holds B, a separator, then C.
        boolean isFirst = true;
        // one row per property that has an editor widget: its icon followed by the widget
        for (final DisplayValue item : itemList) {
            final Widget widget = createWidget(item);
            if (widget != null) {
                if (!isFirst) {
                    column.add(createHeader());
                }
                final BoxLayout row = BoxLayout.horizontal();
                row.setSpacing(1);
                row.setMargins(Margins.none());
                final IconWidget icon = IconWidget.create(Icons.get(item.getType(), true, false));
                icon.setColorProvider(getStyle());
                row.add(icon);
                row.add(widget);
                // The expanding policy lets the editor take the row's remaining width beside the
                // icon.
                widget.setSizePolicy(SizePolicy.expanding());
                column.add(row);
                isFirst = false;
            }
        }
        // complete() runs once, after every row and separator has been added.
        column.complete();
        return column;
    }
}
