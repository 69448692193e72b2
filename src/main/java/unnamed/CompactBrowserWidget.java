/*
 * An abstract widget type that passes its name and id to WidgetBase.
 */
package unnamed;

/**
 * Widget type of the compact browsers.
 */
public abstract class CompactBrowserWidget extends WidgetBase {

    protected CompactBrowserWidget(String name, int id) {
        super(name, id);
    }
}
