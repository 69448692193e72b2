/*
 * Pairs a name with a Location. getFile asks the Location for its file on every call, so with a
 * null location getFile throws NullPointerException.
 */
package unnamed;

import com.drarovan.flt.prefs.Location;

/**
 * One result of a browser search: its name and where its file is.
 */
public class BrowserSearchResult {
    private final String name;
    private final Location location;

    public BrowserSearchResult(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public java.io.File getFile() {
        return location.getFile();
    }
}
