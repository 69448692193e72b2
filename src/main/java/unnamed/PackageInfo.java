/*
 * An immutable pair of name and author; getName answers the ItemInfo interface and getAuthor adds
 * the author.
 */
package unnamed;

/** The name and author of a package. */
public class PackageInfo implements ItemInfo {
    private final String name;
    private final String author;

    public PackageInfo(String name, String author) {
        this.name = name;
        this.author = author;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }
}
