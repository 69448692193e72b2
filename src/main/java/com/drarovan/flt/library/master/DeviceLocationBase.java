/*
 * Browser entry with a name set through initName and the inherited setup-then-construct flags;
 * subclasses supply the icon path.
 */
package com.drarovan.flt.library.master;

/** A named place where devices are found, shown with its icon; complete once constructed. */
public abstract class DeviceLocationBase extends ConstructedEntry implements BrowserEntry {
    private String name;

    protected void initName(String name) {
        this.name = name;
    }

    /**
     * Null until initName has run.
     */
    public String getName() {
        return name;
    }

    public abstract String getIconPath();
}
