/*
 * A label that shows the value as its text; the key, set only by create, is kept apart and read
 * through getKey.
 */
package unnamed;

/** A metadata value shown as a link: the key it is filed under in the library, and the value. */
public class TagLink extends Label {
    private String key;

    public static TagLink create(String key, String value) {
        TagLink link = new TagLink();
        link.key = key;
        link.setText(value);
        return link;
    }

    public String getKey() {
        return key;
    }
}
