/*
 * Maps each destination page to a fixed web address read through getAddress; the enum has one
 * constant.
 */
package unnamed;

/**
 * The web pages the program sends the user to, each with its address.
 */
public enum UpgradeTarget {
    UPGRADE("http://www.vendor.example/upgrade");

    private final String address;

    UpgradeTarget(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
