package unnamed;

/** A list of texts, such as file paths, that a list view shows and follows. */
public class StringList extends ItemList<StringValue> {
}
