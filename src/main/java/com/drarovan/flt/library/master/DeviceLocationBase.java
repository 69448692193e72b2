package com.drarovan.flt.library.master;

/** A named place where devices are found, shown with its icon; complete once constructed. */
public abstract class DeviceLocationBase implements BrowserEntry {
    private String name;
    private boolean setUp;
    private boolean constructed;

    protected void initName(String name) {
        this.name = name;
    }

    protected void completeSetup() {
        setUp = true;
    }

    protected void finishConstruction() {
        assert setUp;
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public String getName() {
        return name;
    }

    public abstract String getIconPath();
}
