/*
 * An immutable key and value pair, made only through create, which passes both strings through
 * unchecked.
 */
package unnamed;

/** A registered name: its key and the value it stands for. */
public final class NameEntry {
    private final String key;
    private final String value;

    private NameEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static NameEntry create(String key, String value) {
        return new NameEntry(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
