/*
 * Named browser item; copyItem returns a new ListItem with the same name, and subclasses read the
 * name through the package-visible field.
 */
package com.drarovan.flt.library.master;

/** An item of a library list, shown under its name. */
public class ListItem implements BrowserItem {
    final String name;

    public ListItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public BrowserItem copyItem() {
        return new ListItem(name);
    }
}
