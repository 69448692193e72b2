/*
 * Keeps one shared argument-type marker: the private constructor and the static type() keep a
 * single instance, and toString gives its name, file_locations.
 */
package unnamed;

/**
 * The argument type of a list of file locations: the paths of the files an action takes.
 */
public final class FileLocations {
    private static final FileLocations type = new FileLocations();

    private FileLocations() {
    }

    public static FileLocations type() {
        return type;
    }

    @Override
    public String toString() {
        return "file_locations";
    }
}
